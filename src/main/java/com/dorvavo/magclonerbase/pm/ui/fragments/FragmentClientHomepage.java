/*
 * Builds a client home page on FragmentPmHome that shows a collections row and no recommended
 * titles. Its app-specific load step asks AppRequests for multi-title magazines and adds one
 * collections item when the reply lists any. Errors add nothing.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.HomeViewItem;
import com.dorvavo.magclonerreader.datamodel.v5.GetMultiTitle;

public class FragmentClientHomepage extends FragmentPmHome {

    /**
     * The flag is stored under the KEY_REFRESH argument.
     */
    public static FragmentClientHomepage newInstance(boolean isFirstLoad) {
        FragmentClientHomepage fragment = new FragmentClientHomepage();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_REFRESH, isFirstLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadAppSpecificData(final boolean refreshingOnStart) {
        // The refresh flag from FragmentPmHome's load step is passed through unchanged.
        loadClientTitles(refreshingOnStart);
    }

    private void loadClientTitles(final boolean refreshing) {
        mAppRequests.getMultiTitleMagazines(
                new Response.Listener<GetMultiTitle>() {
                    @Override
                    public void onResponse(GetMultiTitle response) {
                        // The reply can arrive after the fragment has been detached. Returning
                        // then avoids calling getString on a fragment with no host, which throws.
                        if (!isAdded())
                            return;

                        // A null reply, a null list or an empty list adds no row. Since errors are
                        // also ignored, the page can end up without this item.
                        if(response != null && response.value != null && response.value.size() > 0) {
                            HomeViewItem multiTitle = new HomeViewItem<>(response.value, ITEM_OTHER,
                                    getString(R.string.pm_feature_view_collections), HomeViewItem.VIEW_COLLECTIONS);
                            addHomeViewItem(multiTitle);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //Errors are ignored here
                    }
                }
        );
    }

    @Override
    protected int getMinimumItemsToShow() {
        // Reports one item as the minimum to FragmentPmHome; the collections row is the only item
        // this class adds.
        return 1;
    }

    @Override
    protected void getUserRecommended(boolean refreshingOnStart) {
        //Intentionally empty: only collections are shown
    }
}
