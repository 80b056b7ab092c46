/*
 * Binds the seven child views of a PmCardView to its fields by resource id, and clears them on
 * `unbind`. Every lookup is required, so a layout missing any of these ids fails at bind time
 * instead of leaving a null field.
 */
package com.dorvavo.magclonerbase.views.cards;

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

public class PmCardView_ViewBinding implements Unbinder {
  private PmCardView target;

  @UiThread
  public PmCardView_ViewBinding(PmCardView target) {
    // Searches inside the card itself for the child ids.
    this(target, target);
  }

  @UiThread
  public PmCardView_ViewBinding(PmCardView target, View source) {
    this.target = target;

    // Each required lookup throws when its id is absent or the view is not of the requested type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.card_imageview_cover, "field 'mImage'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.card_textview_primary, "field 'mTitleText'", TextView.class);
    target.mSubTitleText = Utils.findRequiredViewAsType(source, R.id.card_textview_secondary, "field 'mSubTitleText'", TextView.class);
    target.mPopUpImageButton = Utils.findRequiredViewAsType(source, R.id.card_imagebutton_overflow, "field 'mPopUpImageButton'", ImageButton.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.card_textview_price, "field 'mPriceText'", TextView.class);
    target.mFlagImage = Utils.findRequiredViewAsType(source, R.id.card_imageview_flag, "field 'mFlagImage'", ImageView.class);
    target.mIssuePinProgress = Utils.findRequiredViewAsType(source, R.id.card_issue_progress, "field 'mIssuePinProgress'", IssuePinProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmCardView target = this.target;
    // The target is nulled before the fields, so calling `unbind` twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitleText = null;
    target.mSubTitleText = null;
    target.mPopUpImageButton = null;
    target.mPriceText = null;
    target.mFlagImage = null;
    target.mIssuePinProgress = null;
  }
}
