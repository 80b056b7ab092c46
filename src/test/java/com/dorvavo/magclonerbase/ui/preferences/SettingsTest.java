/*
 * Opens the settings screen from the branded home's drawer and checks what its items do. The tests
 * cover the shown version, the reset of the storage location, the privacy, terms and login items,
 * turning analytics off, and the new issue emails switch that follows the server. Its openSettings
 * and tap helpers are shared with the logout test. Items are matched by the text their list
 * entries produce, a title followed by its summary.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivityTest;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen from the branded home's drawer: what each setting the code reads does.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The app context that the tests read shared preferences and the files folder from.
     */
    private final Context mApp = RuntimeEnvironment.getApplication();

    /** Taps Settings in the drawer and opens the screen the home starts. */
    public static Activity openSettings(Activity home) {
        AppRun.drawer(home, "Settings");
        Activity settings = AppRun.open(SettingsActivity.class);
        // Running the main looper lets the preference fragment finish adding its items before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /** The settings listed: each title, with its summary after a space. */
    private static List<String> settings(Activity settings) {
        // android.R.id.list is the ListView that the preference screen fills.
        ListView list = settings.findViewById(android.R.id.list);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is a Preference whose toString gives its title and summary, so
            // entries can be matched as plain text.
            items.add(list.getAdapter().getItem(i).toString());
        }
        return items;
    }

    /** Taps the preference whose title (and summary) starts with the text. */
    public static void tap(Activity settings, String title) {
        ListView list = settings.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // startsWith lets callers give just the title; the first item that matches is the one
            // tapped.
            if (list.getAdapter().getItem(i).toString().startsWith(title)) {
                // Child i stands for position i only while the list is scrolled to its top.
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        // The failure message lists the screen's texts, to show what was there instead.
        throw new AssertionError("No setting " + title + ": " + AppRun.screen(settings));
    }

    @Test
    public void showsTheVersionOpensTermsPrivacyAndLogin() {
        // Issues kept on a storage that is gone: with a single storage the option is hidden and
        // the issues go back to the internal one.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString("prefsstoragelocation", "/storage/sdcard1/Android/data/com.dorvavo.azure/files").commit();
        // The stored location names a removable storage path the device lacks. Opening settings
        // then hides the option and writes the app's external files folder back as the location.
        Activity settings = openSettings(AppRun.launchStore());
        List<String> shown = settings(settings);
        assertTrue(shown.contains("Version 6.0.8 - 14010"));
        assertFalse(shown.contains("Storage location"));
        assertEquals(mApp.getExternalFilesDir(null).getPath(),
                PreferenceManager.getDefaultSharedPreferences(mApp).getString("prefsstoragelocation", null));

        tap(settings, "Privacy policy");
        // Privacy policy opens the in-app web view, so its URL is read from the WebView's last
        // load.
        WebViewActivity privacy = AppRun.open(WebViewActivity.class);
        assertEquals("https://www.readerapp.example/privacy.aspx",
                shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        tap(settings, "Terms and conditions");
        // Terms and conditions is only checked as a started activity carrying the url extra.
        assertEquals("https://www.readerapp.example/terms.aspx",
                shadowOf(settings).getNextStartedActivity().getStringExtra("url"));

        tap(settings, "Log in");
        assertEquals(LoginRegisterActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void turningOffUsageStatisticsStopsTheAppsAnalytics() {
        Activity settings = openSettings(AppRun.launchStore());
        // One tap must leave the stored flag false; the default of true passed to getBoolean means
        // a missing flag also fails.
        tap(settings, "Send usage statistics");
        assertFalse(PreferenceManager.getDefaultSharedPreferences(mApp).getBoolean("prefsenableanalytics", true));

        // Opening the app from a push notification is not recorded any more.
        Intent open = mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName())
                .putExtra("PushNotificationPlatformId", 4242);
        // setup drives the home's whole start-up with the push notification extra in its launch
        // intent.
        Robolectric.buildActivity(HomeBrandedActivity.class, open).setup();
        // Recorded analytics are URLs in the analytics_urls_2 string set. None may carry the push
        // id, and an absent set counts as empty.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(mApp).getStringSet("analytics_urls_2", Collections.emptySet())
                .stream().anyMatch(analytic -> analytic.contains("pushnotificationplatformid=4242")));
    }

    @Test
    public void aSignedInUsersNewIssueEmailsAreSavedToTheServerAndReadFromIt() {
        Activity home = AppRun.launchStore();
        LoginRegisterActivityTest.logIn(home, "reader@azure.example", "tidepool");
        // The tap flips the switch while the account is signed in.
        tap(openSettings(home), "New issue emails");
        // Opened again, the switch shows what the server now has, not what the device kept
        PreferenceManager.getDefaultSharedPreferences(mApp).edit().putBoolean("issuenotifications", false).commit();
        // The device copy was just forced to false, so a checked box on the reopened screen can
        // only come from what was fetched.
        Activity again = openSettings(home);
        // The wait gives the fetched value time to arrive after the screen opens.
        assertTrue(AppRun.waitFor(() -> newIssueEmails(again)));
    }

    private static boolean newIssueEmails(Activity settings) {
        // The fragment is found under settings_content in the platform fragment manager, since the
        // screen uses android.preference fragments.
        PreferenceFragment shown = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_content);
        return ((CheckBoxPreference) shown.findPreference("issuenotifications")).isChecked();
    }
}
