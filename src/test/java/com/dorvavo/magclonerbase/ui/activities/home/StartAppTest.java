/*
 * Launches the app as it normally starts and checks that the Application is a BaseApplication and
 * that the launcher is the branded home. It then waits for the "HOME" fragment and its issue text
 * to appear, and prints the visible texts.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.dorvavo.AppRun;
import com.dorvavo.base.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * The README's start: the content server stand-in, the Application from the manifest, the launcher
 * activity, the main looper until the store has loaded; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startsOnTheStoreAfterTheSilentDeviceSignIn() {
        Activity home = AppRun.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertTrue(home instanceof HomeBrandedActivity);
        // Both conditions are needed: the fragment can exist before its content has loaded.
        boolean loaded = AppRun.waitFor(() -> {
            Fragment store = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("HOME");
            return store != null && AppRun.screen(home).contains("Summer 2026");
        });
        // The screen is printed before the assertion, so its texts appear in the output even when
        // loading failed.
        System.out.println("Screen: " + AppRun.screen(home));
        assertTrue(loaded);
    }
}
