/*
 * Opens the drawer's help list, whose rows must be, in order, the help page, the help email and
 * the feedback email. The tests click the first two rows and check the started web view intent and
 * the email chooser.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's help: a list of the help page, a help email and a feedback email.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpDialogTest {

    private static ListView openHelp(Activity home) {
        AppRun.drawer(home, "Help");
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The order is checked on every open, because the callers click rows by position.
        assertEquals("Android app help", list.getAdapter().getItem(0));
        assertEquals("Send help email", list.getAdapter().getItem(1));
        assertEquals("Send feedback", list.getAdapter().getItem(2));
        return list;
    }

    @Test
    public void helpOpensTheHelpPageOfTheStoreAndSendsAnEmailToSupport() {
        Activity home = AppRun.launchStore();
        // Position 0 is the help page, which opens in the in-app web view.
        openHelp(home).performItemClick(null, 0, 0);
        Intent page = AppRun.started(WebViewActivity.class);
        // The URL carries the store's help page and a titleid parameter.
        assertTrue(page.getStringExtra("url").contains("androidgoogle.aspx?titleid="));

        // The list is opened again from the drawer before clicking position 1, the help email.
        openHelp(home).performItemClick(null, 1, 1);
        // The email is wrapped in a chooser, so the send intent is taken from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"support@reader-app.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body has to carry the app's version line.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Version: 6.0.8 - 14010"));
    }
}
