/*
 * Binds FragmentPmTitleList's four view fields to views looked up by id in a given root view, and
 * clears them again on unbind. The constructor fills the fields at once and keeps the fragment as
 * its target. unbind nulls both the target reference and the fields, so it can run only once per
 * binding.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.ListErrorView;

public class FragmentPmTitleList_ViewBinding implements Unbinder {
  private FragmentPmTitleList target;

  @UiThread
  public FragmentPmTitleList_ViewBinding(FragmentPmTitleList target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field if the layout lacks the id. The AsType
    // variants also check the view's class.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.pm_titles_list_gridview, "field 'mGridView'", GridView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.pmTitleListErrorView, "field 'mErrorView'", ListErrorView.class);
    target.mEndlessProgressView = Utils.findRequiredViewAsType(source, R.id.pm_titles_list_endless_progressbar, "field 'mEndlessProgressView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPmTitleList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mEmptyView = null;
    target.mErrorView = null;
    target.mEndlessProgressView = null;
  }
}
