/*
 * A ButterKnife binding that looks up five views by id in the popup's layout and stores them in
 * its fields. unbind clears those fields and marks the binding as used, so it can be cleared only
 * once.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PopupSubscriptions_ViewBinding implements Unbinder {
  private PopupSubscriptions target;

  @UiThread
  public PopupSubscriptions_ViewBinding(PopupSubscriptions target) {
    // The window's decor view is used as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupSubscriptions_ViewBinding(PopupSubscriptions target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type, and the quoted field
    // name appears in that error.
    target.mImageViewCover = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_imageview_cover, "field 'mImageViewCover'", ImageView.class);
    target.mTextViewFrequency = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_textview_frequency_amount, "field 'mTextViewFrequency'", TextView.class);
    target.mTextViewSingleIssuePrice = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_textview_issue_price_amount, "field 'mTextViewSingleIssuePrice'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_linearlayout_subs, "field 'mLinearLayout'", LinearLayout.class);
    target.mTextViewSingleIssuePriceDescription = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_textview_issue_price, "field 'mTextViewSingleIssuePriceDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupSubscriptions target = this.target;
    // Calling unbind a second time fails, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so this binding holds no reference to
    // the popup afterwards.
    this.target = null;

    target.mImageViewCover = null;
    target.mTextViewFrequency = null;
    target.mTextViewSingleIssuePrice = null;
    target.mLinearLayout = null;
    target.mTextViewSingleIssuePriceDescription = null;
  }
}
