/*
 * Simulates a first start with no network and checks the launcher's no-internet dialog. The
 * network-state permission is granted and a disconnected Wi-Fi network is made active before
 * launch, because the app reads both when it starts. The dialog's message must match the resource
 * string. The activity must stay open until the positive button is pressed, and only then finish.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvavo.AppRun;
import com.dorvavo.azure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start with no saved account and no connection: the launcher says it needs the internet and
 * its only button closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineStartTest {

    @Test
    public void offlineFirstStartShowsTheDialogAndItsButtonCloses() {
        // A device grants the manifest's network-state permission at install; without it the app takes itself to be online.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // The shadow's active network is what getActiveNetworkInfo returns, so the app sees a
        // Wi-Fi network in the DISCONNECTED state.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        Activity home = AppRun.launch();
        // The dialog appears after the launch returns, so it is waited for rather than read at
        // once.
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.dialog_startup_no_internet),
                shadowOf(dialog).getMessage().toString());
        // While the dialog is showing, the app is still waiting for the user's answer.
        assertFalse(home.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing the only button is what finishes the launcher.
        assertTrue(AppRun.waitFor(home::isFinishing));
    }
}
