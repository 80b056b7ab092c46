/*
 * Finds the child views of a WelcomeTourAnimatedView by resource id and writes them into its
 * fields. `unbind` later sets those fields back to null. Some lookups are optional and some
 * required, so the view code must expect null for the optional fields but can rely on the others
 * once this constructor returns.
 */
package com.dorvavo.magclonerbase.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class WelcomeTourAnimatedView_ViewBinding implements Unbinder {
  private WelcomeTourAnimatedView target;

  @UiThread
  public WelcomeTourAnimatedView_ViewBinding(WelcomeTourAnimatedView target) {
    // Uses the target itself as the root to search, so the ids must be found inside the view's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public WelcomeTourAnimatedView_ViewBinding(WelcomeTourAnimatedView target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is absent from the layout, so the three
    // covers, the main image frame and the FAB may each be null.
    target.mImageViewCover1 = Utils.findOptionalViewAsType(source, R.id.welcome_tour_image_cover1, "field 'mImageViewCover1'", ImageView.class);
    target.mImageViewCover2 = Utils.findOptionalViewAsType(source, R.id.welcome_tour_image_cover2, "field 'mImageViewCover2'", ImageView.class);
    target.mImageViewCover3 = Utils.findOptionalViewAsType(source, R.id.welcome_tour_image_cover3, "field 'mImageViewCover3'", ImageView.class);
    target.mFrameLayoutMainImage = Utils.findOptionalViewAsType(source, R.id.welcome_tour_framelayout_main_image, "field 'mFrameLayoutMainImage'", FrameLayout.class);
    target.mFab = Utils.findOptionalViewAsType(source, R.id.welcome_tour_fab, "field 'mFab'", FloatingActionButton.class);
    // A required lookup throws when the id is missing; the message names the field to help trace a
    // layout that lacks it.
    target.mImageViewDevices = Utils.findRequiredViewAsType(source, R.id.welcome_tour_image_devices, "field 'mImageViewDevices'", ImageView.class);
    // Gathers the four device logo views into one list in fixed order (`devices1` to `devices4`).
    // Code that indexes the list relies on this order, and all four ids must exist.
    target.mImageViewDeviceLogos = Utils.listOf(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.welcome_tour_image_devices1, "field 'mImageViewDeviceLogos'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.welcome_tour_image_devices2, "field 'mImageViewDeviceLogos'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.welcome_tour_image_devices3, "field 'mImageViewDeviceLogos'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.welcome_tour_image_devices4, "field 'mImageViewDeviceLogos'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeTourAnimatedView target = this.target;
    // Clearing `this.target` before the fields makes a second `unbind` call fail here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewCover1 = null;
    target.mImageViewCover2 = null;
    target.mImageViewCover3 = null;
    target.mFrameLayoutMainImage = null;
    target.mFab = null;
    target.mImageViewDevices = null;
    target.mImageViewDeviceLogos = null;
  }
}
