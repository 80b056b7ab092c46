/*
 * Binds the five child views of the layout that PMFeaturedBanner inflates to the banner's fields,
 * and clears them again on unbind. ButterKnife.bind(this) in the banner's initUi leads here, so
 * the layout must already be inflated into the banner by then.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.ImageViewCropTop;

public class PMFeaturedBanner_ViewBinding implements Unbinder {
  private PMFeaturedBanner target;

  @UiThread
  public PMFeaturedBanner_ViewBinding(final PMFeaturedBanner object) {
    // The banner is its own search root, so every id below must be inside the layout it inflated.
    this(object, object);
  }

  @UiThread
  public PMFeaturedBanner_ViewBinding(final PMFeaturedBanner target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.pm_featured_banner_image, "field 'mImage'", ImageViewCropTop.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.pm_featured_banner_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextSynopsis = Utils.findRequiredViewAsType(source, R.id.pm_featured_banner_text_synopsis, "field 'mTextSynopsis'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.pm_featured_banner_root, "field 'mRoot'", FrameLayout.class);
    // The gradient is taken as a plain View because the banner only ever sets its background.
    target.mGradientView = Utils.findRequiredView(source, R.id.pm_featured_banner_gradient, "field 'mGradientView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PMFeaturedBanner target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTextTitle = null;
    target.mTextSynopsis = null;
    target.mRoot = null;
    target.mGradientView = null;
  }
}
