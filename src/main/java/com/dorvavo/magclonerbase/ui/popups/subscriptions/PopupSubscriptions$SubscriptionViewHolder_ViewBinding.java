/*
 * Binds one subscription row's views from its inflated root onto a SubscriptionViewHolder. It
 * routes the row button's clicks to the holder's onClick, which forwards the row's plan to the
 * presenter. There is no one-argument constructor here, so the caller must pass the row view.
 * unbind clears the six fields and the listener, and throws if called twice.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.ViewCornerTriangle;

public class PopupSubscriptions$SubscriptionViewHolder_ViewBinding implements Unbinder {
  private PopupSubscriptions.SubscriptionViewHolder target;

  private View view2131886683;

  @UiThread
  public PopupSubscriptions$SubscriptionViewHolder_ViewBinding(
      final PopupSubscriptions.SubscriptionViewHolder target, View source) {
    this.target = target;

    View view;
    target.duration = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_sub_textview_duration, "field 'duration'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_sub_textview_details, "field 'details'", TextView.class);
    target.details2 = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_sub_textview_details2, "field 'details2'", TextView.class);
    // The button is found once, stored for unbind and given a debounced listener, then cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.popup_subscriptions_sub_button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.popup_subscriptions_sub_button, "field 'button'", Button.class);
    view2131886683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bestValueView = Utils.findRequiredView(source, R.id.popup_subscriptions_sub_best_value, "field 'bestValueView'");
    target.triangle = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_triangle, "field 'triangle'", ViewCornerTriangle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a repeat call hit the IllegalStateException.
    PopupSubscriptions.SubscriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duration = null;
    target.details = null;
    target.details2 = null;
    target.button = null;
    target.bestValueView = null;
    target.triangle = null;

    // The listener is removed through the saved view, because the holder's button field was
    // already nulled above.
    view2131886683.setOnClickListener(null);
    view2131886683 = null;
  }
}
