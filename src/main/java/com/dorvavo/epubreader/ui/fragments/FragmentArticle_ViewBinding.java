/*
 * Looks up the article layout's search view, progress bar and WebView by id in the inflated view
 * and stores them in FragmentArticle's fields. unbind clears those fields again and can only run
 * once.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;
import com.dorvavo.epubreader.ui.views.ObservableWebView;
import com.dorvavo.epubreader.ui.views.WebViewSearch;

public class FragmentArticle_ViewBinding implements Unbinder {
  private FragmentArticle target;

  @UiThread
  public FragmentArticle_ViewBinding(FragmentArticle target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong type, naming the field in
    // its message.
    target.mWebViewSearch = Utils.findRequiredViewAsType(source, R.id.articleSearch, "field 'mWebViewSearch'", WebViewSearch.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.epub_framgnet_article_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ObservableWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentArticle target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewSearch = null;
    target.mProgressBar = null;
    target.mWebView = null;
  }
}
