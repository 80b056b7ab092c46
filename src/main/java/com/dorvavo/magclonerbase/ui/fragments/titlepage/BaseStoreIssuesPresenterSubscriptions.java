/*
 * Fetches a title's subscription offers through AppRequests and turns the answer into one of three
 * states of the view's subscribe bar: an offer with an optional saving line, a notice that a
 * subscription is active, or no bar at all. loadSubscriptions only starts the request. Its
 * listener stores the answer in mSubscriptions and passes it to the view before choosing the bar
 * state. getSubscriptions therefore returns null until a first answer with a value arrives, and
 * after that it returns the last such answer. The listener calls mView, which BasePresenter holds,
 * so the view has to be attached before loadSubscriptions runs.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import android.content.res.Resources;
import android.support.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

import javax.inject.Inject;

/**
 * The subscription part of the store: loads the title's subscription offers and fills the
 * subscribe bar with the offer text and the best saving over single issues.
 */
class BaseStoreIssuesPresenterSubscriptions extends BasePresenter<BaseStoreIssuesPresenterSubscriptions.View> {

    @Inject AppRequests mAppRequests;
    @Inject RemoteConfigImpl mRemoteConfig;
    @Inject Resources mResources;
    @Inject SubscriptionPricing mSubscriptionPricing;

    /**
     * Set only from an answer with a value; a later failed or empty request leaves the previous
     * offers in place.
     */
    @Nullable
    private GetSubscriptions.GetSubscriptionsValue mSubscriptions;

    @Inject
    BaseStoreIssuesPresenterSubscriptions() {
    }

    interface View extends BaseView {
        void showSubscribeBar(String buttonText, String details);

        void showSubscriptionActive(String details);

        void hideSubscribeBar();

        void onSubscriptionsLoaded(GetSubscriptions.GetSubscriptionsValue subscriptions);
    }

    /**
     * @param latestIssue the issue the saving is worked out against
     */
    void loadSubscriptions(Magazine magazine, final Issue latestIssue, boolean refresh) {
        mAppRequests.getSubscriptions(magazine, new Response.Listener<GetSubscriptions>() {
            @Override
            public void onResponse(GetSubscriptions response) {
                // An empty answer hides the bar without touching mSubscriptions.
                if (response == null || response.value == null) {
                    mView.hideSubscribeBar();
                    return;
                }
                mSubscriptions = response.value;
                // The view receives the offers before the bar is decided, in every branch below.
                mView.onSubscriptionsLoaded(mSubscriptions);

                if (mSubscriptions.canBuySub()) {
                    // With no best offer, no latest issue or too small a saving, details stays
                    // empty and the bar shows only the button text.
                    String details = "";
                    SubsInfoAppData bestSub = mSubscriptions.getBestSubscription(mSubscriptionPricing, latestIssue);
                    if (bestSub != null && latestIssue != null) {
                        long saving = mSubscriptionPricing.getSavingPercent(bestSub, latestIssue, mSubscriptions.getFrequency());
                        // The test is strictly greater, so a saving equal to MINIMUM_SAVING gives
                        // no line; a saving of 25 becomes the argument "25%" of the format string.
                        if (saving > SubscriptionPricing.MINIMUM_SAVING) {
                            details = mResources.getString(R.string.subscriptions_save_percentage, saving + "%");
                        }
                    }
                    mView.showSubscribeBar(mResources.getString(mSubscriptions.getSubButtonText()), details);
                } else if (mSubscriptions.hasValidSubscription()) {
                    // Reached only when no subscription can be bought, so an active one is shown
                    // without a button.
                    mView.showSubscriptionActive(mResources.getString(R.string.home_subscription_active));
                } else {
                    mView.hideSubscribeBar();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error hides the bar and, like an empty answer, keeps any earlier
                // offers.
                mView.hideSubscribeBar();
            }
        }, refresh);
    }

    @Nullable
    GetSubscriptions.GetSubscriptionsValue getSubscriptions() {
        return mSubscriptions;
    }
}
