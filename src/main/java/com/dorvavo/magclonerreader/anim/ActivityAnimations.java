/*
 * Builds option bundles for activity transitions: two resource-based enter and exit animation
 * pairs, and a scale-up that starts from a given view.
 */
package com.dorvavo.magclonerreader.anim;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.dorvavo.azure.R;

public class ActivityAnimations {


    public static Bundle slideInRightToLeft(Context aContext){
        return ActivityOptionsCompat.makeCustomAnimation(aContext,
                R.anim.epub_article_enter,
                R.anim.epub_list_exit)
                .toBundle();
    }

    public static Bundle fadeViews(Context aContext) {
        return ActivityOptionsCompat.makeCustomAnimation(aContext,
                R.anim.reader_fade_in,
                R.anim.reader_fade_out)
                .toBundle();
    }

    public static Bundle scaleUp(View aView) {
        // A null view gives null options, which starting an activity treats as no custom
        // animation.
        if (aView == null) return null;
        // The scale-up starts from the view's whole area, with offsets 0,0 relative to the view's
        // own top-left corner.
        return ActivityOptionsCompat.makeScaleUpAnimation(aView,
                0,
                0,
                aView.getWidth(),
                aView.getHeight())
                .toBundle();
    }

}
