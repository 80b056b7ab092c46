/*
 * Looks up the two child views of a ListErrorView by id, casts them and stores them in its fields.
 * unbind clears them again and may run only once.
 */
package com.dorvavo.magclonerbase.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class ListErrorView_ViewBinding implements Unbinder {
  private ListErrorView target;

  @UiThread
  public ListErrorView_ViewBinding(ListErrorView target) {
    // The view itself is used as the root searched for its children.
    this(target, target);
  }

  @UiThread
  public ListErrorView_ViewBinding(ListErrorView target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.list_error_view_image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.list_error_view_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListErrorView target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
