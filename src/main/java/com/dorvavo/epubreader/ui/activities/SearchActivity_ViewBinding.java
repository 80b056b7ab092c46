/*
 * Binds SearchActivity's progress bar, error view, error text and list after the base class has
 * bound its own views. On unbind it clears them again before the base class clears its views.
 */
package com.dorvavo.epubreader.ui.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorvavo.azure.R;

public class SearchActivity_ViewBinding extends BaseEpubActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no view given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_search_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.activity_search_error_view, "field 'mErrorView'", LinearLayout.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.list_error_view_text, "field 'mErrorTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mErrorView = null;
    target.mErrorTextView = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
