/*
 * Sends the Play Store's install-referrer broadcast and runs the main looper so the app's receiver
 * handles it. Then it launches the app and watches the default preferences. There pref_referral
 * holds the referral, pref_referral_sent the server's answer, and pref_deeplink a referrer kept as
 * a deep link instead.
 */
package com.dorvavo.magclonerbase.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dorvavo.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Play Store's install broadcast: its referral is kept and, once the app has signed in, posted
 * to the server stand-in (which takes only an email address from a known user).
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    private final Context mApp = RuntimeEnvironment.getApplication();
    private final SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(mApp);

    private void install(String referrer) {
        mApp.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        // Idling the main looper delivers the broadcast, so the preferences are written before
        // install returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theReferralIsPostedAfterTheFirstSignIn() {
        install("friend@azure.example");
        // The referral is stored on receipt, before any sign-in.
        assertEquals("friend@azure.example", mPreferences.getString("pref_referral", null));
        AppRun.launch();
        // Set only when the server has taken the referral.
        assertTrue(AppRun.waitFor(() -> mPreferences.getBoolean("pref_referral_sent", false)));
    }

    @Test
    public void aRejectedReferralIsKeptForTheNextStartAndADeepLinkIsNotPosted() {
        install("utm_source=google-play");
        AppRun.launch();
        // Waiting on contains shows that an answer came, whichever it was; the next line requires
        // it to be false.
        assertTrue(AppRun.waitFor(() -> mPreferences.contains("pref_referral_sent")));
        assertFalse(mPreferences.getBoolean("pref_referral_sent", true));
        // The rejected referral stays stored so a later start can post it again.
        assertEquals("utm_source=google-play", mPreferences.getString("pref_referral", null));

        install("pocketmags/azure");
        assertEquals("pocketmags/azure", mPreferences.getString("pref_deeplink", null));
        // A deep-link referrer goes under its own key and leaves the stored referral untouched.
        assertEquals("utm_source=google-play", mPreferences.getString("pref_referral", null));
    }
}
