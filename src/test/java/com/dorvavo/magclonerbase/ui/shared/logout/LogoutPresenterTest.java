package com.dorvavo.magclonerbase.ui.shared.logout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.Preference;
import android.widget.ListView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivityTest;
import com.dorvavo.magclonerbase.ui.preferences.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log out from the settings' account item: after the confirmation the server unlinks the device,
 * which signs in as an anonymous account again.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutPresenterTest {

    private static Activity openSettings(Activity home) {
        AppRun.drawer(home, "Settings");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppRun.waitFor(() -> true);
        return settings;
    }

    @Test
    public void loggingOutReturnsTheDeviceToAnAnonymousAccount() {
        Activity home = LoginRegisterActivityTest.launchStore();
        LoginRegisterActivityTest.logIn(home, "reader@azure.example", "tidepool");
        assertTrue(AppRun.screen(openSettings(home)).contains("Logged in as reader@azure.example"));
        logOut(home);

        // The device's account is anonymous again: settings offer to log in
        String account = AppRun.screen(openSettings(home)).toString();
        assertTrue(account.contains("Log in") && !account.contains("Logged in as"));
    }

    /** Logs out from the settings' account item, confirmed; the result goes back to the home screen. */
    public static void logOut(Activity home) {
        Activity settings = openSettings(home);
        ListView list = settings.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("linkaccount".equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        AppRun.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppRun.waitFor(settings::isFinishing));
        assertEquals(3003, shadowOf(settings).getResultCode());
        shadowOf(home).receiveResult(settings.getIntent(), 3003, null);
    }
}
