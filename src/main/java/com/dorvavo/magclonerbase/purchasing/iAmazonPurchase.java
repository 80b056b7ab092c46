/*
 * Declares what the Amazon purchasing flow calls back into as product data, receipts and restore
 * results arrive. The implementer handles each outcome, including showing the loading dialog.
 */
package com.dorvavo.magclonerbase.purchasing;

import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.Receipt;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

/**
 * Results of the Amazon in-app purchasing calls, passed on by PurchaseClickObserver.
 */
public interface iAmazonPurchase {
    void addIssuePrices(ProductDataResponse productDataResponse);

    /**
     * Each receipt comes paired with the item it was for: an issue here, or a subscription in the
     * method below.
     */
    void purchaseIssueSuccessful(Receipt receipt, Issue issue);

    void purchaseSubscriptionSuccessful(Receipt receipt, SubsInfoAppData subscription);

    void purchaseUnSuccessful();

    void restorePurchases(boolean showDialog);

    void restorePurchaseComplete(boolean success);

    void showLoadingDialog();
}
