/*
 * Launches the app, registers with GCM through the library, and checks the default preferences for
 * the registration id and the app version stored with it. It then delivers a GCM RECEIVE broadcast
 * to the app's package, reads the notification that results, and starts the home from that
 * notification's saved intent. A push-click analytics URL must then be queued. The second test
 * seeds an unexpired id stored under an older version and checks that it is replaced.
 */
package com.dorvavo.magclonerbase.push.google;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push on Google: the store registers with GCM and keeps the id once the server has it; a GCM
 * message shows the new-issue notification, and opening it starts the home with the push counted.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** The id GCM hands the app for its sender (one per process). */
    private static String registeredId() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        return GoogleCloudMessaging.getInstance(app).register(app.getString(R.string.gcm_sender_id));
    }

    @Test
    public void registersAndANewIssuePushOpensTheHomeWithItsAnalytics() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        AppRun.launch();
        // The id is kept only once the server has stored it (SetPushNotificationOptions).
        String id = registeredId();
        // The test waits on equality, not presence, since the stored id must be the very one GCM
        // issued.
        assertTrue(AppRun.waitFor(() -> id.equals(preferences.getString("registrationid", ""))));
        // The version is stored with the id so that a later version can tell the id is stale, as
        // the second test shows.
        assertEquals(14010, preferences.getInt("gcmlastappversion", 0));

        // The category must be the app's package for the broadcast to reach its GCM receiver.
        // Message becomes the notification text, and the platform id travels on into the click.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("Message", "Winter 2026 is out").putExtra("PushNotificationPlatformId", "61"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waiting for exactly one notification also shows that none was posted twice.
        assertTrue(AppRun.waitFor(() -> shadowOf(notifications).size() == 1));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Azure", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Winter 2026 is out", notification.extras.getString(Notification.EXTRA_TEXT));

        // Robolectric keeps the PendingIntent's intent, so the test can start the home with it as
        // a tap would.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeBrandedActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(HomeBrandedActivity.class, open).setup();
        // One queued analytics URL must record the click together with the message's platform id,
        // 61.
        assertTrue(preferences.getStringSet("analytics_urls_2", null).stream().anyMatch(analytic ->
                analytic.contains("title=pushnotificationclicked") && analytic.contains("pushnotificationplatformid=61")));
    }

    @Test
    public void anIdStoredByAnEarlierAppVersionIsRenewed() throws IOException {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The expiry is an hour ahead, so only the version mismatch can cause renewal; commit
        // writes before launch reads it.
        preferences.edit().putString("registrationid", "from-14000").putInt("gcmlastappversion", 14000)
                .putLong("gcmexpiry", System.currentTimeMillis() + 3600000).commit();
        AppRun.launch();
        String id = registeredId();
        assertTrue(AppRun.waitFor(() -> id.equals(preferences.getString("registrationid", ""))));
        // Renewal stores the current version in place of 14000.
        assertEquals(14010, preferences.getInt("gcmlastappversion", 0));
    }
}
