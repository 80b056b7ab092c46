/*
 * Opens the newsstand home as the subscriber's device and switches the drawer to the My magazines
 * page. It checks that the balance, the latest issues and a subscription's renewal line appear. It
 * then follows each card: the info button leads to the points popup, the balance to the web store,
 * and the subscription to its title's store page. The very tall screen lets every block be laid
 * out at once, so all of their text is on screen.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.os.Looper;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmGoogleActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's "My magazines" page of the newsstand home: the user's points, subscriptions and
 * latest issues from the server stand-in, and where its cards lead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp")
public class FragmentPmMyPocketmagsTest {

    /** The device the server stand-in links to subscriber@azure.example: 450 points, Azure subscribed. */
    private static final String SUBSCRIBER_DEVICE = "5ab5c71be0000001";

    @Test
    public void myMagazinesShowsTheUsersPointsSubscriptionsAndLatestIssues() {
        HomePmGoogleActivity home = AppRun.start(HomePmGoogleActivity.class, SUBSCRIBER_DEVICE);
        // A known text on the home shows that its first page has loaded before the drawer is used.
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Sea stories")));

        AppRun.drawer(home, "My magazines");
        // The page puts in its blocks one after another, 750 ms apart
        assertTrue(AppRun.waitFor(() -> {
            // Each poll moves the main looper's clock 750 ms ahead, letting one more block be
            // added per poll until all are in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
            return AppRun.screen(home).containsAll(Arrays.asList("450", "My latest issues", "Winter 2026"))
                    && AppRun.screen(home).stream().anyMatch(text -> text.startsWith("Renews on"));
        }));

        // The balance's info opens the points popup, which asks the server again
        home.findViewById(R.id.pm_point_info_button).performClick();
        PopupPmPoints popup = AppRun.open(PopupPmPoints.class);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(popup).contains("450")));

        // A signed-in user's balance leads to the store's web page
        assertTrue(AppRun.tap(home, "450"));
        // Only the start request is checked; Robolectric queues the activity and doesn't run it.
        assertEquals(WebViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A subscription leads to its title's store page
        assertTrue(AppRun.tap(home, AppRun.screen(home).stream().filter(text -> text.startsWith("Renews on")).findFirst().get()));
        // The title's store page replaces the content frame rather than starting an activity, and
        // it must show the subscription as active.
        assertTrue(AppRun.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FragmentPmStoreTitleGoogle
                && AppRun.screen(home).contains("Subscription active")));
    }
}
