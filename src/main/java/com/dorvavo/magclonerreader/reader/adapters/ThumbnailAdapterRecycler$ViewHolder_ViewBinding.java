/*
 * Binds the four child views of a thumbnail cell layout into a ThumbnailAdapterRecycler.ViewHolder
 * and later releases them. The constructor looks up each view by id and expected class and fails
 * if one is absent or of the wrong type. unbind nulls the target reference and all four fields, so
 * a holder can be bound once and released once.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;

public class ThumbnailAdapterRecycler$ViewHolder_ViewBinding implements Unbinder {
  private ThumbnailAdapterRecycler.ViewHolder target;

  @UiThread
  public ThumbnailAdapterRecycler$ViewHolder_ViewBinding(ThumbnailAdapterRecycler.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageViewPage = Utils.findRequiredViewAsType(source, R.id.thumbnails_imageview_page, "field 'mImageViewPage'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.thumbnails_textview_pagenumber, "field 'mTextView'", TextView.class);
    target.mImageViewBookmark = Utils.findRequiredViewAsType(source, R.id.thumbnails_imageview_bookmark, "field 'mImageViewBookmark'", ImageView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.thumbnails_framelayout_root, "field 'mRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbnailAdapterRecycler.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of silently nulling fields on
    // a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewPage = null;
    target.mTextView = null;
    target.mImageViewBookmark = null;
    target.mRoot = null;
  }
}
