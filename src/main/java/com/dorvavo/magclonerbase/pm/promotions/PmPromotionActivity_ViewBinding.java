/*
 * Connects PmPromotionActivity's ButterKnife fields and skip handler to views found under a root
 * view, and unbind undoes this. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.dorvavo.magclonerbase.pm.promotions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PmPromotionActivity_ViewBinding implements Unbinder {
  private PmPromotionActivity target;

  /**
   * Kept only so that unbind can remove the skip button's listener.
   */
  private View view2131886310;

  @UiThread
  public PmPromotionActivity_ViewBinding(PmPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmPromotionActivity_ViewBinding(final PmPromotionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an ImageView; the quoted text
    // names the field in that error.
    target.mImageViewReveal = Utils.findRequiredViewAsType(source, R.id.pm_promo_issue_cover_reveal, "field 'mImageViewReveal'", ImageView.class);
    target.mImageViewCover = Utils.findRequiredViewAsType(source, R.id.pm_promo_issue_cover, "field 'mImageViewCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pm_promo_button_skip, "method 'onSkipPressed'");
    view2131886310 = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // does not repeat onSkipPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PmPromotionActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewReveal = null;
    target.mImageViewCover = null;

    view2131886310.setOnClickListener(null);
    view2131886310 = null;
  }
}
