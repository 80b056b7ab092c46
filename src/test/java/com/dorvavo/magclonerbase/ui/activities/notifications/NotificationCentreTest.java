/*
 * Opens the notification centre and the email opt-in screen for a device linked to an account. On
 * each screen the title's switch is flipped, and the screen is rebuilt until it shows the state
 * the server saved. Each show call starts its screen through an intent, which is taken from the
 * home screen's started activities. That intent is then used to build fresh copies of the screen.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import com.dorvavo.AppRun;
import com.dorvavo.azure.R;
import com.dorvavo.epubreader.ui.activities.EpubReaderTest;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmOptInNotifications;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notification centre of a signed-in account (the device linked to an Azure reader): the
 * title's new-issue notification and its email opt-in are read from the server and each switch is
 * saved there.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest {

    @Test
    public void readsAndSavesIssueNotificationsAndEmailOptIns() {
        // This device comes from the reader tests and is already linked to an account, so the
        // screens have a reader whose settings can be read.
        Activity home = AppRun.launchStore(EpubReaderTest.OWNER_DEVICE);

        // The settings' notification centre entry (key pmissuenotifications) opens it so.
        NotificationCentreActivity.show(home);
        // getNextStartedActivity removes the intent that show just started, so each screen uses
        // the intent it started itself.
        toggleAndReopen(NotificationCentreActivity.class, shadowOf(home).getNextStartedActivity());

        ActivityPmOptInNotifications.show(home);
        toggleAndReopen(ActivityPmOptInNotifications.class, shadowOf(home).getNextStartedActivity());
    }

    /** Flips Azure's switch; the same screen opened again shows the state the server now has. */
    private static void toggleAndReopen(Class<? extends NotificationCentreActivity> screen, Intent intent) {
        // The row and its before-state come from one fresh copy of the screen, and the click goes
        // to that same copy.
        View azure = azureRow(screen, intent);
        boolean before = isOn(azure);
        // The switch is flipped by clicking its row, not by calling setChecked on the switch.
        azure.performClick();
        // The save and the new screen's read go out side by side, so it opens until it reads the save
        assertTrue(AppRun.waitFor(() -> isOn(azureRow(screen, intent)) != before));
    }

    private static boolean isOn(View row) {
        return ((Switch) row.findViewById(R.id.item_pm_email_notifications_switch)).isChecked();
    }

    private static View azureRow(Class<? extends NotificationCentreActivity> screen, Intent intent) {
        // The activity is created and resumed with the given intent on every call; older copies
        // are never finished.
        Activity centre = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView list = centre.findViewById(R.id.pm_issue_notifications_recyclerview);
        // More than one child means the list has loaded rows from the server.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() > 1));
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row is found by its text, because the rows' order is decided by the server's
            // data.
            if (AppRun.screen(list.getChildAt(i)).contains("Azure")) {
                return list.getChildAt(i);
            }
        }
        // The error message lists the screen's texts, so a missing row shows what was there
        // instead.
        throw new AssertionError("No Azure row: " + AppRun.screen(centre));
    }
}
