/*
 * Looks up the popup's progress text and cover image views by id and stores them in its fields.
 * unbind clears them again and may run only once.
 */
package com.dorvavo.magclonerreader.reader.custombuild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;

public class PopupCustomDownloading_ViewBinding implements Unbinder {
  private PopupCustomDownloading target;

  @UiThread
  public PopupCustomDownloading_ViewBinding(PopupCustomDownloading target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupCustomDownloading_ViewBinding(PopupCustomDownloading target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, with the quoted field name in the message.
    target.mTextViewProgress = Utils.findRequiredViewAsType(source, R.id.popup_custom_downloading_text, "field 'mTextViewProgress'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.popup_custom_downloading_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupCustomDownloading target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewProgress = null;
    target.mImageView = null;
  }
}
