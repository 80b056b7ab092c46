/*
 * Uses ButterKnife to bind the grid view of a FragmentPmMySubscriptions: the constructor looks it
 * up by id in the inflated view, and unbind clears it once.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class FragmentPmMySubscriptions_ViewBinding implements Unbinder {
  private FragmentPmMySubscriptions target;

  @UiThread
  public FragmentPmMySubscriptions_ViewBinding(FragmentPmMySubscriptions target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a GridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.pmMySubsActivityGridView, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPmMySubscriptions target = this.target;
    // A repeated unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
