/*
 * Runs Play Store billing through an IabHelper. Setting the callback starts billing setup once,
 * and each query or purchase needs setup to be done, no other helper operation to be running and a
 * callback to be set. A purchase launches the Play flow from the callback's activity and then
 * sends the purchase data to the server through AppRequests. Only a server success records
 * analytics and reports the purchase as complete through PurchasingBase. Restore lists the owned
 * purchases and sends them to the server one at a time. Results reach the caller through
 * GooglePurchasingCallback, and issue price queries also fill Pricing and the issues.
 */
package com.dorvavo.magclonerbase.purchasing;

import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.billingutils.IabHelper;
import com.dorvavo.magclonerbase.billingutils.IabResult;
import com.dorvavo.magclonerbase.billingutils.Inventory;
import com.dorvavo.magclonerbase.billingutils.Purchase;
import com.dorvavo.magclonerbase.billingutils.SkuDetails;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Play purchasing through IabHelper. A purchase the Play Store reports counts only once the
 * server has accepted its purchase data and signature; until then nothing is added.
 */
public class GooglePurchasing extends PurchasingBase {
    private static final String TAG = "GooglePurchasing";

    private final IabHelper mIabHelper;
    /**
     * Set by setGooglePurchasingCallback. While it is null, price queries, restores and purchases
     * return without doing anything.
     */
    private GooglePurchasingCallback mCallback;
    /**
     * True from the moment setup starts until it fails. It stays true after a success, when the
     * isSetupDone() check returns first instead.
     */
    private boolean mSetupStarted;

    public GooglePurchasing(Context context,
                            Pricing pricing,
                            AppRequests appRequests,
                            IabHelper iabHelper,
                            AnalyticsSuite analyticsSuite) {
        super(context, appRequests, analyticsSuite, pricing);
        mIabHelper = iabHelper;
    }

    /**
     * The callback gets the billing results and gives the activity purchase flows start from; the
     * billing setup starts with the first one.
     */
    public void setGooglePurchasingCallback(GooglePurchasingCallback callback) {
        mCallback = callback;
        // The same callback also acts as PurchasingBase's purchase-complete listener.
        setOnPurchaseComplete(callback);
        startSetup();
    }

    private void startSetup() {
        // When setup is already done, a newly set callback is told straight away, because the
        // listener below fired before this callback was set.
        if (mIabHelper.isSetupDone()) {
            if (mCallback != null) mCallback.onSetupComplete();
            return;
        }
        // Already binding: the listener below reports to the latest callback
        if (mSetupStarted) return;
        mSetupStarted = true;

        mIabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (result.isSuccess()) {
                    if (mCallback != null) mCallback.onSetupComplete();
                } else {
                    MCLog.e(TAG, "Billing setup failed: " + result);
                    // Clearing the flag lets the next setGooglePurchasingCallback try setup again.
                    // Nothing retries on its own.
                    mSetupStarted = false;
                }
            }
        });
    }

    private boolean isReady() {
        // The helper runs one operation at a time, so a call made while one is running is dropped,
        // not queued.
        return mIabHelper.isSetupDone() && !mIabHelper.isAsyncInProgress() && mCallback != null;
    }

    /**
     * Passes the result of the Play Store's buy screen on to the running purchase flow. Returns
     * false when it is not one of ours.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Before setup is done this returns false without asking the helper, so the caller can
        // handle the result itself.
        return mIabHelper.isSetupDone() && mIabHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getAllPocketmagsPrices() {

    }

    /**
     * Reads the store prices of the priced issues and keeps them on the issues and in Pricing.
     */
    @Override
    public void getIssuePrices(final ArrayList<Issue> issues) {
        if (!isReady() || issues == null) return;

        // Each SKU is sent only once. Issues with no SKU, an empty SKU or a pricing tier of 0 or
        // less are left out. For example, SKUs a, a, b with tiers 1, 1, 0 give just [a].
        final List<String> skus = new ArrayList<>();
        for (Issue issue : issues) {
            String sku = issue.getAndroidInAppPurchaseString();
            if (sku != null && !sku.equals("") && issue.getPricingTier() > 0 && !skus.contains(sku)) {
                skus.add(sku);
            }
        }
        // With no SKUs left there is no store query and no onGetIssuePrices call.
        if (skus.size() == 0) return;

        // true asks for SKU details along with the purchases. These SKUs are queried as in-app
        // items, with no subscription SKUs.
        mIabHelper.queryInventoryAsync(true, skus, null, new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                if (result.isFailure()) {
                    MCLog.e(TAG, "Failed to get issue prices: " + result);
                    return;
                }
                // The loop walks every issue passed in. An issue with no details in the inventory
                // keeps its old price, and issues that share a SKU write the same Pricing entry
                // again.
                for (Issue issue : issues) {
                    SkuDetails skuDetails = inventory.getSkuDetails(issue.getAndroidInAppPurchaseString());
                    if (skuDetails != null) {
                        issue.setGooglePrice(skuDetails);
                        // Stores the display price, the amount in micros (millionths of the
                        // currency unit, so 1.99 is 1990000) and the currency code under the SKU.
                        mPricing.setIssueData(skuDetails.getSku(), skuDetails.getPrice(),
                                skuDetails.getPriceAmountMicros(), skuDetails.getPriceCurrencyCode());
                    }
                }
                // This is called on any successful query, even when no issue matched.
                if (mCallback != null) mCallback.onGetIssuePrices(inventory);
            }
        });
    }

    @Override
    public void getSubscriptionPrices(ArrayList<SubsInfoAppData> subscriptions) {
        if (!isReady() || subscriptions == null) return;

        List<String> itemSkus = new ArrayList<>();
        List<String> subsSkus = new ArrayList<>();
        // Autorenewable subscriptions are queried as subscription SKUs and the rest as in-app
        // items, because the Play Store keeps the two types apart.
        for (SubsInfoAppData subscription : subscriptions) {
            if (subscription.isAutorenewable()) subsSkus.add(subscription.getInAppPurchaseString());
            else itemSkus.add(subscription.getInAppPurchaseString());
        }

        mIabHelper.queryInventoryAsync(true, itemSkus, subsSkus, new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                if (result.isFailure()) {
                    MCLog.e(TAG, "Failed to get subscription prices: " + result);
                    return;
                }
                // These prices are passed on only in the Inventory. Unlike issue prices, nothing
                // is stored in Pricing or on the subscriptions.
                if (mCallback != null) mCallback.onGetSubscriptionPrices(inventory);
            }
        });
    }

    /**
     * Sends every purchase the Play Store holds for this user to the server again.
     */
    @Override
    public void restorePurchases() {
        // Without a callback there is nowhere to report, so nothing happens. When an operation is
        // already running, the call is dropped without a dialog.
        if (mCallback == null) return;
        if (!mIabHelper.isSetupDone()) {
            mCallback.showDialog(R.string.error, R.string.store_billing_unavailable);
            return;
        }
        if (mIabHelper.isAsyncInProgress()) return;

        mCallback.showLoadingDialog();
        // false skips SKU details, because a restore only needs the purchases the user owns.
        mIabHelper.queryInventoryAsync(false, null, null, new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                if (result.isFailure()) {
                    MCLog.e(TAG, "Failed to query purchases: " + result);
                    restoreComplete(R.string.restore_purchases_failed);
                    return;
                }
                List<Purchase> purchases = inventory.getAllPurchases();
                if (purchases.size() == 0) {
                    restoreComplete(R.string.restore_purchases_none);
                    return;
                }
                // Starts the chain at the first purchase, with none accepted yet.
                restorePurchase(purchases, 0, 0);
            }
        });
    }

    /**
     * Sends the purchases one after the other; the count is of those the server accepted.
     */
    private void restorePurchase(final List<Purchase> purchases, final int index, final int accepted) {
        // Ends the chain. For example, three purchases where the server accepts the first and
        // third end with accepted = 2 and the complete message. If none are accepted, the user
        // sees the same message as for having no purchases.
        if (index >= purchases.size()) {
            restoreComplete(accepted > 0 ? R.string.restore_purchases_complete : R.string.restore_purchases_none);
            return;
        }
        final Purchase purchase = purchases.get(index);
        // Subscriptions go through the auto-subscription request, and everything else is verified
        // as a single issue.
        if (IabHelper.ITEM_TYPE_SUBS.equals(purchase.getItemType())) {
            sendAutoSubscription(purchase, new Response.Listener<BaseJsonResponse>() {
                @Override
                public void onResponse(BaseJsonResponse response) {
                    // Each response starts the next send, so requests never overlap. A response
                    // that is not a success still moves on, without adding to the count.
                    restorePurchase(purchases, index + 1, accepted + (response != null && response.success ? 1 : 0));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error skips this purchase instead of stopping the restore.
                    restorePurchase(purchases, index + 1, accepted);
                }
            });
        } else {
            mAppRequests.purchaseVerifySingleIssueGoogle(purchase.getOriginalJson(), purchase.getSignature(),
                    new Response.Listener<PurchaseIssueResponse>() {
                        @Override
                        public void onResponse(PurchaseIssueResponse response) {
                            restorePurchase(purchases, index + 1, accepted + (response != null && response.success ? 1 : 0));
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            restorePurchase(purchases, index + 1, accepted);
                        }
                    });
        }
    }

    /**
     * Runs once at the end of every restore, whatever the outcome. It clears the loading dialog,
     * reloads issue and subscription data, then shows the result message.
     */
    private void restoreComplete(int message) {
        if (mCallback == null) return;
        mCallback.hideLoadingDialog();
        mCallback.onRestorePurchases();
        mCallback.refreshIssueData();
        mCallback.refreshSubscriptionData();
        mCallback.showDialog(R.string.drawer_restore, message);
    }

    /**
     * Returns true once the purchase is handled here: free and SKU-less issues by PurchasingBase,
     * paid ones through the Play Store and then the server.
     */
    @Override
    public boolean startIssuePurchase(Context context, final Issue issue, String issueSKU) {
        // PurchasingBase handles free and SKU-less issues itself and signals this by returning
        // true.
        if (super.startIssuePurchase(context, issue, issueSKU)) return true;
        // When billing cannot start, true is still returned, so the purchase counts as handled
        // here once any error dialog has been shown.
        if (!canStartPurchase()) return true;

        // mCallback is non-null here because canStartPurchase checked it. The empty string is the
        // developer payload.
        mIabHelper.launchPurchaseFlow(mCallback.getPurchaseActivity(), issueSKU, IabHelper.ITEM_TYPE_INAPP,
                Consts.REQUEST_CODE_PURCHASE_ISSUE, new IabHelper.OnIabPurchaseFinishedListener() {
                    @Override
                    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                        if (result.isFailure()) {
                            purchaseNotCompleted(result);
                            return;
                        }
                        // A Play Store success alone adds nothing; whether the purchase counts
                        // depends on verifyIssuePurchase.
                        verifyIssuePurchase(purchase, issue);
                    }
                }, "");
        return true;
    }

    private void verifyIssuePurchase(Purchase purchase, final Issue issue) {
        if (mCallback != null) mCallback.showLoadingDialog();
        // The server checks the purchase against its original JSON and signature.
        mAppRequests.purchaseVerifySingleIssueGoogle(purchase.getOriginalJson(), purchase.getSignature(),
                new Response.Listener<PurchaseIssueResponse>() {
                    @Override
                    public void onResponse(PurchaseIssueResponse response) {
                        if (response != null && response.success) {
                            mAnalyticsSuite.buyIssue(issue);
                            // Only after the server accepts are analytics recorded and the issue
                            // returned by the server passed on.
                            purchaseIssueComplete(true, false, false, true, response.getIssue());
                        } else {
                            // A refusal and a network error both end as a failed purchase with no
                            // issue.
                            purchaseIssueComplete(false, false, false, false, null);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        purchaseIssueComplete(false, false, false, false, null);
                    }
                });
    }

    /**
     * The subscription's id goes with the purchase as its developer payload, so a restore can tell
     * the server which subscription it was.
     */
    @Override
    public void startAutoSubPurchase(final SubsInfoAppData subscription) {
        // A null subscription or billing that is not ready means nothing happens.
        if (subscription == null || !canStartPurchase()) return;

        mIabHelper.launchPurchaseFlow(mCallback.getPurchaseActivity(), subscription.getInAppPurchaseString(),
                IabHelper.ITEM_TYPE_SUBS, Consts.REQUEST_CODE_PURCHASE_SUBSCRIPTION,
                new IabHelper.OnIabPurchaseFinishedListener() {
                    @Override
                    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                        if (result.isFailure()) {
                            purchaseNotCompleted(result);
                            return;
                        }
                        if (mCallback != null) mCallback.showLoadingDialog();
                        sendAutoSubscription(purchase, new Response.Listener<BaseJsonResponse>() {
                            @Override
                            public void onResponse(BaseJsonResponse response) {
                                if (response != null && response.success) {
                                    mAnalyticsSuite.buySubscription(subscription);
                                    purchaseAutoSubComplete(true);
                                } else {
                                    // A failed subscription is reported through the issue
                                    // completion path with every flag false, the same as a failed
                                    // issue purchase.
                                    purchaseIssueComplete(false, false, false, false, null);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                purchaseIssueComplete(false, false, false, false, null);
                            }
                        });
                    }
                }, String.valueOf(subscription.getSubscriptionId()));
    }

    private void sendAutoSubscription(Purchase purchase, Response.Listener<BaseJsonResponse> listener,
                                      Response.ErrorListener errorListener) {
        // Sends the purchase's developer payload together with its order id, token and SKU. Both a
        // new subscription and a restore use this request.
        mAppRequests.purchaseAutoSubGoogle2(purchase.getDeveloperPayload(),
                purchase.getOrderId(),
                purchase.getToken(),
                purchase.getDeveloperPayload(),
                purchase.getSku(),
                listener,
                errorListener);
    }

    /**
     * A credit subscription is a consumable product: once the server has accepted it, it is
     * consumed so it can be bought again.
     */
    @Override
    public void startCreditSubPurchase(final SubsInfoAppData subscription, final Magazine magazine) {
        if (subscription == null || magazine == null || !canStartPurchase()) return;

        mIabHelper.launchPurchaseFlow(mCallback.getPurchaseActivity(), subscription.getInAppPurchaseString(),
                IabHelper.ITEM_TYPE_INAPP, Consts.REQUEST_CODE_PURCHASE_CREDIT,
                new IabHelper.OnIabPurchaseFinishedListener() {
                    @Override
                    public void onIabPurchaseFinished(IabResult result, final Purchase purchase) {
                        if (result.isFailure()) {
                            purchaseNotCompleted(result);
                            return;
                        }
                        if (mCallback != null) mCallback.showLoadingDialog();
                        // The server gets the magazine's title guid and the subscription id along
                        // with the Play purchase data and signature.
                        mAppRequests.purchaseCreditSubscription(magazine.getTitleGuid(),
                                subscription.getSubscriptionId(),
                                purchase.getOriginalJson(),
                                purchase.getSignature(),
                                new Response.Listener<BaseJsonResponse>() {
                                    @Override
                                    public void onResponse(BaseJsonResponse response) {
                                        boolean success = response != null && response.success;
                                        if (success) {
                                            mAnalyticsSuite.buySubscription(subscription);
                                            // The purchase is consumed only after the server
                                            // accepts it, so a refused purchase stays owned and
                                            // shows up in a later restore.
                                            consumePurchase(purchase);
                                        }
                                        // The result is reported straight away, without waiting
                                        // for the consume to finish.
                                        creditPurchaseComplete(success, true);
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        creditPurchaseComplete(false, true);
                                    }
                                });
                    }
                }, String.valueOf(subscription.getSubscriptionId()));
    }

    private void consumePurchase(Purchase purchase) {
        // If another helper operation is running, the consume is skipped and the item stays owned.
        if (mIabHelper.isAsyncInProgress()) return;
        mIabHelper.consumeAsync(purchase, new IabHelper.OnConsumeFinishedListener() {
            @Override
            public void onConsumeFinished(Purchase purchase, IabResult result) {
                // A failed consume is only logged, because the credit has already been reported as
                // bought.
                if (result.isFailure()) MCLog.e(TAG, "Failed to consume " + purchase.getSku() + ": " + result);
            }
        });
    }

    /**
     * Only a setup that is not done shows a dialog. A missing callback or a running operation
     * refuses without one.
     */
    private boolean canStartPurchase() {
        if (mCallback == null) return false;
        if (!mIabHelper.isSetupDone()) {
            mCallback.showDialog(R.string.error, R.string.store_billing_unavailable);
            return false;
        }
        return !mIabHelper.isAsyncInProgress();
    }

    /**
     * The Play Store did not complete the purchase; a user who cancelled is told nothing.
     */
    private void purchaseNotCompleted(IabResult result) {
        MCLog.e(TAG, "Purchase not completed: " + result);
        if (mCallback == null) return;
        mCallback.hideLoadingDialog();
        // Both the helper's own cancel code and the Play Store's user-cancelled response count as
        // a cancel.
        if (result.getResponse() != IabHelper.IABHELPER_USER_CANCELLED
                && result.getResponse() != IabHelper.BILLING_RESPONSE_RESULT_USER_CANCELED) {
            mCallback.showDialog(R.string.error, R.string.store_purchase_not_completed);
        }
    }
}
