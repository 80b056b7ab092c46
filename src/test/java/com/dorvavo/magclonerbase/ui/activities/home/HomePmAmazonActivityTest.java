package com.dorvavo.magclonerbase.ui.activities.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.app.AlertDialog;

import com.dorvavo.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/**
 * The newsstand (PM) home of the Amazon store, started directly: it loads the store and restores
 * through Amazon in-app purchasing (the stand-in holds no purchases).
 */
@RunWith(RobolectricTestRunner.class)
public class HomePmAmazonActivityTest {

    @Test
    public void restoreAsksTheAmazonStoreAndEndsWhenItAnswers() {
        HomePmAmazonActivity home = AppRun.start(HomePmAmazonActivity.class);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Magazines")));

        AppRun.drawer(home, "Restore purchases");
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        choices.getListView().performItemClick(null, 0, 0);

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        assertTrue(AppRun.waitFor(() -> !loading.isShowing()));
    }
}
