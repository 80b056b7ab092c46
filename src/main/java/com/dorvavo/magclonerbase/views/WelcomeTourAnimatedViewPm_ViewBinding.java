/*
 * Binds the subclass's start frame and three text logos by id on top of the base bindings, and
 * unbind clears them before the base fields. The superclass constructor binds the inherited fields
 * first. This class keeps its own target reference, so each level checks and clears only its own
 * fields.
 */
package com.dorvavo.magclonerbase.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class WelcomeTourAnimatedViewPm_ViewBinding extends WelcomeTourAnimatedView_ViewBinding {
  private WelcomeTourAnimatedViewPm target;

  @UiThread
  public WelcomeTourAnimatedViewPm_ViewBinding(WelcomeTourAnimatedViewPm target) {
    this(target, target);
  }

  @UiThread
  public WelcomeTourAnimatedViewPm_ViewBinding(WelcomeTourAnimatedViewPm target, View source) {
    super(target, source);

    this.target = target;

    target.mFrameLayoutStart = Utils.findRequiredViewAsType(source, R.id.welcome_tour_pm_framelayout_start, "field 'mFrameLayoutStart'", FrameLayout.class);
    // The list keeps the order logo_2, logo_3, logo_4, which sets the sequence of the staggered
    // fade-ins.
    target.mImageViewLogoText = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.welcome_tour_logo_2, "field 'mImageViewLogoText'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.welcome_tour_logo_3, "field 'mImageViewLogoText'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.welcome_tour_logo_4, "field 'mImageViewLogoText'", ImageView.class));
  }

  @Override
  public void unbind() {
    WelcomeTourAnimatedViewPm target = this.target;
    // A second unbind throws here, before the base class is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayoutStart = null;
    target.mImageViewLogoText = null;

    super.unbind();
  }
}
