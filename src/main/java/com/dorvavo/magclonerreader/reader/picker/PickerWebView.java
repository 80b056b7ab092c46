/*
 * WebView picker that shows one of three kinds of content: an HTML string for text blocks, a local
 * start page for embedded HTML, or the picker's hyperlink. setPicker installs the clients and
 * styling and stops any load in progress. Content only loads when startPicker calls loadPage, and
 * pausePicker swaps in a blank page. While a finger is down or moving, the intercept list view is
 * told not to take the touch, so the page can scroll. Detaching stops loading and clears the page.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.Toast;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;

import javax.inject.Inject;

@SuppressLint("SetJavaScriptEnabled")
public class PickerWebView extends WebView implements iPickerLoader {

	private static final String TAG = "PickerWebView";
	
	@Inject
	FileTools mFileTools;
	
	private Picker mPicker;
	private Issue mIssue;
	private ListView mInterceptListView;

	public PickerWebView(Context context) {
		super(context);

		// inject dependencies
		((BaseApplication)context.getApplicationContext())
		.getAppComponent()
		.plusViewComponent(new ViewModule(context))
		.inject(PickerWebView.this);
	}

	public void setPicker(Picker picker, Issue issue) {
		mPicker = picker;
		mIssue = issue;

		setupWebView();
		stopLoading();
	}

	/**
	 * The picker type decides the source. Text block HTML is loaded from the picker's own string
	 * as UTF-8 text/html, and other types load by URL.
	 */
	public void loadPage() {
		if (mPicker.getType().isTextBlock() == true) {
			loadDataWithBaseURL("", mPicker.getHTML(), "text/html", "UTF-8", "");
		} else if (mPicker.getType().isEmbeddedHtml() == true) {
			loadEmbeddedHtml();
		} else {
			loadUrl(mPicker.getHyperlink());
		}
	}

	/**
	 * Find and load local html version.
	 */
	private void loadEmbeddedHtml() {
		
		// first we need the base app location
		String issuePath = mFileTools.getIssuePath(mIssue);
		
		// try the known start page names in turn
		String pickerFolder = issuePath + "/html/" + mPicker.getId() + "/default.htm";
		// Candidates are tried in the order default.htm, default.html, index.htm, index.html under
		// issuePath/html/<picker id>/. For id 42 the first one tried is
		// issuePath/html/42/default.htm, and the first that exists is loaded.
		File defaultbtm = new File(pickerFolder);
		
		if (!defaultbtm.exists()) {
			pickerFolder = issuePath + "/html/" + mPicker.getId() + "/default.html";
			defaultbtm = new File(pickerFolder);
		}
		if (!defaultbtm.exists()) {
			pickerFolder = issuePath + "/html/" + mPicker.getId() + "/index.htm";
			defaultbtm = new File(pickerFolder);
		}
		if (!defaultbtm.exists()) {
			pickerFolder = issuePath + "/html/" + mPicker.getId() + "/index.html";
			defaultbtm = new File(pickerFolder);
		}
		
		// If none of the four files exists, the picker hides itself and loads nothing.
		if (!defaultbtm.exists()) {
			MCLog.e(TAG, "Cannot load embedded html");
			setVisibility(View.GONE);
			return;
		}
		
		String url = "file:///" + defaultbtm.getAbsolutePath();
		loadUrl(url);
	}

	public void setInterceptListView(ListView interceptListView) {
		mInterceptListView = interceptListView;
	}

	private void setupWebView() {

		setWebChromeClient(new WebChromeClient());
		// When the picker opens links externally, or its hyperlink contains youtube in any case,
		// every navigation is consumed, so the WebView never loads it. Links other than the
		// hyperlink itself are passed to an ACTION_VIEW intent. In all other cases, returning
		// false lets the WebView load the URL.
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// external-browser pickers and youtube links are opened outside the webview
				if (mPicker.getSettings().openInExternalBrowser() == true || 
						mPicker.getHyperlink().toLowerCase().contains("youtube")) {
					
					// the picker's own link is not opened externally
					if (url.equals(mPicker.getHyperlink()) == false)
					view.getContext().startActivity(
							new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

					return true;
				}

				return false;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Load errors are shown to the user as a long toast with the WebView's error
				// description.
				Toast.makeText(getContext(), description, Toast.LENGTH_LONG).show();
			}
		});

		if (mPicker.getType().isTextBlock() == true) {
			if (mPicker.getSettings().isTransparentBackground() == true) {
				setBackgroundColor(Color.TRANSPARENT);
			} else {
				// Opaque background built from the picker's red, green and blue values with alpha
				// 0xFF.
				setBackgroundColor(Color.argb(0xFF, mPicker.getRed(), mPicker.getGreen(), mPicker.getBlue()));
			}
		} else {
			// Scale 1 with overview mode and a wide viewport starts web content zoomed out to its
			// full width.
			setInitialScale(1);
			WebSettings settings = getSettings();

			if (settings != null) {
				settings.setLoadWithOverviewMode(true);
				settings.setUseWideViewPort(true);
				settings.setJavaScriptEnabled(true);
			}
		}

		setLayerType(View.LAYER_TYPE_NONE, null);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// clear the page so nothing keeps loading after detach
		stopLoading();
		loadUrl("");
		reload();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Without an intercept list view, touches go straight to the WebView.
		if (mInterceptListView != null) {
			int action = ev.getAction();

			if (action == MotionEvent.ACTION_DOWN|| action == MotionEvent.ACTION_MOVE) {
				mInterceptListView.requestDisallowInterceptTouchEvent(true);
			} else {
				mInterceptListView.requestDisallowInterceptTouchEvent(false);
			}
		}

		return super.onTouchEvent(ev);
	}

	@Override
	public void pausePicker() {
		loadUrl("about:blank");
	}

	@Override
	public void startPicker() {
		loadPage();
	}
}
