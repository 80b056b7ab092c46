/*
 * Manages the z-order and visibility of hotspot views and their activator and close buttons inside
 * a FrameLayout of page elements. The public entry points first reorder the children so activator
 * buttons and then close buttons sit on top. They then show or hide each hotspot in the given
 * list. Showing fades a view in and raises it together with its matching activator. Hiding fades
 * it out and sets INVISIBLE only when the fade ends. The running fade-out animator is kept as a
 * view tag under R.id.hot_spot_fade_out, which is the state the show and hide paths share.
 */
package com.dorvavo.magclonerreader.reader.picker.Utils;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.anim.HotSpotAnimation;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;

import java.util.ArrayList;

/**
 * Holds no state of its own; every method is static and works only on the container and views
 * passed in.
 */
public class HotSpotUtils {



    /**
     * Children moved by bringToFront go to the end of the child list, so later indices shift; the
     * loop visits each original child once and stays on the same index after a move.
     */
    public static void moveHotSpotsToTop(FrameLayout viewContainer) {
        // Worked trace with children [A, H, B], where H is an activator. At index 1, H moves to
        // the end, giving [A, B, H]. The index stays at 1, so B is checked next. Then remaining
        // reaches 0 before H is visited again.
        for (int childIndex = 0, remaining = viewContainer.getChildCount(); remaining > 0; childIndex++, remaining--) {
            View child = viewContainer.getChildAt(childIndex);
            if (child instanceof PickerButton) {
                PickerButton button = (PickerButton) child;
                if (button.getPicker().getType().IsHotSpotActivator()) {
                    child.bringToFront();
                    child.invalidate();
                    childIndex--;
                }
            }
        }
        viewContainer.invalidate();
        viewContainer.requestLayout();
    }

    /**
     * Same pass as moveHotSpotsToTop, but for close buttons. Callers run it after the activator
     * pass so close buttons end up above activators.
     */
    private static void moveCloseHotSpotsToTop(FrameLayout viewContainer) {
        for (int childIndex = 0, remaining = viewContainer.getChildCount(); remaining > 0; childIndex++, remaining--) {
            View child = viewContainer.getChildAt(childIndex);
            if (child instanceof PickerButton) {
                PickerButton button = (PickerButton) child;
                if (button.getPicker().getType().isCloseButton()) {
                    child.bringToFront();
                    child.invalidate();
                    childIndex--;
                }
            }
        }
        viewContainer.invalidate();
        viewContainer.requestLayout();
    }

    public static void refreshHotSpots(FrameLayout viewContainer, ArrayList<PickerView> hotPickers) {
        // Order matters here: activators are raised first, then close buttons, so close buttons
        // sit above activators.
        moveHotSpotsToTop(viewContainer);
        moveCloseHotSpotsToTop(viewContainer);

        for (PickerView pickerView : hotPickers) {
            // Only hotspot pickers that already have a created view are touched; other entries in
            // the list are skipped.
            if (pickerView.picker.isHotSpot() && pickerView.view != null) {
                if (pickerView.picker.isHotSpotVisible()) {
                    showHotSpot(viewContainer, pickerView);
                } else {
                    hideHotSpot(pickerView);
                }
            }
        }
        // Showing a hotspot raises it and its activator above everything, so close buttons are
        // raised once more to stay on top.
        moveCloseHotSpotsToTop(viewContainer);
    }

    /**
     * Hides every hotspot in the list whatever its visibility flag says, yet still reorders
     * activators and close buttons to the top.
     */
    public static void hideAllHotSports(FrameLayout viewContainer, ArrayList<PickerView> hotPickers) {
        moveHotSpotsToTop(viewContainer);

        for (PickerView pickerView : hotPickers) {
            if (pickerView.picker.isHotSpot() && pickerView.view != null) {
                hideHotSpot(pickerView);
            }
        }
        moveCloseHotSpotsToTop(viewContainer);
    }

    private static void showHotSpot(final FrameLayout viewContainer, final PickerView pickerView) {
        // A fade-out still running is ended first, so it hides the view now and not after this
        // show.
        Animator fadeOut = (Animator) pickerView.view.getTag(R.id.hot_spot_fade_out);
        if (fadeOut != null && fadeOut.isStarted()) {
            fadeOut.end();
        }
        // If a fade-out was ended above, its end listener has already set INVISIBLE, so this
        // branch runs and the view fades back in. An already visible view is left alone, so
        // repeated refreshes don't restart its fade-in.
        if (pickerView.view.getVisibility() != View.VISIBLE) {
            pickerView.view.setVisibility(View.VISIBLE);
            HotSpotAnimation.startFadeIn(pickerView.view);
            bringPickerToFront(viewContainer, pickerView);

            // Fire a callback if this is a loader
            if (pickerView.view instanceof iPickerLoader) {
                ((iPickerLoader) pickerView.view).startPicker();
            }

            // Some views can have they're own behaviour e.g. pop up text boxes
            try {
                // A view that does not implement iHotSpot throws ClassCastException here, and the
                // catch swallows it, so only implementers receive onHotSpotShown.
                iHotSpot hotSpot = (iHotSpot) pickerView.view;
                if (hotSpot != null) {
                    hotSpot.onHotSpotShown();
                }
            } catch (Exception e) {
                // Do nothing
            }
        }
    }

    private static void hideHotSpot(final PickerView pickerView) {
        // Skips views that are already hidden. The fade-out that startFadeOut returns is stored as
        // a tag so that showHotSpot can end it early.
        if (pickerView.view.getVisibility() != View.INVISIBLE) {
            pickerView.view.setTag(R.id.hot_spot_fade_out, HotSpotAnimation.startFadeOut(pickerView.view, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Ending the animator early from showHotSpot also arrives here, so the view is
                    // INVISIBLE before showHotSpot checks its visibility.
                    pickerView.view.setVisibility(View.INVISIBLE);

                    // Some views can have they're own behaviour e.g. pop up text boxes
                    try {
                        iHotSpot hotSpot = (iHotSpot) pickerView.view;
                        if (hotSpot != null) {
                            hotSpot.onHotSpotHide();
                        }
                    } catch (Exception e) {
                        // Do nothing
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }));

            // Fire a callback if this is a loader and paused
            if (pickerView.view instanceof iPickerLoader) {
                ((iPickerLoader) pickerView.view).pausePicker();
            }
        }
    }

    /**
     * Raises the hotspot view, then raises the first activator button whose element id equals this
     * picker's id so that button stays above it. The return stops the scan after that first match.
     */
    private static void bringPickerToFront(FrameLayout viewContainer, PickerView pickerViews) {
        pickerViews.view.bringToFront();
        viewContainer.invalidate();
        viewContainer.requestLayout();

        for (int childIndex = 0; childIndex < viewContainer.getChildCount(); childIndex++) {
            View child = viewContainer.getChildAt(childIndex);
            if (child instanceof PickerButton) {
                PickerButton button = (PickerButton) child;
                Picker picker = button.getPicker();
                if (picker.getType().IsHotSpotActivator()) {
                    // Bring the activator button of this hotspot above it
                    if (picker.getPickerElementId() == pickerViews.picker.getId()) {
                        child.bringToFront();
                        viewContainer.invalidate();
                        viewContainer.requestLayout();
                        return;
                    }
                }
            }
        }
    }

}
