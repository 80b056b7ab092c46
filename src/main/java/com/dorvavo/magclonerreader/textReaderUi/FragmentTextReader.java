/*
 * Shows a list of articles as one styled HTML page in a WebView. The user picks theme, font
 * family, text size and margin, which are saved to default shared preferences and read back on the
 * next creation. Articles arrive as a parcelable list in the fragment arguments. loadHtml wraps
 * their content in CSS built from the current settings. Setting changes come back through
 * onSettingSelected. Changes that rebuild the page record the scroll offset, and the picture
 * listener restores it after the reload.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Picture;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.ShareActionProvider;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dorvavo.azure.R;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.magclonerreader.datamodel.v5.Article;

import java.util.ArrayList;

public class FragmentTextReader extends BaseFragment implements View.OnTouchListener{

	
	/**
	 * CSS margins indexed by the MARGIN_ values below. For example, MARGIN_NORMAL (1) gives
	 * "20px".
	 */
	private static final String MARGIN_LARGE_TEXT = "40px";
	private static final String MARGIN_NORMAL_TEXT = "20px";
	private static final String MARGIN_SMALL_TEXT = "5px";
	private static final int MARGIN_LARGE=2;
	private static final int MARGIN_NORMAL=1;
	private static final int MARGIN_SMALL=0;
	
	/**
	 * Theme colours are paired: each background has a matching text colour below, and applyCss
	 * picks both from the same theme.
	 */
	private static final String BACKGROUND_COLOR_SEPIA_THEME = "#fbf0da";
	private static final String BACKGROUND_COLOR_BLACK_THEME = "#000";
	private static final String BACKGROUND_COLOR_WHITE_THEME = "#fff";
	
	private static final String TEXT_COLOR_SEPIA_THEME = "#5d4e37";
	private static final String TEXT_COLOR_BLACK_THEME = "#fff";
	private static final String TEXT_COLOR_WHITE_THEME = "#000";
	
	// The theme we have chosen to save to the user's default preferences
	public static final int THEME_WHITE = 0;
	public static final int THEME_BLACK = 1;
	public static final int THEME_SEPIA = 2;
	
	/**
	 * Argument key for the article list, shared with Contents and the reader activity.
	 */
	public static final String KEY_ARTICLE_ARRAY="article";
	public static final String KEY_PREF_FONT="preffont";
	public static final String KEY_PREF_SIZE="prefsize";
	public static final String KEY_PREF_THEME="preftheme";
	public static final String KEY_PREF_MARGIN="prefmargin";
	public static final int RESULT_TEXTREADER=2;

	public static final String KEY_RESULT_PAGE="resultpage";

	private ArrayList<Article> mArticleArray;
	private WebView webView;
	private ScaleGestureDetector scaleDetector;
	private Context context;
	private ShareActionProvider mShareActionProvider;
	private WebSettings.TextSize textSize = WebSettings.TextSize.NORMAL;
	/**
	 * lastScrollY and needsScroll carry the scroll position across a reload. They are set before
	 * loadHtml and consumed by the picture listener.
	 */
	private int lastScrollY=0;
	private Boolean needsScroll=false;
	private int currentTheme=THEME_WHITE;
	private int currentFontFamily=FONT_FAMILY_SANS_SERIF;
	private int currentMargin=MARGIN_SMALL;

	public static FragmentTextReader newInstance() {
		return new FragmentTextReader();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View myFragmentView = inflater.inflate(R.layout.tr_main, container, false);
		context = getActivity();
		initUi(myFragmentView);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		setHasOptionsMenu(true);
		SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(context);
		// Each stored value falls back to the field default (white, sans-serif, small margin,
		// normal size) when it has not been saved yet.
		currentTheme=sp.getInt(KEY_PREF_THEME,THEME_WHITE);
		currentFontFamily=sp.getInt(KEY_PREF_FONT,FONT_FAMILY_SANS_SERIF);
		currentMargin=sp.getInt(KEY_PREF_MARGIN,MARGIN_SMALL);
		// The size is saved under its enum name via toString, so valueOf reads it back. A stored
		// string that is not a TextSize name would throw here.
		textSize=WebSettings.TextSize.valueOf(sp.getString(KEY_PREF_SIZE, WebSettings.TextSize.NORMAL.toString()));
		Bundle articleBundle=getArguments();
		// Without arguments the fragment shows an empty WebView, and the share intent is not set.
		if(articleBundle==null) return myFragmentView;
		mArticleArray=articleBundle.getParcelableArrayList(KEY_ARTICLE_ARRAY);
		loadHtml();
		setShareIntent();
		applyFontSize();
		return myFragmentView;
	}
	
	private void initUi(View v) {
		webView = (WebView) v.findViewById(R.id.tr_webView);
		webView.setPictureListener(new WebView.PictureListener() {
			public void onNewPicture(WebView view, Picture picture) {
				// Restores the scroll position saved before the page was reloaded
				if(needsScroll){
					webView.scrollBy(0, lastScrollY);
					needsScroll=false;
					lastScrollY=0;
				}
			}
		});
	}
	
	private void saveSettings(){
		SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor e=sp.edit();
		e.putInt(KEY_PREF_THEME, currentTheme);
		e.putInt(KEY_PREF_FONT, currentFontFamily);
		e.putInt(KEY_PREF_MARGIN, currentMargin);
		e.putString(KEY_PREF_SIZE, textSize.toString());
		// apply() writes asynchronously, so the call does not block the UI thread.
		e.apply();
	}
	
	private void loadHtml() {
		getActivity().setTitle(R.string.text);
		
		String s = "";
		for (Article a : mArticleArray)
			s += "<p>"+a.Content + "</p><br/>";

		String html=applyCss(s);

		// Passing a null base URL loads the string as-is, with no page address for relative links.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}

	private void zoomIn() {
		// Moves up one size. LARGEST matches no branch and stays unchanged. zoomOut mirrors this
		// and stops at SMALLEST.
		if (textSize == WebSettings.TextSize.LARGER)
			textSize = WebSettings.TextSize.LARGEST;
		else if (textSize == WebSettings.TextSize.NORMAL)
			textSize = WebSettings.TextSize.LARGER;
		else if (textSize == WebSettings.TextSize.SMALLER)
			textSize = WebSettings.TextSize.NORMAL;
		else if (textSize == WebSettings.TextSize.SMALLEST)
			textSize = WebSettings.TextSize.SMALLER;

		applyFontSize();
	}

	private void zoomOut() {
		if (textSize == WebSettings.TextSize.LARGEST)
			textSize = WebSettings.TextSize.LARGER;
		else if (textSize == WebSettings.TextSize.LARGER)
			textSize = WebSettings.TextSize.NORMAL;
		else if (textSize == WebSettings.TextSize.NORMAL)
			textSize = WebSettings.TextSize.SMALLER;
		else if (textSize == WebSettings.TextSize.SMALLER)
			textSize = WebSettings.TextSize.SMALLEST;

		applyFontSize();
	}

	private void applyFontSize() {
		webView.getSettings().setTextSize(textSize);
	}
	
	/**
	 * Builds the full page from the settings. Sepia, serif and MARGIN_NORMAL give body{color:
	 * #5d4e37; background-color: #fbf0da; font-family: serif; margin: 20px;}. An unknown stored
	 * value leaves that property empty.
	 */
	private String applyCss(String htmlString){
		
		String textColor="";
		String backgroundColor="";
		String fontFamily="";
		String margin="";
		
		switch(currentTheme){
			case THEME_WHITE: textColor=TEXT_COLOR_WHITE_THEME; backgroundColor=BACKGROUND_COLOR_WHITE_THEME; break;
			case THEME_BLACK: textColor=TEXT_COLOR_BLACK_THEME; backgroundColor=BACKGROUND_COLOR_BLACK_THEME; break;
			case THEME_SEPIA: textColor=TEXT_COLOR_SEPIA_THEME; backgroundColor=BACKGROUND_COLOR_SEPIA_THEME; break;
		}
		
		switch(currentFontFamily){
		case FONT_FAMILY_SANS_SERIF: fontFamily=FONT_FAMILY_SANS_SERIF_NAME; break;
		case FONT_FAMILY_SERIF: fontFamily=FONT_FAMILY_SERIF_NAME; break;
		}
		
		switch(currentMargin){
		case MARGIN_SMALL: margin=MARGIN_SMALL_TEXT; break;
		case MARGIN_NORMAL: margin=MARGIN_NORMAL_TEXT; break;
		case MARGIN_LARGE: margin=MARGIN_LARGE_TEXT; break;
		}
		
		String css="<html><head><style type=\"text/css\">body{color: "+textColor+"; background-color: "+backgroundColor+"; font-family: "+fontFamily+"; margin: "+margin+";}</style></head>";
		
		return css+"<body>"+htmlString+"</body></html>";
	}

	private String parseHtml(String data, Boolean image) {
		// Returns the input unchanged. Both arguments have no effect on the result.
		return data;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.tr_menu, menu);	
	}
	
	private void setShareIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The shared text is the first article's content plus a store link built from the package
		// name. The article list must not be empty.
		intent.putExtra(Intent.EXTRA_TEXT, mArticleArray.get(0).Content+"\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
		// The intent reaches the share menu only if a provider has been assigned. Otherwise it is
		// built and dropped.
		if (mShareActionProvider != null) {
			mShareActionProvider.setShareIntent(intent);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.tr_menu_settings) {
			showSettings();
		}
		return super.onOptionsItemSelected(item);
	}
	
	private void showSettings() {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		ReaderSettingsDialog dialog = ReaderSettingsDialog.newInstance(textSize,currentTheme,currentFontFamily,currentMargin);
		// The dialog receives the current values so it can show them as selected.
		dialog.show(fm, "dialog");
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// Returning false leaves the event unconsumed, so the WebView still scrolls and handles
		// taps after the scale detector sees it.
		return false;
	}
	
	/**
	 * Receives an id from the settings dialog. Text size changes apply to the WebView without a
	 * reload. Theme and font changes record the scroll offset and rebuild the HTML, because they
	 * live in the CSS. Margin is saved and reloaded but never changed here.
	 */
	public void onSettingSelected(int settingID){
		
		if (settingID == R.id.tr_settings_text_smallest) {
			textSize = WebSettings.TextSize.SMALLEST;
			applyFontSize();
		}else if (settingID == R.id.tr_settings_text_small) {
			textSize = WebSettings.TextSize.SMALLER;
			applyFontSize();
		}else if (settingID == R.id.tr_settings_text_normal) {
			textSize = WebSettings.TextSize.NORMAL;
			applyFontSize();
		}else if (settingID == R.id.tr_settings_text_larger) {
			textSize = WebSettings.TextSize.LARGER;
			applyFontSize();
		}else if (settingID == R.id.tr_settings_text_largest) {
			textSize = WebSettings.TextSize.LARGEST;
			applyFontSize();
		}
		
		if(settingID == R.id.tr_settings_dialog_theme_black){
			currentTheme=THEME_BLACK;
			// Only a positive offset overwrites lastScrollY. At the top it keeps its value, which
			// is 0 after any earlier restore.
			if(webView.getScrollY()>0) lastScrollY=webView.getScrollY();
			loadHtml();
		}else if(settingID == R.id.tr_settings_dialog_theme_white){
			currentTheme=THEME_WHITE;
			if(webView.getScrollY()>0) lastScrollY=webView.getScrollY();
			loadHtml();
		}else if(settingID == R.id.tr_settings_dialog_theme_sepia){
			currentTheme=THEME_SEPIA;
			if(webView.getScrollY()>0) lastScrollY=webView.getScrollY();
			loadHtml();
		}
		
		if(settingID == R.id.tr_settings_font_sansserif){
			currentFontFamily=FONT_FAMILY_SANS_SERIF;
			if(webView.getScrollY()>0) lastScrollY=webView.getScrollY();
			loadHtml();
		}else if(settingID == R.id.tr_settings_font_serif){
			currentFontFamily=FONT_FAMILY_SERIF;
			if(webView.getScrollY()>0) lastScrollY=webView.getScrollY();
			loadHtml();
		}
		
		// Set for every selection. After a size-only change the next redraw calls scrollBy(0,
		// lastScrollY), which moves nothing when lastScrollY is 0.
		needsScroll=true;
		saveSettings();
	}

    /**
     * Accepts scale gestures but changes nothing. Text size changes only through the settings.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return true;
        }
        
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }
    }

	/**
	 * Stored in preferences as KEY_PREF_FONT, and mapped to CSS names in applyCss.
	 */
	public static final int FONT_FAMILY_SANS_SERIF=0;
	public static final int FONT_FAMILY_SERIF=1;

	private static final String FONT_FAMILY_SANS_SERIF_NAME="sans-serif";
	private static final String FONT_FAMILY_SERIF_NAME="serif";


}
