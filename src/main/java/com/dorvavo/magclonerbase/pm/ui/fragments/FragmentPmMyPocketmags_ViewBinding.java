/*
 * Connects a FragmentPmMyPocketmags to views in its inflated layout using ButterKnife. The
 * constructor finds the root and empty-state LinearLayouts by id and stores them on the fragment,
 * and unbind clears those fields again.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class FragmentPmMyPocketmags_ViewBinding implements Unbinder {
  private FragmentPmMyPocketmags target;

  @UiThread
  public FragmentPmMyPocketmags_ViewBinding(FragmentPmMyPocketmags target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not a
    // LinearLayout; the quoted string names the field in that error.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.pmMyPocketmagsFragmentRoot, "field 'mRoot'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPmMyPocketmags target = this.target;
    // A binding can be cleared only once; a second unbind throws here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mEmpty = null;
  }
}
