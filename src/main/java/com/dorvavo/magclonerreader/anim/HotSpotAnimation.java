package com.dorvavo.magclonerreader.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fades hot spot views in and out. The caller sets the view's visibility; a fade-out leaves it to
 * the listener to hide or remove the view when the fade ends, and is returned so it can be ended
 * early.
 */
public class HotSpotAnimation {

    private static final long DURATION = 300;

    public static void startFadeIn(View view) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        fadeIn.setDuration(DURATION);
        fadeIn.start();
    }

    public static Animator startFadeOut(View view, Animator.AnimatorListener listener) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        fadeOut.setDuration(DURATION);
        fadeOut.addListener(listener);
        fadeOut.start();
        return fadeOut;
    }
}
