/*
 * Drives the promotion screen. init stores the View and the promotion, fills the title and
 * description, and logs the screen as shown. Skip and back presses are only logged. After a login,
 * an anonymous account gets a dialog. A signed-in account goes to addFreeIssue, which shows a
 * loading dialog and, when there is an issue, asks AppRequests for a free purchase and opens the
 * issue. addFreeIssue hides the dialog on every path.
 */
package com.dorvavo.magclonerbase.pm.promotions;

import android.content.Context;
import android.support.annotation.DrawableRes;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PmPromotion;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import javax.inject.Inject;

/**
 * Presenter for the promotion screen.
 */

class PmPromotionPresenter {
    @Inject
    PmPromotionData mPromotionData;
    @Inject
    AnalyticsSuite mAnalytics;
    @Inject
    AppRequests mAppRequests;
    @Inject
    AccountData mAccountData;
    @Inject
    StartReadMagazineUtil mStartReadMagazineUtil;
    /**
     * Both stay null until init; any call that reaches mView before init throws
     * NullPointerException.
     */
    private View mView;
    private PmPromotion mPromotion;

    @Inject
    public PmPromotionPresenter() {
    }

    /**
     * Extends StartReadMagazineUtil.Callback so that this view can be passed to setCallback; the
     * loading dialog and error toast methods come from that interface.
     */
    interface View extends StartReadMagazineUtil.Callback {
        void setTitle(String title);

        void setDescription(String description);

        void setOfferText(String offerText);

        void setOfferCover(String offerCover);

        void hideLoadingView();

        @Override
        void showLoadingDialog();

        @Override
        void hideLoadingDialog();

        void setBackgroundImage(@DrawableRes int backgroundImageResource);

        void showDialog(String title, String message);

        void showLogin();

        void finishPromoActivity();

        Context getContext();
    }

    void init(View view, PmPromotion promotion, String referredFrom) {
        mView = view;
        // The promotion must be stored before the logEvent call below, which logs nothing while
        // mPromotion is null.
        mPromotion = promotion;
        loadPromotion();
        logEvent("activity_shown", referredFrom);
    }

    void onAnimationFinished() {
    }

    /**
     * An account still anonymous after login counts as a failed login and only gets a dialog.
     */
    void onLoginComplete() {
        if (mAccountData.isUserAnon()) {
            onLoginFailed();
        } else {
            addIssueToAccount();
        }
    }

    void onSkipPressed() {
        logEvent("skip_pressed");
    }

    void onBackPressed() {
        logEvent("back_pressed");
    }

    private void loadPromotion() {
        addPromoItemToView();
    }

    private void addPromoItemToView() {
        if (mPromotion != null) {
            mView.setTitle(mPromotion.getOverview().getTitle());
            mView.setDescription(mPromotion.getOverview().getLongDescription());
            // Offer text and cover are always sent as empty strings, whatever the promotion holds.
            mView.setOfferText("");
            mView.setOfferCover("");
        }
    }

    private void addIssueToAccount() {
        // An anonymous user is sent to the login screen instead of getting the issue.
        if (mAccountData.isUserAnon()) {
            mView.showDialog("Login / Register", "Login / Register a Pocketmags account to access " +
                    "this promotion");
            mView.showLogin();
            logEvent("show_login");
        } else {
            addFreeIssue();
        }
    }

    private void onIssueAdded() {
        mView.hideLoadingDialog();
    }

    private void onLoginFailed() {
        mView.showDialog("Login / Register", "You need to be logged in to receive this promotion");
    }

    private int getDay() {
        return 0;
    }


    private void addFreeIssue() {
        // Every path through this method hides the dialog again: in one of the two listeners when
        // a request is sent, or at once when there is no issue and no request is sent.
        mView.showLoadingDialog();
        // getTodaysIssue returns null, so the else branch runs and the dialog is hidden at once
        // without a request.
        final Issue issue = getTodaysIssue();
        logEvent("added_issue");

        if (issue != null) {
            mAppRequests.purchaseFreeIssue(issue.getId(), new Response.Listener<PurchaseIssueResponse>() {
                @Override
                public void onResponse(PurchaseIssueResponse response) {
                    // The dialog is hidden before the response is checked, so a null or failed
                    // response also clears it; only success opens the issue.
                    mView.hideLoadingDialog();

                    if (response != null && response.success) {
                        try {
                            mStartReadMagazineUtil.StartReadMagazine(issue, null, "PmPromoFreeIssue", 0);
                        } catch (NullPointerException ex) {
                            // Thrown when StartReadMagazineUtil has no callback set; set one and retry.
                            mStartReadMagazineUtil.setCallback(mView);
                            try {
                                mStartReadMagazineUtil.StartReadMagazine(issue, null, "PmPromoFreeIssue", 0);
                            } catch (Exception e) {
                                ex.printStackTrace();
                                mView.showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            mView.showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
                        }
                        logEvent("read_issue", "promo_activity");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network or server error only clears the dialog; nothing else is shown.
                    mView.hideLoadingDialog();
                }
            });
        } else {
            mView.hideLoadingDialog();
        }
    }

    private Issue getTodaysIssue() {
        return null;
    }

    private void logEvent(String action) {
        if (mPromotion != null) {
            // The issue argument comes from getTodaysIssue, so it is null in each event logged
            // here.
            mAnalytics.logPromotionEvent(action, mPromotion.getOverview().getId(), getTodaysIssue());
        }
    }

    private void logEvent(String action, String note) {
        if (mPromotion != null) {
            mAnalytics.logPromotionEvent(action, mPromotion.getOverview().getId(), getTodaysIssue(), note);
        }
    }
}
