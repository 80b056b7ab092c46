/*
 * Abstract base for purchasing controllers. Subclasses supply price lookups, restore, and
 * subscription purchase flows. This class orders free and credit issues from the server through
 * AppRequests and turns purchase results into UI steps. Every UI step goes through the optional
 * OnPurchaseComplete listener, so with none set the requests still run but nothing is shown or
 * refreshed. The package-private methods ending in Complete let code in the same package report
 * results back through this class.
 */
package com.dorvavo.magclonerbase.purchasing;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.OnPurchaseComplete;

import java.util.ArrayList;

public abstract class PurchasingBase {
    private static final String TAG = "PurchasingBase";

    protected final Context mContext;
    protected final AppRequests mAppRequests;
    protected final Pricing mPricing;
    /**
     * May be null at any time; every use in this class checks it first.
     */
    private @Nullable
    OnPurchaseComplete mOnPurchaseComplete;
    protected final AnalyticsSuite mAnalyticsSuite;

    SubsInfoAppData mPurchasingCredit;

    public PurchasingBase(Context context, AppRequests appRequests, AnalyticsSuite analyticsSuite,
                          Pricing pricing) {
        mContext = context;
        mAppRequests = appRequests;
        mAnalyticsSuite = analyticsSuite;
        mPricing = pricing;
    }

    public void setOnPurchaseComplete(@Nullable OnPurchaseComplete onPurchaseComplete) {
        this.mOnPurchaseComplete = onPurchaseComplete;
    }

    public abstract void getAllPocketmagsPrices();

    public abstract void getIssuePrices(ArrayList<Issue> issues);

    public abstract void getSubscriptionPrices(ArrayList<SubsInfoAppData> subsInfoApps);

    public abstract void restorePurchases();

    public abstract void startAutoSubPurchase(SubsInfoAppData subscription);

    public abstract void startCreditSubPurchase(SubsInfoAppData subscription, Magazine magazine);

    /**
     * Returns true when this method has dealt with the request itself, either by ordering a free
     * issue or by reporting a missing SKU. Returns false when the caller should go on with a paid
     * purchase using issueSKU; for example, a paid issue with SKU "" is reported and gets true.
     */
    public boolean startIssuePurchase(Context context, Issue issue, String issueSKU) {

        if (!issue.isFree()) {
            if (issueSKU == null || issueSKU.equals("")) {
                // The server receives the app name and issue ID so that the missing store product
                // can be identified, and the loading dialog is hidden because no purchase will
                // follow.
                mAppRequests.sendMissingIaps(context.getString(R.string.app_name),
                        "Issue SKU == null" + "\n\n" + issue.getId());
                MCLog.wtf(TAG, "issue purchase string is null");
                hideLoadingDialog();
                return true;
            }
            return false;
        } else {
            addFreeIssue(issue);
            return true;
        }
    }

    private void addFreeIssue(final Issue issue) {

        // Checks again so that the method does nothing for a null or paid issue.
        if (issue == null || !issue.isFree()) {
            return;
        }

        // Analytics are recorded before the server replies, so an order that later fails is still
        // counted.
        mAnalyticsSuite.addFreeIssue(issue);

        showLoadingDialog();
        mAppRequests.purchaseFreeIssue(issue.getId(),
                new Response.Listener<PurchaseIssueResponse>() {
                    @Override
                    public void onResponse(PurchaseIssueResponse response) {
                        // The loading dialog is hidden on both reply paths before any result is
                        // shown.
                        hideLoadingDialog();
                        if (response != null && response.success) {
                            if(mOnPurchaseComplete != null) {
                                // On success the issue is opened first, then the issue data is
                                // refreshed.
                                mOnPurchaseComplete.startReading(issue);
                                mOnPurchaseComplete.refreshIssueData();
                            }
                        } else {
                            showProblemOnServer();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideLoadingDialog();
                        showProblemOnServer();
                    }
                });
    }

    /**
     * Spends a credit on the issue. On success it shows the standard purchase dialog (credit flag
     * false) for the issue returned by the server, then refreshes both issue and subscription
     * data.
     */
    public void addCreditIssue(final Issue issue) {
        showLoadingDialog();
        mAppRequests.purchaseIssueWithCredit(issue.getId(),
                new Response.Listener<PurchaseIssueResponse>() {
                    @Override
                    public void onResponse(PurchaseIssueResponse response) {
                        hideLoadingDialog();
                        if (response != null && response.success) {
                            showPurchaseSuccessDialog(false, response.getIssue());
                            if(mOnPurchaseComplete != null) {
                                mOnPurchaseComplete.refreshIssueData();
                                mOnPurchaseComplete.refreshSubscriptionData();
                            }
                        } else {
                            showProblemOnServer();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideLoadingDialog();
                        showProblemOnServer();
                    }
                });
    }

    /**
     * On success the dialog and the subscription refresh are optional, but the issue data is
     * always refreshed; on failure only the server-problem dialog is shown.
     */
    void purchaseIssueComplete(boolean purchaseSuccess, boolean credit, boolean updateAutoSubscriptionData,
                               boolean displayDialog, Issue issueAddedToLibrary) {

        hideLoadingDialog();

        if (purchaseSuccess) {
            if (displayDialog) {
                showPurchaseSuccessDialog(credit, issueAddedToLibrary);
            }
            if (updateAutoSubscriptionData) {
                if(mOnPurchaseComplete != null) {
                    mOnPurchaseComplete.refreshSubscriptionData();
                }
            }
            if(mOnPurchaseComplete != null) {
                mOnPurchaseComplete.refreshIssueData();
            }
        } else {
            showProblemOnServer();
        }
    }

    /**
     * The second flag decides whether the subscription success dialog may be shown; subscription
     * data is refreshed whether or not the purchase succeeded.
     */
    void creditPurchaseComplete(boolean purchaseSuccess, boolean issue) {
        hideLoadingDialog();

        if (issue) {
            creditSubscriptionComplete(purchaseSuccess);
        }
        if(mOnPurchaseComplete != null) {
            mOnPurchaseComplete.refreshSubscriptionData();
        }
    }

    void purchaseAutoSubComplete(boolean showDialog) {
        MCLog.v("PurchasingController", "PurchaseAutoSubComplete");

        hideLoadingDialog();

        // Without a listener there is nothing to refresh or show, so the method returns after
        // hiding the loading dialog, which is itself a no-op in that case.
        if(mOnPurchaseComplete == null) {
            return;
        }
        mOnPurchaseComplete.refreshIssueData();
        mOnPurchaseComplete.refreshSubscriptionData();

        if (showDialog) {
            // Showing a dialog after its window has gone throws BadTokenException; it is caught so
            // that a late purchase result does not crash the app.
            try {
                mOnPurchaseComplete.showDialog(R.string.store_purchase_successful, R.string.store_autosub_purchase_success);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }

    private void creditSubscriptionComplete(boolean purchaseSuccess) {

        hideLoadingDialog();

        // Only success shows a dialog; a failed credit subscription gives no message here.
        if (purchaseSuccess) {
            if(mOnPurchaseComplete != null) {
                mOnPurchaseComplete.showDialog(R.string.store_purchase_successful,
                        R.string.store_sub_purchase_success);
            }
        }
    }

    private void showLoadingDialog() {
        if(mOnPurchaseComplete != null) {
            mOnPurchaseComplete.showLoadingDialog();
        }
    }

    private void hideLoadingDialog() {
        if(mOnPurchaseComplete != null) {
            mOnPurchaseComplete.hideLoadingDialog();
        }
    }

    private void showProblemOnServer() {
        if(mOnPurchaseComplete != null) {
            mOnPurchaseComplete.showDialog(R.string.error, R.string.dialog_error_purchasing_server);
        }
    }

    private void showPurchaseSuccessDialog(boolean credit, final Issue issue) {

        if(mOnPurchaseComplete == null) {
            return;
        }

        mOnPurchaseComplete.hideLoadingDialog();

        int title;
        int message;

        // The credit flag switches to the "free" title and message strings; both variants use the
        // same two buttons.
        if (credit) {
            title = R.string.store_free_successful;
            message = R.string.store_purchase_success_free;
        } else {
            title = R.string.store_purchase_successful;
            message = R.string.store_purchase_success;
        }

        mOnPurchaseComplete.showDialog(title, message, R.string.store_button_goto_library, R.string
                .store_button_continue_shopping, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive (go to library) button opens the issue; every button dismisses
                // the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if(mOnPurchaseComplete != null) {
                        mOnPurchaseComplete.startReading(issue);
                    }
                }
                dialog.dismiss();
            }
        });
    }
}
