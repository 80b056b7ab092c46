/*
 * Turns on the server's welcome-screen setting, launches the app and steps page by page through
 * the tour that opens over the store. It then subscribes and checks the offers popup. The setting
 * is static server state, so @After turns it off after every test; the second test relies on that
 * default.
 */
package com.dorvavo.magclonerbase.ui.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions;
import com.dorvavo.stubs.server.ServerData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHomeTest.storeShowing;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The branded welcome tour, shown over the store when the server's app settings ask for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityWelcomeTourBrandedTest {

    @After
    public void serverDefault() {
        // @After runs even when a test fails, so a failed test can't leave the tour on for the
        // next one.
        ServerData.setShowWelcomeScreen(false);
    }

    @Test
    public void theTourShowsWhenTheServerAsksAndItsSubscribeButtonOpensTheOffers() {
        ServerData.setShowWelcomeScreen(true);
        Activity home = AppRun.launch();
        storeShowing(home, "Spring 2026", "Free");
        Activity tour = AppRun.open(ActivityWelcomeTourBranded.class);
        assertTrue(AppRun.screen(tour).contains("Welcome"));
        ViewPager pages = tour.findViewById(R.id.fragment_branded_welcome_viewpager);
        // Three next clicks move through pages 1 to 3, and each page change is awaited before the
        // next click.
        for (int page = 1; page <= 3; page++) {
            tour.findViewById(R.id.fragment_branded_welcome_button_next).performClick();
            // The lambda needs an effectively final value, so it gets a copy of the loop counter.
            int next = page;
            assertTrue(AppRun.waitFor(() -> pages.getCurrentItem() == next));
        }
        assertTrue(AppRun.screen(tour).contains("Done"));
        tour.findViewById(R.id.welcome_tour_purchasing_btn_subscribe).performClick();

        // The subscribe result goes back to the home, which opens the offers.
        AppRun.returnResult(home, tour);
        Activity offers = AppRun.open(PopupSubscriptions.class);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(offers).contains("12 months")));
    }

    @Test
    public void theTourStaysAwayWhenTheServerDoesNotAsk() {
        Activity home = AppRun.launch();
        storeShowing(home, "Spring 2026", "Free");
        // Drains every start the home requested and checks that none of them was the tour.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(home, ActivityWelcomeTourBranded.class), started.getComponent());
        }
    }
}
