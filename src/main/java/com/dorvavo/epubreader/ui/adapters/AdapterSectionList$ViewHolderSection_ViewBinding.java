/*
 * Finds the section header's text view by id in the row and stores it in a ViewHolderSection's
 * title field; unbind nulls that field and drops the target.
 */
package com.dorvavo.epubreader.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;

public class AdapterSectionList$ViewHolderSection_ViewBinding implements Unbinder {
  private AdapterSectionList.ViewHolderSection target;

  @UiThread
  public AdapterSectionList$ViewHolderSection_ViewBinding(AdapterSectionList.ViewHolderSection target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.epub_list_item_section_text, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSectionList.ViewHolderSection target = this.target;
    // Because target is cleared before the field, a repeated unbind throws here and never touches
    // a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
