/*
 * Looks up each card view by id under the given root view and assigns it to the matching
 * IssueCardViewHolder field; unbind clears them again.
 */
package com.dorvavo.magclonerbase.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerbase.views.MagazineTypeIcon;

public class IssueCardViewHolder_ViewBinding implements Unbinder {
  private IssueCardViewHolder target;

  @UiThread
  public IssueCardViewHolder_ViewBinding(IssueCardViewHolder target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing, and the string names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.card_imageview_cover, "field 'image'", ImageView.class);
    target.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.card_pin_type, "field 'mTypeIcon'", MagazineTypeIcon.class);
    // Optional lookups return null when the id is absent from the layout.
    target.name = Utils.findOptionalViewAsType(source, R.id.card_textview_primary, "field 'name'", TextView.class);
    target.subTitle = Utils.findOptionalViewAsType(source, R.id.card_textview_secondary, "field 'subTitle'", TextView.class);
    target.price = Utils.findOptionalViewAsType(source, R.id.card_textview_price, "field 'price'", TextView.class);
    target.issueProgress = Utils.findOptionalViewAsType(source, R.id.card_issue_progress, "field 'issueProgress'", IssuePinProgress.class);
    target.overflowButton = Utils.findOptionalViewAsType(source, R.id.card_imagebutton_overflow, "field 'overflowButton'", ImageButton.class);
    target.imageFlag = Utils.findOptionalViewAsType(source, R.id.card_imageview_flag, "field 'imageFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueCardViewHolder target = this.target;
    // A second unbind throws, because target was already set to null; the reference is dropped
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the required views as well as the optional ones, so the holder's getters return null
    // after unbinding.
    target.image = null;
    target.mTypeIcon = null;
    target.name = null;
    target.subTitle = null;
    target.price = null;
    target.issueProgress = null;
    target.overflowButton = null;
    target.imageFlag = null;
  }
}
