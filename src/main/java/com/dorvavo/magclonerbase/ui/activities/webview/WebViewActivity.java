/*
 * Shows the page at the URL passed in the "url" extra, in a WebView with JavaScript on. onCreate
 * wires up the views and a client, then gives the presenter this view and the URL and starts it.
 * The presenter answers through loadUrl, which shows the spinner, and the client hides it again
 * when a page finishes. Back walks the WebView's history before closing the screen.
 */
package com.dorvavo.magclonerbase.ui.activities.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;

import javax.inject.Inject;

/**
 * In-app browser for links from the reader, the articles and the settings (privacy, terms). Links
 * followed inside the page stay in this screen; back goes back through the pages first.
 */
public class WebViewActivity extends BaseActivity implements WebViewPresenter.View {

    private static final String KEY_URL = "url";

    @Inject
    WebViewPresenter mPresenter;

    private WebView mWebView;
    private ProgressBar mProgressBar;

    /**
     * The URL travels as an Intent extra, so show() is how this screen gets its address; if the
     * extra is missing, getStringExtra passes null to the presenter.
     */
    public static void show(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    @Override
    public void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initUi();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Both views are looked up after setContentView; loadUrl uses them, so the presenter is
        // started only after they are set.
        mProgressBar = (ProgressBar) findViewById(R.id.webViewProgressBar);
        mWebView = (WebView) findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // onPageFinished runs for every page loaded, so the spinner shown by loadUrl is hidden
        // again after each navigation.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.GONE);
            }
        });

        mPresenter.init(this);
        // init and setUrl come before start, so the presenter has both the view and the URL when
        // it starts.
        mPresenter.setUrl(getIntent().getStringExtra(KEY_URL));
        mPresenter.start();
    }

    @Override
    public void loadUrl(String url) {
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
