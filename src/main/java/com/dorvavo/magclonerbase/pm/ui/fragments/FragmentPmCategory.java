/*
 * Shows one store category as three swipeable pages (subcategories, top sellers, new issues), with
 * a tab strip kept in step with the pager. newInstance puts the category in the arguments,
 * onCreateView binds the views and reads it back, and onResume then sets the title, logs an
 * analytics event and installs the pager adapter. onStart and onStop start and stop app indexing
 * for the same category. Dependencies arrive in onInject from an activity component built on the
 * application component.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreCategory;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class FragmentPmCategory extends FragmentPmBase {

    /**
     * Shared by newInstance, which writes the category, and onCreateView, which reads it back.
     */
    public static final String KEY_STORE_CATEGORY = "storecategory";
    private static final String TAG = "PMCategoryPage";

    @BindView(R.id.pm_store_category_page_pager) ViewPager mViewPager;
    @BindView(R.id.pm_store_category_page_tabs) TabLayout mTabs;
    @Inject PmAppIndexing mPmAppIndexing;

    private StoreCategory mStoreCategory;
    /**
     * These constants are pager positions, so TabAdapter.getItem and the order of the titles
     * string array must follow them.
     */
    private static final int TAB_SUBCATEGORIES = 0;
    private static final int TAB_TOPSELLING = 1;
    private static final int TAB_NEWISSUES = 2;

    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can clear the view
     * fields.
     */
    private Unbinder unbinder;


    public static FragmentPmCategory newInstance(StoreCategory storeCategory) {
        FragmentPmCategory fragment = new FragmentPmCategory();
        Bundle args = new Bundle();
        args.putParcelable(KEY_STORE_CATEGORY, storeCategory);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Builds a new activity component around the host activity on each call, so it needs
     * getActivity() to be non-null when it runs.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity())).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this, the framework would never call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_pm_store_category, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // If the arguments hold no category, mStoreCategory stays null and onResume and onStart
        // skip their work.
        mStoreCategory = getArguments().getParcelable(KEY_STORE_CATEGORY);
        return rootView;
    }



    /**
     * Runs on every resume, so the title, the analytics event and a new adapter are applied each
     * time the fragment returns, and the pager goes back to the top-selling page.
     */
    private void loadCategory() {
        // Set the title
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(mStoreCategory.Name);

        // Log analytics
        mAnalyticsSuite.logEvent("view_category");

        // Setup the adapter
        mViewPager.setAdapter(new TabAdapter(getChildFragmentManager()));
        // With three pages and a limit of three, every page is kept alive once created, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);

        // Setup the Tablayout
        mTabs.setupWithViewPager(mViewPager);
        // Swipes move the tab indicator, and the listener below makes tab taps move the pager, so
        // the two stay in sync in both directions.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));
        mTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // default to showing the top tab
        mViewPager.setCurrentItem(TAB_TOPSELLING);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Guards against a fragment created without a category argument.
        if (mStoreCategory != null)
            loadCategory();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds this page's menu before loadSearchView, which receives the inflated menu.
        inflater.inflate(R.menu.pm_category, menu);
        loadSearchView(menu);
    }


    ////////////////////////////////////////////////
    // Indexing

    @Override
    public void onStart() {
        super.onStart();
        // Any NullPointerException during indexing is logged and swallowed, so indexing problems
        // never break the lifecycle callback.
        try {
            if (mStoreCategory != null)
                mPmAppIndexing.start(mPmAppIndexing.getCategoryStoreAction(mStoreCategory));
        } catch (NullPointerException e) {
            e.printStackTrace();
            MCLog.e(TAG, "Unable to index category");
        }
    }

    @Override
    public void onStop() {
        // Stops the action built from the same category that onStart started, so the start and
        // stop calls pair up.
        try {
            if (mStoreCategory != null)
                mPmAppIndexing.stop(mPmAppIndexing.getCategoryStoreAction(mStoreCategory));
        } catch (NullPointerException e) {
            e.printStackTrace();
            MCLog.e(TAG, "Unable to index category");
        }
        // The superclass is called only after indexing has stopped.
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the superclass has torn down the view.
        unbinder.unbind();
    }

    /**
     * Inner, not static, because it reads the fragment's mStoreCategory and resources when it
     * builds pages.
     */
    public class TabAdapter extends FragmentStatePagerAdapter {

        private static final int NUMPAGES = 3;
        /**
         * Indexed by position in getPageTitle, so the array needs at least NUMPAGES entries or a
         * title lookup throws.
         */
        private String[] titles = getResources().getStringArray(R.array.pm_store_category_page_titles);

        private float mSubCatPageWidth;

        public TabAdapter(FragmentManager fm) {
            super(fm);

            // read in the fragment width from dimens
            TypedValue value = new TypedValue();
            // Reads the dimension resource as a raw float because getPageWidth expects a fraction
            // of the pager's width.
            getResources().getValue(R.dimen.pm_subcat_page_width, value, true);
            mSubCatPageWidth = value.getFloat();

        }

        @Override
        public Fragment getItem(int position) {
            // Pages are created lazily from the shared mStoreCategory. The null return is reached
            // only for positions outside 0..2, which getCount rules out.
            switch (position) {
                case TAB_SUBCATEGORIES :

                    return FragmentPmSubCategories.newInstance(mStoreCategory);

                case TAB_TOPSELLING :

                    // showOptions is false for both.
                    return FragmentPmTitleList.newInstance(
                            FragmentPmTitleList.TYPE_TOPSELLER,
                            mStoreCategory.Id,
                            false);

                case TAB_NEWISSUES :

                    return FragmentPmTitleList.newInstance(
                            FragmentPmTitleList.TYPE_NEWISSUES,
                            mStoreCategory.Id,
                            false);

            }

            return null;
        }

        @Override
        public float getPageWidth(int position) {
            // The width is a fraction of the pager: a value of 0.5 makes the subcategory page half
            // as wide, leaving the next page partly visible. Every other page keeps the superclass
            // default of a full width (1.0).
            if (position == TAB_SUBCATEGORIES)
                return mSubCatPageWidth;
            return super.getPageWidth(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return NUMPAGES;
        }
    }
}
