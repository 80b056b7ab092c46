/*
 * Builds a dashboard of four sections: the user's points, subscribed titles, latest issues and
 * recommended titles. getData clears the root layout, inserts four blank placeholder views and
 * starts four independent server requests. Each successful response builds a section view and
 * passes it to addFeaturedItem, which schedules that view, 750 ms after the one before, to replace
 * the placeholder at the index given by its ITEM_ constant. Because the slots are reserved up
 * front, sections keep a fixed order whatever order the responses arrive in, and a failed request
 * leaves its slot blank. onAttach must run before onCreateView, since mActivity is used there.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedList;
import com.dorvavo.magclonerbase.pm.views.PMMySubscriptions;
import com.dorvavo.magclonerbase.pm.views.PMPoints;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetPMPointsData;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetRecommendedTitles;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMPointsData;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentPmMyPocketmags extends FragmentPmBase {

    /**
     * The ITEM_ values double as indices into mFakeViews and therefore as screen slots: 0
     * subscriptions, 1 points, 2 latest issues, 3 recommended. They must stay within 0..3 because
     * getData creates exactly four placeholders.
     */
    public static final int ITEM_LATEST_ISSUES = 2;
    public static final int ITEM_SUBSCRIPTIONS = 0;
    private static final int ITEM_POCKETMAG_POINTS = 1;
    private static final int ITEM_RECOMMENDED = 3;

    @Inject Filtering mFiltering;
    @BindView(R.id.pmMyPocketmagsFragmentRoot) LinearLayout mRoot;
    @BindView(R.id.empty) LinearLayout mEmpty;

    private HomePmBaseActivity mActivity;
    private ArrayList<Issue> mUserLatestIssues;
    private ArrayList<Magazine> mSubscriptions;
    private ArrayList<RecommendedTitle> mRecommendedTitles;
    /**
     * The posted swaps read this field when they run, not when they were posted, so a refresh in
     * between makes them look up the new placeholders.
     */
    private ArrayList<View> mFakeViews;
    private Unbinder unbinder;
    /**
     * A Handler built with no arguments runs its posts on the looper of the thread that created
     * the fragment.
     */
    private Handler mHandler = new Handler();
    private OnFeatureItemClick mCallback;
    /**
     * Holds the uptime at which the last swap is scheduled, with 0 meaning none yet. It is never
     * reset here, so later swaps follow the previous schedule: first T, then T+750, then T+1500.
     * After a long pause the computed time is already past, and the handler runs the swap as soon
     * as it can.
     */
    private long mLastPostTime = 0;

    public static FragmentPmMyPocketmags newInstance() {
        return new FragmentPmMyPocketmags();
    }


    /**
     * Builds an activity-scoped component for the host activity and injects this fragment, which
     * needs getActivity() to be non-null.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent().plusActivityComponent(new ActivityModule(getActivity())).inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not a HomePmBaseActivity. The reference is used
        // by onResume and onCreateView.
        mActivity = (HomePmBaseActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setCurrentNavigationItem(NavigationDrawerBase.NAVIGATION.MY_POCKETMAGS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Section views report item clicks back to this fragment through this callback.
        mCallback = this;

        View rootView = inflater.inflate(R.layout.fragment_pm_my_pocketmags, container, false);
        // Binding has to come before getData, which uses mRoot and mEmpty.
        unbinder = ButterKnife.bind(this, rootView);
        mActivity.getSupportActionBar().setTitle(R.string.pm_drawer_my_pocketmags);

        setHasOptionsMenu(true);
        getData();
        mAnalyticsSuite.logEvent("view_my_pocketmags");
        return rootView;
    }

    private void getData() {
        // On refresh this drops the previous sections and placeholders before new ones are added.
        if (mRoot.getChildCount() > 0) {
            mRoot.removeAllViews();
        }
        // The empty view stays visible until a section is built; if every request fails or returns
        // nothing, it remains shown.
        mEmpty.setVisibility(View.VISIBLE);
        mUserLatestIssues = null;
        mRecommendedTitles = null;

        mUserLatestIssues = null;

        // Prep fake view items.
        mFakeViews = new ArrayList<>();
        // Placeholders are added in order, so child index i holds mFakeViews.get(i), which lines
        // up with the ITEM_ constants.
        for (int i = 0; i < 4; i++) {
            View v = new View(getActivity());
            mFakeViews.add(v);

            mRoot.addView(v);
        }


        // Get items from server.
        getPocketmagsPoints();
        // The requests run concurrently and may finish in any order.
        getSubscriptions();
        getLatestIssues();
        getRecommendedTitles();
    }

    private void getLatestIssues() {
        mAppRequests.getUserLatestIssues(new Response.Listener<GetIssueMagazine>() {
            @Override
            public void onResponse(GetIssueMagazine response) {
                // Only a non-empty list produces a section; a null or empty response leaves the
                // placeholder blank.
                if (response != null && response.value != null && response.value.size() > 0) {
                    mUserLatestIssues = response.value;
                    addLatestIssues();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }, false);
    }

    private void getRecommendedTitles() {
        mAppRequests.getUserRecommendedTitles(new Response.Listener<GetRecommendedTitles>() {
            @Override
            public void onResponse(GetRecommendedTitles response) {
                if (response != null && response.value != null && response.value.size() > 0) {
                    mRecommendedTitles = response.value;
                    // The list is sorted in place before the section view is built from it.
                    mFiltering.sortRecommendedByCountry(mRecommendedTitles);
                    addRecommendedTitles();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }, false);
    }

    private void getSubscriptions() {
        mAppRequests.getAllUserTitles(new Response.Listener<GetMagazines>() {
            @Override
            public void onResponse(GetMagazines response) {
                if (response != null && response.value != null && response.value.size() > 0) {
                    mSubscriptions = response.value;
                    addSubscriptions();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }, false);
    }

    private void getPocketmagsPoints() {
        mAppRequests.getPMPoints(new Response.Listener<GetPMPointsData>() {
            @Override
            public void onResponse(GetPMPointsData response) {
                if (response != null && response.value != null) {
                    int pmPoints = 0;
                    // The amounts are summed, so entries of 50 and 25 show 75. An empty list still
                    // builds a section showing 0, unlike the other three requests.
                    if (response.value.size() > 0) {
                        for (PMPointsData pmPointsData : response.value) {
                            pmPoints += pmPointsData.getAmount();
                        }
                    }
                    addPocketmagsPoints(pmPoints);
                }
            }
        }, new Response.ErrorListener() {
            // Errors here are dropped without logging, unlike the other three requests.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }, false);
    }

    private void addLatestIssues() {
        try {
            mEmpty.setVisibility(View.GONE);

            PMFeaturedList pm = new PMFeaturedList(getActivity(), mCallback);
            // The section width is taken as the full width of the default display, in pixels.
            final Display display = getActivity().getWindowManager().getDefaultDisplay();
            final Point size = new Point();
            display.getSize(size);
            int width = size.x;

            pm.setViewWidth(width);
            pm.setIssues(mUserLatestIssues, ITEM_LATEST_ISSUES, false);
            pm.setTitle(getString(R.string.pm_feature_my_latest_issues));

            addFeaturedItem(pm, ITEM_LATEST_ISSUES);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addRecommendedTitles() {
        try {
            mEmpty.setVisibility(View.GONE);

            PMFeaturedList pm = new PMFeaturedList(getActivity(), mCallback);
            final Display display = getActivity().getWindowManager().getDefaultDisplay();
            final Point size = new Point();
            display.getSize(size);
            int width = size.x;

            pm.setViewWidth(width);
            pm.setRecommendedTitles(mRecommendedTitles, FragmentPmTitleList.TYPE_RECOMMNEDED_MAGAZINES);
            pm.setTitle(getString(R.string.pm_feature_recommended_magazines));

            addFeaturedItem(pm, ITEM_RECOMMENDED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addPocketmagsPoints(int points) {
        try {
            mEmpty.setVisibility(View.GONE);

            PMPoints pm = new PMPoints(getActivity());
            pm.setPocketmagsPoints(points);

            addFeaturedItem(pm, ITEM_POCKETMAG_POINTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void addSubscriptions() {
        try {
            mEmpty.setVisibility(View.GONE);

            // The fragment itself is passed to the subscriptions view as its listener.
            PMMySubscriptions pm = new PMMySubscriptions(getActivity(), this);
            pm.setMagazines(mSubscriptions);

            addFeaturedItem(pm, ITEM_SUBSCRIPTIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addFeaturedItem(final View v, final int type) {
        // The first item is scheduled for now, and each later one 750 ms after the previous one,
        // so sections appear one after another.
        if (mLastPostTime == 0) {
            mLastPostTime = SystemClock.uptimeMillis();
        } else {
            mLastPostTime += 750;
        }

        mHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                try {
                    //Check if the placeholder is there, if it is, populate the view.
                    int placeHolderIndex = mRoot.indexOfChild(mFakeViews.get(type));

                    // Ensure view still exists in the hierarchy.
                    if (placeHolderIndex > -1) {
                        // Replacing at the same index keeps the slot order fixed whatever order
                        // the responses came in.
                        mRoot.removeViewAt(placeHolderIndex);
                        mRoot.addView(v, placeHolderIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, mLastPostTime);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.pm_my_pocketmags, menu);
        // loadSearchView from the base class adds search handling to the inflated menu.
        loadSearchView(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Refresh clears the screen and runs all four requests again.
        if (id == R.id.menu_refresh) {
            getData();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, mRoot and mEmpty are cleared, so late responses or swaps fail inside their
        // try blocks and are only logged.
        unbinder.unbind();
    }

}
