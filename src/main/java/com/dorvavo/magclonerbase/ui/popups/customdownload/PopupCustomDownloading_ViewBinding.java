/*
 * Connects a PopupCustomDownloading to its progress text and cover image. The constructor looks
 * both up under the given root and stores them in the activity's fields, and unbind sets them back
 * to null. Neither view gets a listener, so unbind only clears the fields, and a second call
 * throws IllegalStateException.
 */
package com.dorvavo.magclonerbase.ui.popups.customdownload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PopupCustomDownloading_ViewBinding implements Unbinder {
  private PopupCustomDownloading target;

  @UiThread
  public PopupCustomDownloading_ViewBinding(PopupCustomDownloading target) {
    // The window's decor view is used as the search root, so views anywhere in the content layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupCustomDownloading_ViewBinding(PopupCustomDownloading target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a bad layout fails
    // at bind time instead of with a null later on.
    target.mTextViewProgress = Utils.findRequiredViewAsType(source, R.id.popup_custom_downloading_text, "field 'mTextViewProgress'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.popup_custom_downloading_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupCustomDownloading target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind trips the check above.
    this.target = null;

    target.mTextViewProgress = null;
    target.mImageView = null;
  }
}
