/*
 * Wires the three views of an article row into an AdapterSectionList.ViewHolderArticle and later
 * releases them. The constructor finds each view by id inside the row and assigns it to the
 * matching holder field. unbind may run only once and nulls those same three fields.
 */
package com.dorvavo.epubreader.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;

public class AdapterSectionList$ViewHolderArticle_ViewBinding implements Unbinder {
  private AdapterSectionList.ViewHolderArticle target;

  @UiThread
  public AdapterSectionList$ViewHolderArticle_ViewBinding(AdapterSectionList.ViewHolderArticle target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.epub_list_item_article_image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.epub_list_item_article_text_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.epub_list_item_article_text_sub, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSectionList.ViewHolderArticle target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.subTitle = null;
  }
}
