/*
 * Binds ActivityWelcomeTourBase's tour views and its skip and next click handlers through
 * ButterKnife. The constructor looks up each view by id in the source view, stores it in the
 * activity's field and wires the two buttons. unbind() reverses every step. The two View fields
 * keep the button views so unbind can detach their listeners after the activity's own fields are
 * cleared.
 */
package com.dorvavo.magclonerbase.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;
import com.viewpagerindicator.CirclePageIndicator;

public class ActivityWelcomeTourBase_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private ActivityWelcomeTourBase target;

  private View view2131886274;

  private View view2131886273;

  @UiThread
  public ActivityWelcomeTourBase_ViewBinding(ActivityWelcomeTourBase target) {
    // Without a source view, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWelcomeTourBase_ViewBinding(final ActivityWelcomeTourBase target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_branded_welcome_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_branded_welcome_circlepageindicator, "field 'mCirclePageIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.fragment_branded_welcome_button_skip, "field 'mButtonSkip' and method 'onClickSkip'");
    target.mButtonSkip = Utils.castView(view, R.id.fragment_branded_welcome_button_skip, "field 'mButtonSkip'", Button.class);
    view2131886274 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onClickSkip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_branded_welcome_button_next, "field 'mButtonNext' and method 'onClickNext'");
    target.mButtonNext = Utils.castView(view, R.id.fragment_branded_welcome_button_next, "field 'mButtonNext'", Button.class);
    view2131886273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    target.mPurchasingLayout = Utils.findRequiredViewAsType(source, R.id.welcome_tour_purchasing_root, "field 'mPurchasingLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWelcomeTourBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCirclePageIndicator = null;
    target.mButtonSkip = null;
    target.mButtonNext = null;
    target.mPurchasingLayout = null;

    view2131886274.setOnClickListener(null);
    view2131886274 = null;
    view2131886273.setOnClickListener(null);
    view2131886273 = null;
  }
}
