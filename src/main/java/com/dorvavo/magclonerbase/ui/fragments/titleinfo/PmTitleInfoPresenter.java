/*
 * Drives the title info screen. The fragment passes in its view through init and the magazine
 * through setMagazine. start then logs an analytics event, pushes the magazine to the view and,
 * unless the app is a multi-title client, requests two lists of related titles. Each non-empty
 * response is sorted by country and added as a row, and errors are ignored. Both requests are sent
 * together, so the rows appear in whatever order the responses arrive.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import android.support.annotation.StringRes;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.datamodel.v5.GetPublisherTitles;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class PmTitleInfoPresenter extends BasePresenter<PmTitleInfoPresenter.View> {

    /**
     * Must be set before start; if it is null, both fetches return early, while setData still
     * receives null.
     */
    private Magazine  mMagazine;

    @Inject AppRequests mAppRequests;
    @Inject AnalyticsSuite mAnalyticsSuite;
    @Inject AppInfo mAppInfo;
    @Inject Filtering mFiltering;

    public void setMagazine(Magazine mMagazine) {
        this.mMagazine = mMagazine;
    }

    /**
     * The fields are filled after construction by the members injector, through the factory.
     */
    @Inject PmTitleInfoPresenter(){}

    @Override public void init(PmTitleInfoPresenter.View view) {
        super.init(view);
    }

    @Override protected void start() {
        // The analytics event is logged before the view is updated, even when mMagazine is null.
        mAnalyticsSuite.magazineEvent("view_title_info", mMagazine);
        mView.setData(mMagazine);
        // Multi-title client apps show only the title details, with no related rows.
        if (!mAppInfo.isClientMultiTitleApp()) {
            getSimilarTitles();
            getMoreFromPublisher();
        }
    }

    private void getSimilarTitles(){

        if (mMagazine == null)
            return;

        mAppRequests.getRandomTitlesForTitle(mMagazine, new Response.Listener<GetMagazines>() {
            @Override
            public void onResponse(GetMagazines response) {
                // A null or empty response adds no row.
                if (response == null || response.value == null || response.value.size() <= 0)
                    return;
                ArrayList<Magazine> similarTitles = response.value;
                mFiltering.sortByCountry(similarTitles);
                mView.addRow(similarTitles, FragmentPmTitleList.TYPE_MOREFROMPUB, R.string.pm_store_similar_magazines);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, false);
    }

    private void getMoreFromPublisher(){

        if (mMagazine == null)
            return;

        mAppRequests.getMoreFromPublisher(mMagazine.getTitleGuid(), new Response.Listener<GetPublisherTitles>() {
            @Override
            public void onResponse(GetPublisherTitles response) {
                if (response == null || response.value == null || response.value.PublisherTitlesInfo == null || response.value.PublisherTitlesInfo.size() <= 0)
                    return;
                ArrayList<Magazine> publisherTitles = response.value.PublisherTitlesInfo;
                Magazine magazine = null;
                // Finds the title being shown by matching its title id; only the first match is
                // removed from the list.
                for (Magazine m : publisherTitles) {
                    if (m.getTitleId() == mMagazine.getTitleId()) {
                        magazine = m;
                        break;
                    }
                }
                if (magazine != null)
                    publisherTitles.remove(magazine);

                // If the current title was the only one, no row is added.
                if (publisherTitles.size() == 0)
                    return;

                mFiltering.sortByCountry(publisherTitles);
                mView.addRow(publisherTitles, FragmentPmTitleList.TYPE_MOREFROMPUB, R.string.menu_more_from_publisher);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * The fragment implements this interface; setData fills the details, and addRow appends a
     * titled list of magazines.
     */
    interface View extends BaseView {

        void setData(Magazine magazine);
        void addRow(ArrayList<Magazine> magazines, int layoutType, @StringRes int title);

    }
}
