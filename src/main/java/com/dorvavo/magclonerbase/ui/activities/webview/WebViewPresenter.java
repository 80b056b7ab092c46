/*
 * Keeps the page address given through setUrl and acts on it in start, so setUrl has to be called
 * before start.
 */
package com.dorvavo.magclonerbase.ui.activities.webview;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;

import javax.inject.Inject;

/**
 * Presenter of the in-app web view: loads the page it was opened with, or closes the screen when
 * there is none.
 */
class WebViewPresenter extends BasePresenter<WebViewPresenter.View> {

    private String mUrl;

    @Inject
    WebViewPresenter() {
    }

    void setUrl(String url) {
        mUrl = url;
    }

    @Override
    protected void start() {
        super.start();
        // Null and the empty string both count as no page, so the screen is closed instead of
        // loading anything.
        if (mUrl == null || mUrl.equals("")) {
            mView.finishActivity();
        } else {
            mView.loadUrl(mUrl);
        }
    }

    interface View extends BaseView {
        void loadUrl(String url);
    }
}
