/*
 * Relays Amazon In-App Purchasing callbacks to the app's server and UI. A SUCCESSFUL purchase
 * response, and each receipt in a purchase-updates response, goes to purchaseOnServerVolley. That
 * method registers the receipt with the server through AppRequests according to its product type.
 * When the server accepts it, the method tells Amazon the receipt is fulfilled. Outcomes reach the
 * UI through the iAmazonPurchase callback given to setListeners, and user IDs go to the
 * AmazonRegisterListener. Restores are tracked by two counters that are reset for each updates
 * response and compared after every server reply.
 */
package com.dorvavo.magclonerbase.purchasing;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.List;

/**
 * Amazon related purchasing
 */

public class PurchaseClickObserver implements PurchasingListener {

    private static final String TAG = "Amazon-IAP";
    /**
     * Issue being bought. setIssue sets it, or purchaseOnServerVolley builds one from the receipt
     * SKU when it is null; once set, it is reused for every later receipt handled by this
     * observer.
     */
    private Issue mPurchasingIssue;
    /**
     * Subscription handed back to the callback after a successful new subscription purchase; it
     * stays null unless setSubscription was called.
     */
    private SubsInfoAppData mPurchasingSub;
    private iAmazonPurchase mCallback;
    private AmazonRegisterListener mRegisterListener;
    /**
     * Number of restore receipts whose server reply, success or error, has arrived; compared with
     * the total in checkRestoreComplete.
     */
    private int mRestorePurchaseCompleteCount;
    private int mRestorePurchaseTotalCount;
    private final AppRequests mAppRequests;

    public PurchaseClickObserver(AppRequests appRequests) {
        this.mAppRequests = appRequests;
    }

    /**
     * Must be called before product data or purchase responses arrive, because those paths use
     * mCallback without a null check; the register listener may be null.
     */
    public void setListeners(iAmazonPurchase callback, AmazonRegisterListener registerListener) {
        this.mCallback = callback;
        this.mRegisterListener = registerListener;
    }

    public void setIssue(Issue issue) {
        this.mPurchasingIssue = issue;
    }

    /**
     * Receives the current Amazon user and passes the user ID to the register listener.
     **/
    @Override
    public void onUserDataResponse(UserDataResponse userDataResponse) {
        MCLog.v(TAG, "onUserDataResponse");
        MCLog.v(TAG, userDataResponse.toString());
        switch (userDataResponse.getRequestStatus()) {
        case SUCCESSFUL:
            if (mRegisterListener != null) {
                // Only a SUCCESSFUL status reaches the register listener; FAILED and NOT_SUPPORTED
                // responses are ignored.
                mRegisterListener.setCurrentUser(userDataResponse.getUserData().getUserId());
            }
            break;
        case FAILED:
            break;
        case NOT_SUPPORTED:
            break;
        }
    }

    /**
     * Receives product details for the SKUs passed into PurchasingService.getProductData
     * and hands them to the callback to add the prices.
     */
    @Override
    public void onProductDataResponse(ProductDataResponse productDataResponse) {
        MCLog.v(TAG, "onProductDataResponse");
        MCLog.v(TAG, productDataResponse.toString());
        mCallback.addIssuePrices(productDataResponse);
    }

    /**
     * Called with the result of a purchase request to Amazon.
     */
    @Override
    public void onPurchaseResponse(final PurchaseResponse purchaseResponse) {
        MCLog.v(TAG, "onPurchaseResponse");
        MCLog.v(TAG, purchaseResponse.toString());

        mCallback.showLoadingDialog();

        purchaseTaskSync(purchaseResponse);
    }

    private void purchaseTaskSync(final PurchaseResponse purchaseResponse) {
        final Receipt receipt = purchaseResponse.getReceipt();
        switch (purchaseResponse.getRequestStatus()) {
        case SUCCESSFUL:
            // Registered with restoring false, so the server outcome drives the purchase success
            // or failure callbacks instead of the restore counters.
            purchaseOnServerVolley(receipt, false);
            break;

        case FAILED:
            MCLog.v(TAG, "Failed purchase for request");
            if (mCallback != null) {
                mCallback.purchaseUnSuccessful();
            }
            break;
        case INVALID_SKU:
            MCLog.v(TAG, "Invalid Sku for request ");
            if (mCallback != null) {
                mCallback.purchaseUnSuccessful();
            }
            break;
        case ALREADY_PURCHASED:
            if (mCallback != null) {
                // An already-owned SKU is handed to the callback's restore flow rather than
                // reported as a failure.
                mCallback.restorePurchases(true);
            }
            break;
        }
    }

    /**
     * Called with previous purchases. Each receipt is sent to the server via purchaseOnServerVolley.
     */
    @Override
    public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse purchaseUpdatesResponse) {
        purchaseUpdateSync(purchaseUpdatesResponse);
    }

    private void purchaseUpdateSync(PurchaseUpdatesResponse purchaseUpdatesResponse) {
        final List<Receipt> receipts = purchaseUpdatesResponse.getReceipts();

        // The total is the number of receipts in this response. Restore finishes once every
        // receipt's reply has been counted; for example, with 3 receipts,
        // restorePurchaseComplete(true) fires after the third reply.
        mRestorePurchaseTotalCount = receipts.size();
        mRestorePurchaseCompleteCount = 0;

        MCLog.v(TAG, "Receipts to fulfill: " + mRestorePurchaseTotalCount);

        // With no receipts, no server call is made, so completion is reported here with false and
        // the loading dialog is hidden directly.
        if (mRestorePurchaseTotalCount == 0) {
            if (mCallback != null) {
                mCallback.restorePurchaseComplete(false);
            }
            Dialogs.hideLoadingDialog();
        } else {

            for (final Receipt receipt : receipts) {
                purchaseOnServerVolley(receipt, true);
            }
        }
    }

    /**
     * @param restoring - are we restoring purchases or making a new purchase?
     */
    private void purchaseOnServerVolley(final Receipt receipt, final boolean restoring) {

        // Consumable and entitled receipts are registered as single issues, subscriptions by SKU;
        // UNKNOWN receipts trigger no request and no callback.
        switch (receipt.getProductType()) {
        case CONSUMABLE:
        case ENTITLED:
            if (mPurchasingIssue == null) {
                mPurchasingIssue = new Issue(receipt.getSku());
            }
            mAppRequests.purchaseSingleIssueAmazon(mPurchasingIssue, receipt.getReceiptId(), false, new Response
                            .Listener<PurchaseIssueResponse>() {
                        @Override
                        public void onResponse(PurchaseIssueResponse response) {
                            // In restore mode the reply counts toward completion and no per-item
                            // UI callback is made; fulfillment is sent only if the server reports
                            // success.
                            if (restoring) {
                                addToRestoreCount();
                                checkRestoreComplete();
                                if (response != null && response.success) {
                                    PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult
                                            .FULFILLED);
                                }
                            } else {
                                if (response != null && response.success) {
                                    if (mCallback != null) {
                                        // The stored issue is preferred; the issue carried in the
                                        // server response is used only when the field is null.
                                        mCallback.purchaseIssueSuccessful(receipt, mPurchasingIssue != null ?
                                                mPurchasingIssue : response.getIssue());
                                    }
                                    // Amazon is told the receipt is fulfilled only after the
                                    // server has accepted it.
                                    PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult
                                            .FULFILLED);
                                } else {
                                    if (mCallback != null) {
                                        mCallback.purchaseUnSuccessful();
                                    }
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Errors are counted too, so a failed receipt still lets the restore
                            // reach its total and finish.
                            if (restoring) {
                                addToRestoreCount();
                                checkRestoreComplete();
                            } else {
                                if (mCallback != null) {
                                    mCallback.purchaseUnSuccessful();
                                }
                            }
                        }
                    }
            );
            break;
        case SUBSCRIPTION:
            mAppRequests.purchaseAutoSubAmazon(receipt.getSku(), receipt.getReceiptId(), new Response.Listener<BaseJsonResponse>() {
                        @Override
                        public void onResponse(BaseJsonResponse response) {
                            if (restoring) {
                                addToRestoreCount();
                                checkRestoreComplete();
                                // Unlike the issue branch, a restored subscription is marked
                                // fulfilled whatever the response's success flag says.
                                PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
                            } else {
                                if (response != null && response.success) {
                                    if (mCallback != null) {
                                        mCallback.purchaseSubscriptionSuccessful(receipt, mPurchasingSub);
                                    }
                                    PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
                                } else {
                                    if (mCallback != null) {
                                        mCallback.purchaseUnSuccessful();
                                    }
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (restoring) {
                                addToRestoreCount();
                                checkRestoreComplete();
                            } else {
                                if (mCallback != null) {
                                    mCallback.purchaseUnSuccessful();
                                }
                            }
                        }
                    });
            break;
        case UNKNOWN:
            break;


        }
    }

    /**
     * Synchronized so that increments from replies arriving close together are not lost; it uses
     * the same lock as checkRestoreComplete.
     */
    private synchronized void addToRestoreCount() {
        mRestorePurchaseCompleteCount++;
    }

    protected synchronized void checkRestoreComplete() {
        // Exact equality, so completion fires when the count reaches the total, for example 2 of
        // 2, and not for 1 of 2.
        if (mRestorePurchaseCompleteCount == mRestorePurchaseTotalCount) {
            if (mCallback != null) {
                mCallback.restorePurchaseComplete(true);
            }
            Dialogs.hideLoadingDialog();
        }
    }

    public void setSubscription(SubsInfoAppData subscription) {
        mPurchasingSub = subscription;
    }

    /**
     * Receives the Amazon user ID whenever a user data request succeeds.
     */
    public interface AmazonRegisterListener {
        public void setCurrentUser(String userId);
    }
}
