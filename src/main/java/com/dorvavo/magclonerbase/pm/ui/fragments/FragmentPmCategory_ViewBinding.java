/*
 * Binds FragmentPmCategory's pager and tab strip from an inflated root view and clears them again
 * on unbind. Its instance is the Unbinder that the fragment stores in onCreateView and calls in
 * onDestroyView.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class FragmentPmCategory_ViewBinding implements Unbinder {
  private FragmentPmCategory target;

  @UiThread
  public FragmentPmCategory_ViewBinding(FragmentPmCategory target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, naming the field in the message,
    // so the fields are never left null after construction.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pm_store_category_page_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.pm_store_category_page_tabs, "field 'mTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPmCategory target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the binding stops referencing the
    // fragment.
    this.target = null;

    target.mViewPager = null;
    target.mTabs = null;
  }
}
