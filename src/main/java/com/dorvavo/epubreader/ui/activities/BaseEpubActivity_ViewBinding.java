/*
 * Binds the optional bottom toolbar of a BaseEpubActivity to its field, and clears the field again
 * on unbind.
 */
package com.dorvavo.epubreader.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;
import com.dorvavo.epubreader.ui.menu.SplitToolbar;

public class BaseEpubActivity_ViewBinding implements Unbinder {
  private BaseEpubActivity target;

  @UiThread
  public BaseEpubActivity_ViewBinding(BaseEpubActivity target) {
    // Searches the whole window's decor view for the bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseEpubActivity_ViewBinding(BaseEpubActivity target, View source) {
    this.target = target;

    // Optional lookup: the field becomes null when the layout has no such view, instead of
    // failing.
    target.mToolbarBottom = Utils.findOptionalViewAsType(source, R.id.epub_toolbar_bottom, "field 'mToolbarBottom'", SplitToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseEpubActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBottom = null;
  }
}
