/*
 * Callback for the Google billing flow: besides purchase completion, it takes setup and restore
 * events, receives Inventory results for issue and subscription prices, and supplies the Activity
 * used for purchasing.
 */
package com.dorvavo.magclonerbase.purchasing;

import android.app.Activity;

import com.dorvavo.magclonerbase.billingutils.Inventory;
import com.dorvavo.magclonerreader.utils.OnPurchaseComplete;

public interface GooglePurchasingCallback extends OnPurchaseComplete{
    void onSetupComplete();
    void onRestorePurchases();
    void onGetIssuePrices(Inventory inventory);
    void onGetSubscriptionPrices(Inventory inventory);
    Activity getPurchaseActivity();
}
