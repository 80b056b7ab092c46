/*
 * Binds a FragmentPmHome's recycler view and empty view from an inflated layout by resource id,
 * and clears both references on unbind. findRequiredView… fails if either id is absent from the
 * source view.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class FragmentPmHome_ViewBinding implements Unbinder {
  private FragmentPmHome target;

  @UiThread
  public FragmentPmHome_ViewBinding(FragmentPmHome target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_pm_home_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPmHome target = this.target;
    // unbind works once: the target is nulled, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
