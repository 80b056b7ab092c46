/*
 * ButterKnife binding for CustomThumbnailAdapterRecycler.ViewHolder. The constructor finds the two
 * thumbnail ImageViews and the clickable root in the row view and stores them in the holder, and
 * unbind clears those fields once.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;

public class CustomThumbnailAdapterRecycler$ViewHolder_ViewBinding implements Unbinder {
  private CustomThumbnailAdapterRecycler.ViewHolder target;

  @UiThread
  public CustomThumbnailAdapterRecycler$ViewHolder_ViewBinding(CustomThumbnailAdapterRecycler.ViewHolder target,
      View source) {
    this.target = target;

    // The findRequired calls throw if an id is missing or has the wrong view type, and the message
    // names the field, so a layout mismatch fails when the row is bound.
    target.mImageViewTop = Utils.findRequiredViewAsType(source, R.id.customReaderThumbnailImageTop, "field 'mImageViewTop'", ImageView.class);
    target.mImageViewBottom = Utils.findRequiredViewAsType(source, R.id.customReaderThumbnailImageBottom, "field 'mImageViewBottom'", ImageView.class);
    target.mRoot = Utils.findRequiredView(source, R.id.customReaderThumbnailsRoot, "field 'mRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomThumbnailAdapterRecycler.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewTop = null;
    target.mImageViewBottom = null;
    target.mRoot = null;
  }
}
