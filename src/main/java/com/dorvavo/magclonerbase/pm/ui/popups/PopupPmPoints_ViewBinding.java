/*
 * Binds PopupPmPoints's four view fields and its spend-button click to views found in a root view,
 * and undoes both on unbind. The one-argument constructor uses the activity window's decor view as
 * that root, so it has to run after the content view is set or the required lookups throw. unbind
 * clears the target, the fields and the click listener, and may run only once.
 */
package com.dorvavo.magclonerbase.pm.ui.popups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PopupPmPoints_ViewBinding implements Unbinder {
  private PopupPmPoints target;

  /**
   * Holds the spend button so unbind can still remove its click listener after the target's field
   * has been cleared.
   */
  private View view2131886667;

  @UiThread
  public PopupPmPoints_ViewBinding(PopupPmPoints target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupPmPoints_ViewBinding(final PopupPmPoints target, View source) {
    this.target = target;

    View view;
    target.mTextPointsBalance = Utils.findRequiredViewAsType(source, R.id.pm_points_detail_total, "field 'mTextPointsBalance'", TextView.class);
    target.mLinCurrentBalanceLeft = Utils.findRequiredViewAsType(source, R.id.pm_point_detail_balance_left, "field 'mLinCurrentBalanceLeft'", LinearLayout.class);
    target.mLinCurrentBalanceRight = Utils.findRequiredViewAsType(source, R.id.pm_point_detail_balance_right, "field 'mLinCurrentBalanceRight'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and the cast checks that the view is
    // a Button.
    view = Utils.findRequiredView(source, R.id.pm_point_button_spend, "field 'mButtonSpend' and method 'onClickSpendButton'");
    target.mButtonSpend = Utils.castView(view, R.id.pm_point_button_spend, "field 'mButtonSpend'", Button.class);
    view2131886667 = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // finished with the first. A quick double tap therefore calls onClickSpendButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSpendButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupPmPoints target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPointsBalance = null;
    target.mLinCurrentBalanceLeft = null;
    target.mLinCurrentBalanceRight = null;
    target.mButtonSpend = null;

    // The listener is removed so the button no longer holds a reference to the popup through the
    // click callback.
    view2131886667.setOnClickListener(null);
    view2131886667 = null;
  }
}
