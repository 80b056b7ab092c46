/*
 * Connects a PMHomepageBanner's annotated fields to the views with matching ids under a source
 * view, and clears them again on unbind. The one-argument constructor uses the banner itself as
 * the source, which is the case ButterKnife.bind(this) in the banner relies on once its layout is
 * inflated. The target reference also marks whether the binding is still live.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PMHomepageBanner_ViewBinding implements Unbinder {
    private PMHomepageBanner target;

    @UiThread
    public PMHomepageBanner_ViewBinding(PMHomepageBanner target) {
        this(target, target);
    }

    @UiThread
    public PMHomepageBanner_ViewBinding(PMHomepageBanner target, View source) {
        this.target = target;

        // Every lookup is required and checks the view class, and a failure names the field in its
        // message. Layout edits must therefore keep these ids and view types.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.pm_homepage_featured_banner, "field 'mBanner'", PMFeaturedBanner.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.pm_featured_textview_heading, "field 'mTextViewTitle'", TextView.class);
        target.mTextViewSubTitle = Utils.findRequiredViewAsType(source, R.id.pm_featured_textview_subheading, "field 'mTextViewSubTitle'", TextView.class);
        target.mButtonSeeMore = Utils.findRequiredViewAsType(source, R.id.pm_featured_button_seemore, "field 'mButtonSeeMore'", Button.class);
        target.mHeaderRoot = Utils.findRequiredViewAsType(source, R.id.pm_featured_title_root, "field 'mHeaderRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PMHomepageBanner target = this.target;
        // Nulling this.target before clearing the fields means a second unbind throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mTextViewTitle = null;
        target.mTextViewSubTitle = null;
        target.mButtonSeeMore = null;
        target.mHeaderRoot = null;
    }
}
