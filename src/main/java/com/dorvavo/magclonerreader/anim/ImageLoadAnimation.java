/*
 * Animates alpha from 0 to 1 over 300 ms. The view turns transparent first, so call it right after
 * the image is set.
 */
package com.dorvavo.magclonerreader.anim;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

/**
 * Fades in an image that has just been loaded into its view.
 */
public class ImageLoadAnimation {

    private static final long DURATION = 300;

    public static void startAnimation(ImageView imageView) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView, ImageView.ALPHA, 0f, 1f);
        fadeIn.setDuration(DURATION);
        fadeIn.start();
    }
}
