/*
 * Runs the branded store against Google Play billing. One test restores from the drawer and
 * expects the nothing-found message. The other takes a purchase signed with another key through
 * the whole buy flow and expects it not to complete. That flow goes from an issue tap, through the
 * popup's buy button and its result returned to the home, to the Play buy screen's result carrying
 * the purchase and its signature. Store contents and prices come from helpers shared with
 * BrandedFragmentGoogleHomeTest.
 */
package com.dorvavo.magclonerbase.purchasing;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.android.vending.billing.InAppBillingServiceStandIn;
import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHomeTest.SUMMER_SKU;
import static com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHomeTest.billingWithSummerPrice;
import static com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHomeTest.storeShowing;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Google Play purchases from the branded store: restore, and the check a purchase must pass.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePurchasingTest {

    @Test
    public void restoreFromTheDrawerFindsNothingToRestore() {
        AppRun.playStoreBilling();
        Activity home = AppRun.launch();
        storeShowing(home, "Spring 2026", "Free");
        AppRun.drawer(home, "Restore purchases");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(AppRun.dialogShows(home.getString(R.string.restore_purchases_none)));
    }

    @Test
    public void aPurchaseWhoseSignatureFailsTheLicenceCheckIsNotCompleted() {
        InAppBillingServiceStandIn billing = billingWithSummerPrice();
        // The same purchase JSON is given to the billing service and returned by the buy screen,
        // so the two agree on everything but trust.
        String purchase = "{\"orderId\":\"GPA.0000-0000\",\"packageName\":\"com.dorvavo.azure\",\"productId\":\"" + SUMMER_SKU
                + "\",\"purchaseTime\":1767225600000,\"purchaseState\":0,\"developerPayload\":\"\",\"purchaseToken\":\"token\"}";
        Activity home = AppRun.launch();
        storeShowing(home, "Summer 2026", "£2.99");
        // A purchase the Play Store would hand over, signed with a key that isn't the app's licence
        billing.setPurchase(SUMMER_SKU, "inapp", purchase, "Zm9yZ2Vk");
        assertTrue(AppRun.tap(home, "Summer 2026"));
        Activity popup = AppRun.open(PopupIssue.class);
        popup.findViewById(R.id.popup_issue_button_buy_issue).performClick();
        // The popup's result has to reach the home, which then starts the Play buy screen.
        AppRun.returnResult(home, popup);

        // The Play Store's buy screen answers with the purchase and its signature
        Intent buyScreen = shadowOf(home).getNextStartedActivity();
        assertNotNull(buyScreen);
        shadowOf(home).receiveResult(buyScreen, Activity.RESULT_OK, new Intent()
                .putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", purchase)
                .putExtra("INAPP_DATA_SIGNATURE", "Zm9yZ2Vk"));
        // The buy screen answered OK with response code 0, yet the purchase is reported as not
        // completed because its signature fails the check.
        assertTrue(AppRun.dialogShows(home.getString(R.string.store_purchase_not_completed)));
    }
}
