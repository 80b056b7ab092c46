/*
 * Inflates every layout the app declares, one at a time, with the app theme and into a throwaway
 * parent. It collects each failure instead of stopping at the first, so one run reports every
 * broken layout.
 */
package com.dorvavo.azure;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every layout of the app inflates with the app theme, so every view class it names exists and takes its attributes. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws IllegalAccessException {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            try {
                // Attaching to a FrameLayout gives the root layout params from a real parent, so
                // the root's own layout attributes are parsed as they are in the app.
                inflater.inflate(layout.getInt(null), new FrameLayout(context), true);
            } catch (RuntimeException e) {
                failed.add(layout.getName() + ": " + e);
            }
        }
        // Comparing with an empty list makes a failure print every failed layout's name and
        // exception.
        assertEquals(new ArrayList<String>(), failed);
    }
}
