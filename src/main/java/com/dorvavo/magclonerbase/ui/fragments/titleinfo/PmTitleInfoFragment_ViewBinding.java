/*
 * Looks up the six layout views of PmTitleInfoFragment inside the inflated view, assigns them to
 * its fields, and clears them on unbind.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PmTitleInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the binding as released.
   */
  private PmTitleInfoFragment target;

  @UiThread
  public PmTitleInfoFragment_ViewBinding(PmTitleInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // message names the field.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_fl, "field 'mHeader'", FrameLayout.class);
    target.mSynopsisTextView = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_synopsis, "field 'mSynopsisTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_title_text, "field 'mTitleTextView'", TextView.class);
    target.mCountryImageView = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_image_country, "field 'mCountryImageView'", ImageView.class);
    target.mLanguageTextView = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_text_language_value, "field 'mLanguageTextView'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_linlayout, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmTitleInfoFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the fragment.
    this.target = null;

    target.mHeader = null;
    target.mSynopsisTextView = null;
    target.mTitleTextView = null;
    target.mCountryImageView = null;
    target.mLanguageTextView = null;
    target.mRoot = null;
  }
}
