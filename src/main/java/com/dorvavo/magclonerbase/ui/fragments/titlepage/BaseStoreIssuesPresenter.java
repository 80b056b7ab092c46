/*
 * Runs the store load as a chain of three requests, each started from the previous one's callback:
 * the home layout, then the issues, then the subscriptions through the separate
 * mSubscriptionsPresenter. A failed or empty layout answer does not stop the chain. A failed
 * issues answer stops it with an error message. init must be called before start, because it sets
 * the view on both presenters and stores the magazine that every request uses.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.datamodel.GetHomeLayout;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.HomeLayout;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads the title's store: first its layout from the server (colours, logo and the app switches,
 * kept in ServerAppInfo), then its issues, each with this user's ownership, then its subscription
 * offers.
 */
public class BaseStoreIssuesPresenter extends BasePresenter<BaseStoreIssuesPresenter.View> {

    @Inject AccountData mAccountData;
    @Inject ReaderRequests mReaderRequests;
    @Inject ServerAppInfo mServerAppInfo;
    @Inject AppInfo mAppInfo;
    @Inject DeviceInfo mDeviceInfo;
    @Inject GetCustomIssues mGetCustomIssues;
    @Inject BaseStoreIssuesPresenterSubscriptions mSubscriptionsPresenter;

    private Magazine mMagazine;
    /**
     * Null until the first issues answer that carries a list; loadSubscriptions does nothing while
     * it is null or empty.
     */
    @Nullable
    private ArrayList<Issue> mIssues;

    @Inject
    public BaseStoreIssuesPresenter() {
    }

    public interface View extends BaseStoreIssuesPresenterSubscriptions.View {
        void showProgress(boolean show);

        void showError(@StringRes int message);

        void setStoreColours(@ColorInt int toolbarColour, @ColorInt int buttonColour, String logoUrl);

        void showIssues(ArrayList<Issue> issues);

        void showApiLogin();

        void showAmazonMigration();
    }

    /**
     * The same view is given to the subscriptions presenter, so both presenters report to it.
     */
    public void init(View view, Magazine magazine) {
        super.init(view);
        mSubscriptionsPresenter.init(view);
        mMagazine = magazine;
    }

    @Override
    public void start() {
        loadStore(false);
    }

    /**
     * @param refresh true to ask the server again rather than use the stored answers
     */
    public void loadStore(final boolean refresh) {
        mView.showProgress(true);
        // refresh is passed on to loadIssues from both callbacks, so a single refresh applies to
        // the whole chain.
        mReaderRequests.getHomeLayout(refresh, mMagazine, new Response.Listener<GetHomeLayout>() {
            @Override
            public void onResponse(GetHomeLayout response) {
                if (response != null && response.value != null) {
                    setHomeLayout(response.value);
                }
                // Issues load whether or not the layout answer carried a value.
                loadIssues(refresh);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadIssues(refresh);
            }
        });
    }

    private void setHomeLayout(HomeLayout homeLayout) {
        // The answer is stored in mServerAppInfo before any view call, so other code that reads
        // that object sees it.
        mServerAppInfo.setAppSetupInfo(homeLayout);
        mView.setStoreColours(homeLayout.getTitleColour(), homeLayout.getButtonColour(), homeLayout.AppLogoURL);

        // A print subscriber must log in before using the store, unless the server already knows
        // the subscription
        if (homeLayout.isForceAPILogin() && !homeLayout.hasActiveApiSubscription()) {
            mView.showApiLogin();
        }
        // The two prompts are checked independently, so a single layout answer can trigger both.
        if (mAppInfo.isAmazon() && homeLayout.isAmazonNewsstandMigration()) {
            mView.showAmazonMigration();
        }
    }

    public void loadIssues(final boolean refresh) {
        // Shown again here because loadIssues is public and can be called directly, not only from
        // loadStore.
        mView.showProgress(true);
        mReaderRequests.getIssues(mMagazine, new Response.Listener<GetIssues>() {
            @Override
            public void onResponse(GetIssues response) {
                mView.showProgress(false);
                // A null response and a response without issues for this magazine both end in the
                // no-server message.
                ArrayList<Issue> issues = response != null ? response.getIssuesArray(mMagazine) : null;
                if (issues == null) {
                    mView.showError(R.string.dialog_error_no_server);
                    return;
                }
                mIssues = issues;
                mView.showIssues(issues);
                // Subscriptions are requested for the first issue in the list, with the same
                // refresh flag.
                mSubscriptionsPresenter.loadSubscriptions(mMagazine, issues.get(0), refresh);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mView.showProgress(false);
                // The error text depends on connectivity at the moment of failure: the no-internet
                // message when offline, the no-server message otherwise.
                mView.showError(mDeviceInfo.isOnline() ? R.string.dialog_error_no_server : R.string.dialog_no_internet);
            }
        }, refresh);
    }

    public void loadSubscriptions(boolean refresh) {
        // Reuses the first stored issue, so this only does anything after loadIssues has succeeded
        // at least once.
        if (mIssues != null && mIssues.size() > 0) {
            mSubscriptionsPresenter.loadSubscriptions(mMagazine, mIssues.get(0), refresh);
        }
    }

    @Nullable
    public GetSubscriptions.GetSubscriptionsValue getSubscriptions() {
        // Delegates to the subscriptions presenter; the result may be null, as annotated.
        return mSubscriptionsPresenter.getSubscriptions();
    }
}
