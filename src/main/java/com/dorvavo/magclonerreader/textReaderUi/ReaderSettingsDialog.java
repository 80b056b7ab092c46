/*
 * Shows a dialog for choosing the reader's text size and font style, with theme buttons too, and
 * passes each tap on to the hosting activity. newInstance stores the starting values as fragment
 * arguments, and onCreateDialog reads them back, inflates the layout, wires the click handlers and
 * outlines the current choices. Each click updates the local size or font, redraws the outlines
 * and forwards the clicked view id to the listener found in onAttach. Cancel sends the original
 * theme and size back through onAllSettingsChange, while OK only dismisses.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.dorvavo.azure.R;

public class ReaderSettingsDialog extends DialogFragment implements View.OnClickListener {

	/**
	 * 0 means sans-serif and any other value means serif, both as drawn in setCurrentSettings and
	 * as set in onClick.
	 */
	private int fontStyle;
	/**
	 * Starts from the "prefsize" argument and then follows the user's clicks, so it can differ
	 * from the size the dialog opened with.
	 */
	WebSettings.TextSize textSize;
	/**
	 * Stays null when the activity does not implement OnSettingSelected, and then clicks and
	 * cancel report nothing.
	 */
	private OnSettingSelected listener;

	TextView textTextSizeSmallest;
	TextView textTextSizeSmall;
	TextView textTextSizeNormal;
	TextView textTextSizeLarger;
	TextView textTextSizeLargest;

	TextView textFontSansSerif;
	TextView textFontSerif;

	/**
	 * The size is stored by its enum name so loadCurrentSettings can rebuild it with valueOf, so
	 * textSize must not be null. "prefmargin" is stored but is not read anywhere in this class.
	 */
	public static ReaderSettingsDialog newInstance(WebSettings.TextSize textSize, int theme, int fontStyle, int textMargin) {
		ReaderSettingsDialog settingsDialog = new ReaderSettingsDialog();
		Bundle bundle = new Bundle();
		bundle.putString("prefsize", textSize.toString());
		bundle.putInt("preftheme", theme);
		bundle.putInt("preffont",fontStyle);
		bundle.putInt("prefmargin", textMargin);
		settingsDialog.setArguments(bundle);
		return settingsDialog;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// If the cast fails, the exception is printed and swallowed, and the dialog still
			// works without reporting.
			listener = (OnSettingSelected) getActivity();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
			.setTitle(R.string.settings_title)
			.setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();
				}
			})
			.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int i) {
					// cancel runs before dismiss so the original values are reported while the
					// dialog is still attached.
					cancel();
					dialogInterface.dismiss();
				}
			});

		View rootView = getActivity().getLayoutInflater().inflate(R.layout.tr_settings_dialog,null);
		// The order matters: the fields must be loaded and the views found before
		// setCurrentSettings can outline anything, or it would hit null views.
		loadCurrentSettings();
		initUi(rootView);
		setCurrentSettings();
		builder.setView(rootView);

		return builder.create();
	}

	private void initUi(View rootView) {
		textTextSizeSmallest = (TextView) rootView.findViewById(R.id.tr_settings_text_smallest);
		textTextSizeSmall = (TextView) rootView.findViewById(R.id.tr_settings_text_small);
		textTextSizeNormal = (TextView) rootView.findViewById(R.id.tr_settings_text_normal);
		textTextSizeLarger = (TextView) rootView.findViewById(R.id.tr_settings_text_larger);
		textTextSizeLargest = (TextView) rootView.findViewById(R.id.tr_settings_text_largest);

		textTextSizeSmallest.setOnClickListener(this);
		textTextSizeSmall.setOnClickListener(this);
		textTextSizeNormal.setOnClickListener(this);
		textTextSizeLarger.setOnClickListener(this);
		textTextSizeLargest.setOnClickListener(this);

		// The theme views are kept only as locals because nothing outlines them; their clicks
		// still reach onClick and are forwarded by id.
		TextView textThemeWhite = (TextView) rootView.findViewById(R.id.tr_settings_dialog_theme_white);
		TextView textThemeBlack = (TextView) rootView.findViewById(R.id.tr_settings_dialog_theme_black);
		TextView textThemeSepia = (TextView) rootView.findViewById(R.id.tr_settings_dialog_theme_sepia);

		textThemeBlack.setOnClickListener(this);
		textThemeWhite.setOnClickListener(this);
		textThemeSepia.setOnClickListener(this);

		textFontSansSerif = (TextView) rootView.findViewById(R.id.tr_settings_font_sansserif);
		textFontSerif = (TextView) rootView.findViewById(R.id.tr_settings_font_serif);

		textFontSansSerif.setOnClickListener(this);
		textFontSerif.setOnClickListener(this);
	}

	private void loadCurrentSettings(){
		Bundle bundle = getArguments();
		// This fails if "prefsize" is missing or is not a TextSize name, so the arguments must
		// come from newInstance.
		textSize = WebSettings.TextSize.valueOf(bundle.getString("prefsize"));
		fontStyle = bundle.getInt("preffont");
	}

	//Show current settings
	private void setCurrentSettings(){
		//Text Size
		textTextSizeSmallest.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
		textTextSizeSmall.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
		textTextSizeNormal.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
		textTextSizeLarger.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
		textTextSizeLargest.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
		// Every size view is first reset to the plain background and then at most one gets the
		// outline. For example, SMALLER outlines the "small" view.
		if(textSize == WebSettings.TextSize.SMALLEST){
			textTextSizeSmallest.setBackgroundResource(R.drawable.tr_settings_outline);
		}else if(textSize == WebSettings.TextSize.SMALLER){
			textTextSizeSmall.setBackgroundResource(R.drawable.tr_settings_outline);
		}else if(textSize == WebSettings.TextSize.NORMAL){
			textTextSizeNormal.setBackgroundResource(R.drawable.tr_settings_outline);
		}else if(textSize == WebSettings.TextSize.LARGER){
			textTextSizeLarger.setBackgroundResource(R.drawable.tr_settings_outline);
		}else if(textSize == WebSettings.TextSize.LARGEST){
			textTextSizeLargest.setBackgroundResource(R.drawable.tr_settings_outline);
		}

		//Font Style
		textFontSansSerif.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
		textFontSerif.setBackgroundResource(R.drawable.tr_settings_fontsize_bg);
		// With fontStyle 0 the sans-serif view is outlined; with 1, or any other value, the serif
		// view is.
		if(fontStyle == 0){
			textFontSansSerif.setBackgroundResource(R.drawable.tr_settings_outline);
		}else{
			textFontSerif.setBackgroundResource(R.drawable.tr_settings_outline);
		}
	}

	private void cancel(){
		//reset the theme to the original settings
		if(listener != null){
			Bundle bundle = getArguments();
			// The theme falls back to 0 when it is missing, and the size is the enum name exactly
			// as newInstance stored it.
			int theme = bundle.getInt("preftheme",0);
			String size = bundle.getString("prefsize");

			listener.onAllSettingsChange(theme,size);
		}
	}

	@Override
	public void onClick(View view) {
		//Text Size
		if(view.getId() == R.id.tr_settings_text_smallest){
			textSize = WebSettings.TextSize.SMALLEST;
		}else if(view.getId() == R.id.tr_settings_text_small){
			textSize = WebSettings.TextSize.SMALLER;
		}else if(view.getId() == R.id.tr_settings_text_normal){
			textSize = WebSettings.TextSize.NORMAL;
		}else if(view.getId() == R.id.tr_settings_text_larger){
			textSize = WebSettings.TextSize.LARGER;
		}else if(view.getId() == R.id.tr_settings_text_largest){
			textSize = WebSettings.TextSize.LARGEST;
		}

		//Font Style
		if(view.getId() == R.id.tr_settings_font_sansserif){
			fontStyle = 0;
		}else if(view.getId() == R.id.tr_settings_font_serif){
			fontStyle = 1;
		}

		// The outlines are redrawn before the listener is told, so the dialog already shows the
		// new choice.
		setCurrentSettings();
		// Return result to the settings
		if(listener != null){
			// The listener gets the raw view id and has to map it to a setting itself.
			listener.onSettingSelected(view.getId());
		}
	}
}
