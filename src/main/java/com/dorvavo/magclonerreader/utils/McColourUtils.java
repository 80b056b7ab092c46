/*
 * Holds a static helper that animates a view's background between two colours with a
 * ValueAnimator.
 */
package com.dorvavo.magclonerreader.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.support.annotation.ColorInt;
import android.view.View;

/**
 * Colour helpers for views.
 */
public class McColourUtils {

    /**
     * Fades the view's background from one colour to the other.
     */
    public static void animateViewColour(final View view, @ColorInt int colourFrom, @ColorInt int colourTo) {
        // ArgbEvaluator interpolates each channel, alpha included; interpolating the two colours
        // as plain ints would pass through unrelated colours.
        ValueAnimator colourAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colourFrom, colourTo);
        colourAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        // Uses ValueAnimator's default duration, and the listener keeps a reference to the view
        // until the animation ends.
        colourAnimation.start();
    }
}
