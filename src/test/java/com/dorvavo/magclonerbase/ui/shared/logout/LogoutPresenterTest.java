/*
 * Logs a reader account in, opens settings and logs out through the confirmation dialog. The test
 * then checks the result code the settings end with, and that reopened settings offer Log in
 * again. It reuses the openSettings and tap helpers from SettingsTest.
 */
package com.dorvavo.magclonerbase.ui.shared.logout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.dorvavo.magclonerbase.ui.preferences.SettingsTest.openSettings;
import static com.dorvavo.magclonerbase.ui.preferences.SettingsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log out from the settings' account item: after the confirmation the server unlinks the device,
 * which signs in as an anonymous account again.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutPresenterTest {

    @Test
    public void loggingOutReturnsTheDeviceToAnAnonymousAccount() {
        Activity home = AppRun.launchStore();
        LoginRegisterActivityTest.logIn(home, "reader@azure.example", "tidepool");
        Activity settings = openSettings(home);
        // The account item names the signed-in email, showing the login took effect before the
        // logout.
        assertTrue(AppRun.screen(settings).contains("Logged in as reader@azure.example"));

        tap(settings, "Log out");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        AppRun.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // returnResult passes the settings' result to the home; 3003 is the code the settings must
        // end with.
        AppRun.returnResult(home, settings);
        assertEquals(3003, shadowOf(settings).getResultCode());

        // The device's account is anonymous again: settings offer to log in
        String account = AppRun.screen(openSettings(home)).toString();
        // The screen texts are joined into one string, so both checks cover every item.
        assertTrue(account.contains("Log in") && !account.contains("Logged in as"));
    }
}
