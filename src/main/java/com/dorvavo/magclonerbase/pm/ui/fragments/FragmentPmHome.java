/*
 * Builds a home screen as a list of cards, each a HomeViewItem, from several independent
 * asynchronous requests plus locally decided register and rating cards. getPocketmagsData resets
 * the state and starts every request; each callback that gets usable content builds a card and
 * hands it to addHomeViewItem. addHomeViewItem drops duplicates and counts additions, and once
 * getMinimumItemsToShow() cards have arrived it calls updateAdapter, which sorts the list and
 * creates or refreshes the recycler adapter. mHomeViewItems is the state every callback shares,
 * and setRetainInstance keeps it across view recreation so onCreateView can redisplay it without
 * reloading. onResume moves the last read issue to the front of the user's latest issues card.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.adapters.HomeViewItem;
import com.dorvavo.magclonerbase.adapters.PmHomePageRecyclerAdapter;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.pm.views.PmHomepageCardBase;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.views.PreCachingLayoutManager;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetPromotions;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetRecommendedTitles;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetStoreCategories;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PmPromotion;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreCategory;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;
import com.dorvavo.magclonerreader.downloaders.interfaces.OnUpdateDownloadStatus;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

public class FragmentPmHome extends FragmentPmBase implements OnUpdateDownloadStatus
{
    private static final String KEY_HOME_ITEMS = "homeitems";
    /**
     * Read once in onCreateView, which then clears the arguments, so a later view creation on the
     * same retained instance does not force another reload.
     */
    protected static final String KEY_REFRESH = "refresh";

    private final static String TAG = "PocketmagsHome";

    protected static final int ITEM_OTHER = 1000;
    /**
     * Each ITEM_ value is the type number given to a card when it is built; updateLatestIssues
     * finds the latest issues card by comparing getViewType() with ITEM_USER_LATEST_ISSUES.
     */
    public static final int ITEM_USER_LATEST_ISSUES = 3;
    private static final int ITEM_LATEST_EPUBS = 6;
    private static final int ITEM_LATEST_CUSTOM = 7;
    public static final int ITEM_TOP_SUBS = 30;
    public static final int ITEM_MAG_OF_THE_DAY = 10;
    public static final int ITEM_FEATURED_ISSUES = 8;
    public static final int ITEM_LATEST_ISSUES = 70;
    private static final int ITEM_USER_RECOMMENDED = 5;
    private static final int ITEM_REGISTER = 0;
    private static final int ITEM_RATING = 4;

    /**
     * Slot numbers for up to six random featured categories; getFeatureCategoryPosition maps draw
     * order 0 to 5 onto them, and the two BANNER slots are built as category banners instead of
     * issue lists.
     */
    private static final int ITEM_FEATURED_CAT_LIST1 = 20;
    private static final int ITEM_FEATURED_CAT_BANNER1 = 40;
    private static final int ITEM_FEATURED_CAT_LIST2 = 50;
    private static final int ITEM_FEATURED_CAT_LIST3 = 60;
    private static final int ITEM_FEATURED_CAT_BANNER2 = 80;
    private static final int ITEM_FEATURED_CAT_LIST4 = 90;

    /**
     * Both views are bound in onCreateView and set to null by unbinder.unbind() in onDestroyView,
     * which is why updateAdapter null-checks them.
     */
    @BindView(R.id.fragment_pm_home_recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.empty) View mEmptyView;
    private Unbinder unbinder;

    /**
     * Created lazily by updateAdapter and set back to null by getPocketmagsData and onDetach, so
     * the next updateAdapter builds a fresh adapter.
     */
    private PmHomePageRecyclerAdapter mPmHomePageRecyclerAdapter;
    /**
     * Every card on screen; filled from request callbacks, shown card dialogs remove from it, and
     * it survives view recreation because the fragment instance is retained.
     */
    private ArrayList<HomeViewItem> mHomeViewItems = new ArrayList<>();
    /**
     * Counts cards actually added since the last reload, not requests; duplicates and requests
     * that return nothing or fail do not increase it.
     */
    private int mRequestCompleteCount;
    /**
     * addHomeViewItem holds the list back until this many cards exist; if only four cards ever
     * arrive, it never calls updateAdapter and the empty view stays visible.
     */
    private static final int MINIMUM_ITEMS = 5;
    /**
     * The recommended request is made only when more than this many latest issues exist: seven
     * issues trigger it, six do not.
     */
    private static final int MIN_ISSUES_FOR_RECOMMENDED = 6;
    /**
     * Set from the latest issues response; checkShowRatingView and updateDownloadStatus read it,
     * and both return early while it is null.
     */
    private ArrayList<Issue> mLatestIssues;

    @Inject AmazonPushSetup mAmazonPushSetup;
    @Inject GooglePushSetup mGooglePushSetup;
    @Inject AccountData mAccountData;
    @Inject MCPreferences mPreferences;
    @Inject LocalIssueCache mLocalIssueCache;
    @Inject HomepageTargeting mHomepageTargeting;
    @Inject DeviceInfo mDeviceInfo;
    @Inject Filtering mFiltering;
    @Inject ArchivedItems mArchivedItems;

    /**
     * Assigned in onAttach and used in onResume to mark the home entry in the navigation drawer.
     */
    private HomePmBaseActivity mActivity;

    /**
     * The forceRefresh flag travels in the arguments bundle, so onCreateView can read it after the
     * framework recreates the fragment.
     */
    public static FragmentPmHome newInstance(boolean forceRefresh)
    {
        final FragmentPmHome mFragment = new FragmentPmHome();

        final Bundle args = new Bundle();
        args.putBoolean(KEY_REFRESH,
            forceRefresh);
        mFragment.setArguments(args);

        return mFragment;
    }

    @Override
    public void onInject()
    {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
            .plusActivityComponent(new ActivityModule(getActivity()))
            .inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState)
    {
        // Retaining the instance keeps mHomeViewItems and the other fields across configuration
        // changes, so this method runs again on the same object with data already loaded.
        setHasOptionsMenu(true);
        setRetainInstance(true);

        final View view = inflater.inflate(R.layout.fragment_pm_home,
            container,
            false);
        unbinder = ButterKnife.bind(this,
            view);

        // A vertical list; the adapter is attached later, only when updateAdapter first runs.
        final PreCachingLayoutManager layoutManager = new PreCachingLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        final BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.getSupportActionBar()
            .setTitle(R.string.app_name);

        mAnalyticsSuite.logEvent("view_home");

        checkShowWelcomeTour();

        // A forced refresh always reloads; otherwise kept cards are redisplayed and an empty list
        // triggers a normal load. Example: after rotation with eight retained cards, updateAdapter
        // runs and no request is made; on first launch with no saved state and an empty list,
        // getPocketmagsData(false) runs.
        boolean isForceRefresh = getArguments().getBoolean(KEY_REFRESH,
            false);
        if(!isForceRefresh && (savedInstanceState != null ||
            (mHomeViewItems != null && mHomeViewItems.size() != 0)))
        {
            //If we already have data from a previous load we can just show that data
            if(mHomeViewItems != null && mHomeViewItems.size() != 0)
            {
                updateAdapter();
            }
            else
            {
                getPocketmagsData(false);
            }
        }
        else
        {
            getPocketmagsData(isForceRefresh);
        }

        // Clearing makes getBoolean fall back to false on any later onCreateView, so the refresh
        // flag is honoured only once.
        getArguments().clear();

        // Runs on each view creation; the chosen push setup decides whether anything needs
        // registering.
        setUpPushNotifications();

        return view;
    }

    /**
     * Called by the refresh menu item; forces every request to bypass whatever caching
     * mAppRequests applies.
     */
    public void refresh()
    {
        getPocketmagsData(true);
    }

    private void getPocketmagsData(boolean forceRefresh)
    {
        // The counter, card list and adapter are all reset together so the minimum-count rule and
        // adapter creation start over; detaching the adapter also lets updateAdapter reattach the
        // new one, since it only calls setAdapter when the recycler has none.
        mRequestCompleteCount = 0;

        if(mHomeViewItems != null)
        {
            mHomeViewItems.clear();
        }

        mRecyclerView.setAdapter(null);
        mPmHomePageRecyclerAdapter = null;

        // Stays visible until the first updateAdapter call hides it.
        mEmptyView.setVisibility(View.VISIBLE);

        // These requests run independently and their callbacks can arrive in any order; only the
        // register card below is added during this call.
        getUserLatestIssues(forceRefresh);
        loadAppSpecificData(forceRefresh);

        showRegisterCard();
    }

    /**
     * Protected so a subclass can choose a different set of requests; small screens get the epub
     * card and large screens the custom issues card instead.
     */
    protected void loadAppSpecificData(boolean forceRefresh)
    {
        if(!mDeviceInfo.isLargeScreen())
        {
            getLatestEpubs(forceRefresh);
        }
        else
        {
            getLatestCustom(forceRefresh);
        }

        getTopSubscriptions(forceRefresh);
        getFeaturedIssues(forceRefresh);
        getFeaturedCategories(forceRefresh);
        getPromotions(forceRefresh);
    }

    private void getUserLatestIssues(boolean forceRefresh)
    {
        mAppRequests.getUserLatestIssues(new Response.Listener<GetIssueMagazine>()
            {
                @Override
                public void onResponse(GetIssueMagazine response)
                {
                    // A response can arrive after the fragment is detached, when getString would
                    // throw IllegalStateException, so every callback returns early in that case.
                    if(!isAdded())
                    {
                        return;
                    }

                    if(response != null && response.value != null && response.value.size() > 0)
                    {
                        mLatestIssues = response.value;

                        // Custom-only issues are removed first; then the last read issue, unless
                        // archived, is put at index 0 before duplicate issues are removed.
                        mFiltering.removeCustomOnlyIssues(mLatestIssues);

                        Issue lastIssue = mLocalIssueCache.getLastReadIssue();

                        if(lastIssue != null && !mArchivedItems.isIssueArchived(lastIssue))
                        {
                            mLatestIssues.add(0,
                                lastIssue);
                            mFiltering.removeDuplicateIssues(mLatestIssues);

                        }

                        HomeViewItem item = new HomeViewItem<>(mLatestIssues,
                            ITEM_USER_LATEST_ISSUES,
                            getString(R.string.pm_feature_my_latest_issues),
                            HomeViewItem.VIEW_LATEST_ISSUES);

                        addHomeViewItem(item);

                        // Must follow the assignment of mLatestIssues, because the rating decision
                        // is based on its size.
                        checkShowRatingView();

                        // Chaining the recommended request here means it starts only after latest
                        // issues arrive with content, and only when more than
                        // MIN_ISSUES_FOR_RECOMMENDED remain after filtering.
                        if(mLatestIssues != null &&
                            mLatestIssues.size() > MIN_ISSUES_FOR_RECOMMENDED)
                        {
                            getUserRecommended(forceRefresh);
                        }
                    }
                }
            },
            new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // A failure only prints the stack trace; no card is added and the recommended
                    // request is not made.
                    error.printStackTrace();
                }
            },
            forceRefresh);
    }

    protected void getUserRecommended(boolean forceRefresh)
    {
        mAppRequests.getUserRecommendedTitles(new Response.Listener<GetRecommendedTitles>()
            {
                @Override
                public void onResponse(GetRecommendedTitles response)
                {
                    if(!isAdded())
                    {
                        return;
                    }

                    if(response != null && response.value != null &&
                        response.value.size() > 0)
                    {
                        // Shuffled in place, so the recommended titles appear in a different order
                        // on each load.
                        Collections.shuffle(response.value);

                        HomeViewItem item = new HomeViewItem<>(response.value,
                            ITEM_USER_RECOMMENDED,
                            getString(R.string.pm_feature_recommended_magazines),
                            HomeViewItem.VIEW_RECOMMENDED_MAGAZINES);

                        addHomeViewItem(item);
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    error.printStackTrace();
                }
            },
            forceRefresh
        );
    }

    private void getLatestCustom(boolean forceRefresh)
    {
        mAppRequests.getLatestCustom(28,
            30,
            new Response.Listener<GetIssueMagazine>()
            {
                @Override
                public void onResponse(GetIssueMagazine response)
                {
                    if(!isAdded())
                    {
                        return;
                    }

                    if(response != null && response.value != null &&
                        response.value.size() > 0)
                    {
                        HomeViewItem item = new HomeViewItem<>(getIssuesList(response.value),
                            ITEM_LATEST_CUSTOM,
                            getString(R.string.pm_feature_custom_title),
                            HomeViewItem.VIEW_ISSUES);

                        addHomeViewItem(item);
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                }
            },
            forceRefresh
        );
    }

    private void getLatestEpubs(boolean forceRefresh)
    {
        mAppRequests.getLatestEpubs(28,
            30,
            new Response.Listener<GetIssueMagazine>()
            {
                @Override
                public void onResponse(GetIssueMagazine response)
                {
                    if(!isAdded())
                    {
                        return;
                    }

                    if(response != null && response.value != null &&
                        response.value.size() > 0)
                    {
                        HomeViewItem item = new HomeViewItem<>(getIssuesList(response.value),
                            ITEM_LATEST_EPUBS,
                            getString(R.string.pm_feature_epubs_title),
                            HomeViewItem.VIEW_ISSUES);

                        addHomeViewItem(item);
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                }
            },
            forceRefresh
        );
    }

    private void getTopSubscriptions(boolean forceRefresh)
    {
        mAppRequests.getTopSubscriptions(new Response.Listener<GetMagazines>()
            {
                @Override
                public void onResponse(GetMagazines response)
                {
                    if(!isAdded())
                    {
                        return;
                    }

                    if(response != null && response.value != null &&
                        response.value.size() > 0)
                    {
                        HomeViewItem item = new HomeViewItem<>(response.value,
                            ITEM_TOP_SUBS,
                            getString(R.string.pm_feature_top_subs_title),
                            HomeViewItem.VIEW_MAGAZINES);
                        // The top subscriptions card is the only one here given a fixed subtitle
                        // from resources.
                        item.setSubTitle(getString(R.string.pm_feature_top_subs_subtitle));

                        addHomeViewItem(item);
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                }
            },
            forceRefresh
        );
    }

    private void getFeaturedIssues(boolean forceRefresh)
    {
        mAppRequests.getFeaturedIssues(new Response.Listener<GetIssueMagazine>()
            {
                @Override
                public void onResponse(GetIssueMagazine response)
                {
                    if(!isAdded())
                    {
                        return;
                    }

                    if(response != null && response.value != null &&
                        response.value.size() > 0)
                    {
                        //Get a shuffled, country-sorted and filtered list
                        ArrayList<Issue> theIssues = getIssuesList(response.value);

                        HomeViewItem item = new HomeViewItem<>(getIssuesList(response.value),
                            ITEM_FEATURED_ISSUES,
                            getString(R.string.pm_feature_issues),
                            HomeViewItem.VIEW_ISSUES);
                        addHomeViewItem(item);

                        // getIssuesList can filter every issue away, and the fallback below reads
                        // the last index, which would throw on an empty list.
                        if(theIssues.isEmpty())
                        {
                            return;
                        }

                        //Pick the last issue from the user's country, or the last issue overall

                        Issue theIssue = null;
                        // Walks backwards so the last matching issue wins. Example: issue
                        // countries GB, US, GB with a device country of US picks index 1; with FR,
                        // nothing matches and the fallback picks index 2.
                        for(int i = theIssues.size() - 1; i > -1; i--)
                        {
                            if(theIssues.get(i).getCountryCode().equalsIgnoreCase(Locale.getDefault().getCountry()))
                            {
                                theIssue = theIssues.get(i);
                                break;
                            }
                        }

                        if(theIssue == null)
                        {
                            theIssue = theIssues.get(theIssues.size() - 1);
                        }

                        HomeViewItem magOfTheDayItem = new HomeViewItem<>(theIssue,
                            ITEM_MAG_OF_THE_DAY,
                            getString(R.string.pm_feature_magazine),
                            HomeViewItem.VIEW_SINGLE_ISSUE);
                        addHomeViewItem(magOfTheDayItem);
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                }
            },
            forceRefresh
        );
    }

    private void getFeaturedCategories(boolean forceRefresh)
    {
        mAppRequests.getStoreCategories(new Response.Listener<GetStoreCategories>()
            {
                @Override
                public void onResponse(GetStoreCategories response)
                {
                    if(!isAdded())
                    {
                        return;
                    }

                    // Only Categories is null-checked here; the list is changed in place below.
                    if(response != null && response.value != null &&
                        response.value.Categories != null)
                    {
                        Random random = new Random();
                        ArrayList<StoreCategory> theCats = response.value.Categories;

                        //Remove the category with id 1036 from the selection
                        int removeIndex = -1;
                        // The index is recorded during the loop and removal happens afterwards,
                        // because removing from an ArrayList while iterating it with for-each
                        // throws ConcurrentModificationException; if several categories match,
                        // only the last one found is removed.
                        for(StoreCategory storeCategory : theCats)
                        {
                            if(storeCategory.Id == 1036)
                            {
                                removeIndex = theCats.indexOf(storeCategory);
                            }
                        }
                        if(removeIndex > -1)
                        {
                            theCats.remove(removeIndex);
                        }

                        // Draws up to six distinct categories at random, removing each after use
                        // so none repeats; with only four categories, slots 0 to 3 are requested
                        // and the loop stops when the list is empty.
                        for(int i = 0; i < 6 && !theCats.isEmpty(); i++)
                        {
                            StoreCategory cat = theCats.get(random.nextInt(theCats.size()));
                            // Each category gets its own request, so the cards can arrive in any
                            // order; the slot number passed here fixes each card's type
                            // regardless.
                            getFeaturedCategoryItems(cat,
                                i,
                                forceRefresh);
                            theCats.remove(cat);
                        }
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                }
            },
            forceRefresh
        );
    }

    private void getFeaturedCategoryItems(final StoreCategory cat,
        final int position,
        boolean forceRefresh)
    {
        // The category's Id selects which issues are fetched; the other arguments are passed as
        // they stand.
        mAppRequests.getTopCategoryIssues(cat.Id,
            0,
            11,
            30,
            new Response.Listener<GetIssueMagazine>()
            {
                @Override
                public void onResponse(GetIssueMagazine response)
                {
                    if(!isAdded())
                    {
                        return;
                    }

                    // Converts the draw position into one of the six slot constants.
                    int itemType = getFeatureCategoryPosition(position);

                    if(response != null && response.value != null &&
                        response.value.size() > 0)
                    {
                        ArrayList<Issue> mIssues = getIssuesList(response.value);

                        HomeViewItem item;

                        // Banner slots get the generic magazine heading and a banner view; list
                        // slots are headed by the category name; both keep the category on the
                        // item.
                        if(itemType == ITEM_FEATURED_CAT_BANNER1 ||
                            itemType == ITEM_FEATURED_CAT_BANNER2)
                        {
                            item = new HomeViewItem<>(mIssues,
                                itemType,
                                getString(R.string.pm_feature_magazine),
                                HomeViewItem.VIEW_CATEGORY_BANNER);
                            item.setCategory(cat);

                        }
                        else
                        {
                            item = new HomeViewItem<>(mIssues,
                                itemType,
                                cat.Name,
                                HomeViewItem.VIEW_ISSUES);
                            item.setCategory(cat);
                        }

                        addHomeViewItem(item);
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                }
            },
            forceRefresh
        );
    }

    private void getPromotions(boolean forceRefresh)
    {
        mAppRequests.getPromotions(new Response.Listener<GetPromotions>()
            {
                @Override
                public void onResponse(GetPromotions response)
                {
                    if(!isAdded())
                    {
                        return;
                    }

                    if(response != null && response.value != null)
                    {
                        // promotionItemType is increased only after a promotion produces an
                        // item. Skipped promotions with no issues or titles do not use up a view
                        // type number.
                        int promotionItemType = 11;

                        // Example: promotions of three issues, zero titles and one title produce
                        // type 11 as VIEW_ISSUES, skip the second, and give type 12 as
                        // VIEW_SINGLE_MAGAZINE; a single entry always gets a single-item view.
                        for(PmPromotion p : response.value.Promotions)
                        {
                            HomeViewItem item;

                            if(p.IsIssues)
                            {
                                if(p.Issues == null || p.Issues.size() == 0)
                                {
                                    continue;
                                }

                                if(p.Issues.size() == 1)
                                {
                                    item = new HomeViewItem<>(p.Issues.get(0),
                                        promotionItemType,
                                        p.Heading,
                                        HomeViewItem.VIEW_SINGLE_ISSUE);
                                }
                                else
                                {
                                    item = new HomeViewItem<>(p.Issues,
                                        promotionItemType,
                                        p.Heading,
                                        HomeViewItem.VIEW_ISSUES);
                                }
                            }
                            else
                            {
                                if(p.Titles == null || p.Titles.size() == 0)
                                {
                                    continue;
                                }

                                if(p.Titles.size() == 1)
                                {
                                    item = new HomeViewItem<>(p.Titles.get(0),
                                        promotionItemType,
                                        p.Heading,
                                        HomeViewItem.VIEW_SINGLE_MAGAZINE);
                                }
                                else
                                {
                                    item = new HomeViewItem<>(p.Titles,
                                        promotionItemType,
                                        p.Heading,
                                        HomeViewItem.VIEW_MAGAZINES);
                                }
                            }

                            promotionItemType++;

                            // The subtitle comes straight from the promotion, so it may be empty
                            // or null.
                            item.setSubTitle(p.SubHeading);
                            addHomeViewItem(item);
                        }
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                }
            },
            forceRefresh
        );
    }

    /**
     * Shuffles the argument and then alters it in place with the three Filtering calls; the same
     * list object is returned, so the caller's response list and the card share it.
     */
    private ArrayList<Issue> getIssuesList(ArrayList<Issue> theIssues)
    {
        Collections.shuffle(theIssues);
        mFiltering.sortIssuesByCountry(theIssues);
        mFiltering.removeCustomOnlyIssues(theIssues);
        mFiltering.removeDuplicateTitles(theIssues);

        return theIssues;
    }

    /**
     * Whether the card appears is left to mHomepageTargeting; it is added synchronously during
     * getPocketmagsData and counts toward the minimum like any other card.
     */
    public void showRegisterCard()
    {
        if(mHomepageTargeting.showRegisterCard())
        {
            final HomeViewItem item = new HomeViewItem<>(ITEM_REGISTER,
                HomeViewItem.VIEW_REGISTER);
            item.setRegisterListener(new PmHomepageCardBase.CardListener()
            {
                @Override
                public void onSignUp()
                {
                    // Sign up opens the login flow from the host activity; hiding removes the card
                    // and redraws the list at once.
                    LoginTools.showLoginPm(getActivity());
                }

                @Override
                public void onHide()
                {
                    mHomeViewItems.remove(item);
                    updateAdapter();
                }
            });
            addHomeViewItem(item);
        }
    }

    /**
     * Decides on the rating card from the number of latest issues; it does nothing until that list
     * has been set.
     */
    private void checkShowRatingView()
    {
        if(mLatestIssues == null)
        {
            return;
        }

        if(mHomepageTargeting.showRatingCard(mLatestIssues.size()))
        {
            final HomeViewItem item = new HomeViewItem<>(ITEM_RATING,
                HomeViewItem.VIEW_RATING);
            // The rating card reuses the register listener type; its sign-up action does nothing
            // and only hide has an effect.
            item.setRegisterListener(new PmHomepageCardBase.CardListener()
            {
                @Override
                public void onSignUp()
                {
                }

                @Override
                public void onHide()
                {
                    mHomeViewItems.remove(item);
                    updateAdapter();
                }
            });
            addHomeViewItem(item);
        }
    }

    /**
     * Synchronized so concurrent additions cannot interleave. An item equal to one already held is
     * dropped and not counted. Once the count reaches the minimum, each further card refreshes the
     * list: with a minimum of five, the fourth card shows nothing, and the fifth and every later
     * card call updateAdapter.
     */
    protected synchronized void addHomeViewItem(HomeViewItem item)
    {
        if(mHomeViewItems != null)
        {
            for(HomeViewItem i : mHomeViewItems)
            {
                if(i.equals(item))
                {
                    return;
                }
            }
        }
        else
        {
            // Re-creates the list if it was ever null, so callbacks never need to check for it.
            mHomeViewItems = new ArrayList<>();
        }

        mHomeViewItems.add(item);

        mRequestCompleteCount++;

        if(mRequestCompleteCount >= getMinimumItemsToShow())
        {
            updateAdapter();
        }
    }

    /**
     * Sorts the shared list in place, then builds the adapter on first use or passes it the
     * updated list; setAdapter runs only while the recycler has no adapter, so later updates reuse
     * the attached one.
     */
    private synchronized void updateAdapter()
    {
        // Skips all view work once the fragment is detached, for example when a card's hide action
        // or a late callback arrives after detach.
        if(!isAdded())
        {
            return;
        }

        if(mEmptyView != null)
        {
            mEmptyView.setVisibility(View.GONE);
        }

        Collections.sort(mHomeViewItems);

        if(mPmHomePageRecyclerAdapter == null)
        {
            mPmHomePageRecyclerAdapter = new PmHomePageRecyclerAdapter(mContext,
                mHomeViewItems,
                FragmentPmHome.this);
        }
        else
        {
            mPmHomePageRecyclerAdapter.updateArray(mHomeViewItems);
        }

        if(mRecyclerView != null && mRecyclerView.getAdapter() == null)
        {
            mRecyclerView.setAdapter(mPmHomePageRecyclerAdapter);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // The base class handles its part of the menu first; loadSearchView then sets up the
        // search entry in the inflated pm_home menu.
        super.onCreateOptionsMenu(menu,
            inflater);
        inflater.inflate(R.menu.pm_home,
            menu);
        loadSearchView(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The refresh item reloads everything with forcing; any other item goes to the base class.
        if(item.getItemId() == R.id.menu_refresh)
        {
            refresh();
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Acts only when productId belongs to one of the user's latest issues and an adapter exists.
     */
    @Override
    public void updateDownloadStatus(int productId)
    {
        if(mLatestIssues == null)
        {
            return;
        }

        Issue theIssue = null;

        for(Issue issue : mLatestIssues)
        {
            if(issue.getId() == productId)
            {
                theIssue = issue;
                break;
            }
        }

        if(theIssue != null && mPmHomePageRecyclerAdapter != null)
        {
            // getChildAt(0) is the first attached child view, which is not always adapter position
            // 0; the status is updated only when that view is a PmHomepageLatestIssues.
            View holder = mRecyclerView.getLayoutManager()
                .getChildAt(0);

            if(holder != null && holder instanceof PmHomepageLatestIssues)
            {
                PmHomepageLatestIssues view = (PmHomepageLatestIssues) holder;
                view.updateDownloadStatus(productId);
            }
        }
    }

    /**
     * The welcome tour shows when the debug switch asks for it, or once for users who may log in;
     * the seen flag is set as soon as the tour is launched.
     */
    private void checkShowWelcomeTour()
    {
        if(DebugSetup.displayWelcomeScreen() ||
            (mAccountData.shouldShowLoginOption() && !mPreferences.seenWelcomeTour()))
        {
            ActivityWelcomeTourPm.show(this);
            mPreferences.setSeenWelcomeTour();
        }
    }

    @Override
    public void onActivityResult(int requestCode,
        int resultCode,
        Intent data)
    {
        // Only the welcome tour's login result is handled here, by opening the login flow;
        // everything else goes to the base class.
        if(requestCode == Consts.REQUEST_CODE_WELCOME &&
            resultCode == Consts.RESULT_WELCOME_LOGIN)
        {
            LoginTools.showLoginPm(getActivity());
        }
        else
        {
            super.onActivityResult(requestCode,
                resultCode,
                data);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Marks home as the current drawer entry each time the screen returns to the foreground.
        mActivity.setCurrentNavigationItem(NavigationDrawerBase.NAVIGATION.HOME);
        updateLatestIssues();
    }

    /**
     * Moves the last read issue to the front of the latest issues card only if it is already in
     * that card; nothing is added otherwise. Example: A, B, C with C last read becomes C, A, B.
     * The list is then redrawn and C's download status refreshed.
     */
    private void updateLatestIssues()
    {
        Issue lastIssue = mLocalIssueCache.getLastReadIssue();

        if(lastIssue != null && mHomeViewItems != null)
        {
            for(HomeViewItem item : mHomeViewItems)
            {
                if(item.getViewType() == ITEM_USER_LATEST_ISSUES)
                {
                    Issue itemToRemove = null;

                    //noinspection unchecked
                    for(Issue issue : (ArrayList<Issue>) item.getArray())
                    {
                        if(issue.equals(lastIssue))
                        {
                            itemToRemove = issue;
                            break;
                        }
                    }

                    if(itemToRemove != null)
                    {
                        //noinspection unchecked
                        item.getArray()
                            .remove(itemToRemove);
                        //noinspection unchecked
                        item.getArray()
                            .add(0,
                                lastIssue);
                    }
                }
            }

            // Calls updateAdapter directly, so whenever a last read issue exists and the card list
            // is not null, the list is shown even if fewer than the minimum cards have arrived.
            updateAdapter();
            updateDownloadStatus(lastIssue.getId());
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Casting here means the fragment can only be hosted by a HomePmBaseActivity; any other
        // host throws ClassCastException at attach time.
        mActivity = (HomePmBaseActivity) activity;
    }

    /**
     * Register user for push notifications or update existing registration if needed
     */
    private void setUpPushNotifications()
    {
        // mAppInfo decides which push setup runs: the Amazon one registers, the Google one checks
        // an existing registration.
        if(mAppInfo.isAmazon())
        {
            mAmazonPushSetup.register();
        }
        else
        {
            mGooglePushSetup.checkRegistration();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // unbind sets the bound view fields back to null, which updateAdapter tolerates.
        unbinder.unbind();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // The adapter is built with a context, so it is dropped here and the next updateAdapter
        // creates a new one.
        mPmHomePageRecyclerAdapter = null;
    }


    /**
     * Maps draw order 0 to 5 onto slot constants; any other position gives -1, though
     * getFeaturedCategories stops after six draws.
     */
    private int getFeatureCategoryPosition(int position)
    {
        switch(position)
        {
            case 0:
                return ITEM_FEATURED_CAT_LIST1;
            case 1:
                return ITEM_FEATURED_CAT_BANNER1;
            case 2:
                return ITEM_FEATURED_CAT_LIST2;
            case 3:
                return ITEM_FEATURED_CAT_LIST3;
            case 4:
                return ITEM_FEATURED_CAT_BANNER2;
            case 5:
                return ITEM_FEATURED_CAT_LIST4;
            default:
                return -1;
        }
    }

    /**
     * Subclasses can override this to change how many cards addHomeViewItem waits for before
     * showing the list.
     */
    protected int getMinimumItemsToShow()
    {
        return MINIMUM_ITEMS;
    }
}
