/*
 * Loads the other titles from the same publisher, filters them, and drives the view's grid, error
 * text and header. After init attaches the view, start logs a screen view and sends one request
 * keyed by the view's title guid. The response either ends in showError or goes to setTitlesData,
 * which filters the list, stores it in mMagazines and hands the adapter to the view. Item and
 * header clicks both become app store intents carrying the same referral string. mMagazines stays
 * null until a non-empty filtered list arrives.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import android.content.Intent;
import android.widget.BaseAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetPublisherTitles;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class MoreFromPublisherPresenter extends BasePresenter<MoreFromPublisherPresenter.View> {

    @Inject
    AppRequests mAppRequests;

    @Inject
    AppInfo mAppInfo;

    @Inject
    MoreFromPublisherAdapter mAdapter;

    @Inject
    AnalyticsSuite mAnalyticsSuite;

    private ArrayList<Magazine> mMagazines;

    @Inject
    MoreFromPublisherPresenter() {

    }

    @Override
    public void init(View view) {
        super.init(view);
    }

    @Override
    protected void start() {
        mAnalyticsSuite.viewScreen("view_more_from_publisher");
        loadTitles();
    }

    void onItemClick(int position) {
        // Ignores taps before data loads and positions past the end; for example, with 3 titles,
        // position 3 does nothing.
        if (mMagazines != null && mMagazines.size() > position) {
            Intent appStoreIntent = mAppInfo.getAppStoreIntent(mMagazines.get(position), getReferral());
            mView.gotoAppStore(appStoreIntent);
        }
    }

    private String getReferral() {
        // The referral names this screen as the source and adds the app's name taken from the
        // view.
        return AppInfo.getUtmReferral("android_morefrompub", mView.getAppName());
    }

    void onHeaderClick() {
        String referral = getReferral();
        Intent pocketmagsAppStoreIntent = mAppInfo.getPocketmagsAppStoreIntent(referral);
        mView.gotoAppStore(pocketmagsAppStoreIntent);

    }

    private void loadTitles() {

        // Both listeners report through mView, so every outcome ends in either showError or
        // setTitlesData.
        mAppRequests.getMoreFromPublisher(mView.getTitleGuid(), new Response.Listener<GetPublisherTitles>() {
            @Override
            public void onResponse(GetPublisherTitles getPublisherTitles) {
                // A null body counts as a load error, while a missing value or an empty title list
                // means the publisher has nothing else to offer.
                if (getPublisherTitles == null) {
                    mView.showError(R.string.error_loading_apps);
                } else {
                    if (getPublisherTitles.value == null) {
                        mView.showError(R.string.error_no_more_apps_available);
                    } else {
                        if (getPublisherTitles.value.PublisherTitlesInfo == null || getPublisherTitles.value.PublisherTitlesInfo.size() <= 0) {
                            mView.showError(R.string.error_no_more_apps_available);
                        } else {
                            setTitlesData(getPublisherTitles);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                mView.showError(R.string.error_loading_apps);
            }
        });
    }

    private void setTitlesData(GetPublisherTitles getPublisherTitles) {
        // Matches are collected first and removed after the loop, because removing from the list
        // inside the for-each would throw ConcurrentModificationException.
        ArrayList<Magazine> toBeRemoved = new ArrayList<>();
        for (Magazine title : getPublisherTitles.value.PublisherTitlesInfo) {
            // isAmazon picks which store link a title must have to be kept.
            if (title.getTitleGuid().equals(mView.getTitleGuid())) {
                //Remove current app
                toBeRemoved.add(title);
            } else if (title.getAppLink(mAppInfo.isAmazon()) == null) {
                //Remove titles without an app store link
                toBeRemoved.add(title);
            }
        }
        getPublisherTitles.value.PublisherTitlesInfo.removeAll(toBeRemoved);

        // Filtering can empty the list (for example, a single title that is this app), so the
        // no-apps message replaces an empty grid.
        if (getPublisherTitles.value.PublisherTitlesInfo.size() == 0) {
            mView.showError(R.string.error_no_more_apps_available);
            return;
        }

        // mMagazines and the adapter share one list object, so grid positions match the positions
        // onItemClick looks up.
        mMagazines = getPublisherTitles.value.PublisherTitlesInfo;
        mAdapter.setPubList(mMagazines);

        mView.setAdapter(mAdapter);
        mView.setHeaderVisible(shouldShowPocketmagsHeader());

    }

    private boolean shouldShowPocketmagsHeader() {

        // The header shows only when at least two titles remain: 2 titles gives true, 1 gives
        // false.
        return mMagazines.size() > 1;
    }


    /**
     * Calls the presenter needs from its screen: outputs (adapter, header, errors, store intents)
     * and two inputs (the title guid and the app name).
     */
    interface View extends BaseView {

        void setAdapter(BaseAdapter adapter);

        String getTitleGuid();

        String getAppName();

        void setHeaderVisible(boolean isVisible);

        void showError(int errorRes);

        void gotoAppStore(Intent appStoreIntent);
    }
}
