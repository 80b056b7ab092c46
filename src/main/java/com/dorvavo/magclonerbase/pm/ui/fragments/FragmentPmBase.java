/*
 * Provides a base for the store fragments. It injects shared services, keeps the hosting home
 * activity, runs the toolbar search with suggestions, and turns clicks on issues, titles,
 * categories and "see more" links into navigation calls on that activity. Search works in a loop:
 * typing re-filters the adapter from a cached suggestion list. When the first two letters change,
 * typing also fetches a new list, and the reply re-filters again. Submitting text or picking a
 * suggestion records history, logs analytics and opens either the search fragment or a title page.
 * Most navigation handlers first check connectivity and show a dialog when offline.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.readonly.ReadOnlyHomeActivityBase;
import com.dorvavo.magclonerbase.pm.search.PmSearchTitleUtil;
import com.dorvavo.magclonerbase.pm.search.SearchSuggestionsAdapter;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreCategory;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.Dialogs;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class FragmentPmBase extends BaseFragment implements OnFeatureItemClick {
    private static final String TAG = FragmentPmBase.class.getSimpleName();

    @Inject protected AnalyticsSuite mAnalyticsSuite;
    @Inject protected AppRequests mAppRequests;
    @Inject protected DeviceInfo mDeviceInfo;
    @Inject protected AppInfo mAppInfo;

    protected Context mContext;
    /**
     * Stays null when the host is a ReadOnlyHomeActivityBase.
     */
    protected HomePmBaseActivity mActivityPmHome;
    private PmSearchTitleUtil mPmSearchTitleUtil;
    /**
     * Holds the two-letter prefix that the current suggestions were requested for; it is null
     * until the first fetch.
     */
    private String mSuggestionsText;
    /**
     * Holds the titles from the last suggestions reply; it is null until a reply arrives.
     */
    private ArrayList<Magazine> mSearchSuggestions;
    private SearchSuggestionsAdapter mSearchAdapter;
    protected SearchView mSearchView;

    @Override
    public void onInject() {

        ((BaseApplication) getActivity().getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        // A host that is not a ReadOnlyHomeActivityBase must be a HomePmBaseActivity, or the cast
        // throws ClassCastException.
        if(!(activity instanceof ReadOnlyHomeActivityBase)) {
            mActivityPmHome = (HomePmBaseActivity) activity;
        }

        if(mActivityPmHome != null) {
            //Close the navigation drawer
            mActivityPmHome.closeNavigationDrawer();
        }

        // The search helper keeps its history in the default shared preferences. It must exist
        // before loadSearchView runs, because the first suggestions cursor is built from it.
        mPmSearchTitleUtil = new PmSearchTitleUtil(new PreferenceLoader(mContext).getDefaultSharedPreferences());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Does the same setup as the Activity overload above, for hosts passed as a Context.
        mContext = context;
        if(!(context instanceof ReadOnlyHomeActivityBase)) {
            mActivityPmHome = (HomePmBaseActivity) context;
        }

        if(mActivityPmHome != null) {
            //Close the navigation drawer
            mActivityPmHome.closeNavigationDrawer();
        }

        mPmSearchTitleUtil = new PmSearchTitleUtil(new PreferenceLoader(mContext).getDefaultSharedPreferences());
    }

    private void showSearchFragment(String searchQuery) {
        mActivityPmHome.loadFragmentSearch(searchQuery);
    }

    protected void loadSearchView(Menu menu) {
        // Returns quietly when there is no menu, no activity or no search item, and leaves
        // mSearchView unset.
        if(menu == null || getActivity() == null)
            return;

        MenuItem searchItem = menu.findItem(R.id.menu_search);

        if(searchItem == null)
            return;

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setQueryHint(getString(R.string.search));
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setFocusable(false);

        SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                populateAdapter(newText);
                if(needsNewSuggestions(newText)) {
                    getSearchSuggestions();
                }

                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                startSearch(query);
                return true;
            }
        };

        mSearchView.setOnQueryTextListener(queryListener);
        setupSearchSuggestions();
    }

    private boolean needsNewSuggestions(String newText) {
        // Compares the first two characters case-insensitively with the stored prefix. For
        // example, "ca" fetches and stores "ca"; "cat" and "Ca" do not fetch; "co" fetches again;
        // one-letter text never fetches. While the stored prefix is null, equalsIgnoreCase returns
        // false, so the first two-letter text always fetches.
        if (newText.length() >= 2 && !newText.substring(0, 2).equalsIgnoreCase(mSuggestionsText)) {
            mSuggestionsText = newText.substring(0, 2);
            return true;
        }

        return false;
    }

    /**
     * Opens results, drops focus from the search field, adds the text to history and logs it as a
     * search, in that order.
     */
    private void startSearch(String searchString) {
        showSearchFragment(searchString);
        mSearchView.clearFocus();
        mPmSearchTitleUtil.addSearchTextToHistory(searchString);
        mAnalyticsSuite.search(searchString);
    }

    private void setupSearchSuggestions() {
        // The adapter starts with a cursor built for an empty query from whatever suggestions are
        // cached at that moment.
        mSearchAdapter = new SearchSuggestionsAdapter(mContext, mPmSearchTitleUtil.getCursor("", mSearchSuggestions), 2);
        mSearchView.setSuggestionsAdapter(mSearchAdapter);

        mSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                onSuggestionPressed(position);
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                onSuggestionPressed(position);
                return false;
            }
        });
    }

    private void onSuggestionPressed(int position) {
        // Moves the adapter's own cursor to the picked row before reading its type and name.
        Cursor cursor = mSearchAdapter.getCursor();
        cursor.moveToPosition(position);

        int type = mSearchAdapter.getType(cursor);
        String titleName = mSearchAdapter.getTitleName(cursor);

        //Search for title
        if(type == PmSearchTitleUtil.TYPE_HISTORY) {
            startSearch(titleName);

        } else { //Is title
            //Open the title only when its name matches a suggestion exactly
            for (Magazine magazine : mSearchSuggestions) {
                // The match is exact and case-sensitive, and the first match wins. For example, if
                // the cached list holds "Cats", picking "Cats" opens that title, while picking
                // "cats" falls through to a text search.
                if(magazine.getName().equals(titleName)) {
                    onMagazineClick(magazine, null, false, "search_suggestion");
                    mAnalyticsSuite.search(magazine.getName());
                    return;
                }
            }

            //Default to search if the phrase isn't exactly a magazine's name
            startSearch(titleName);
        }
    }

    private void populateAdapter(String query) {
        // Called both on typing and when a suggestions reply arrives. changeCursor closes the
        // previous cursor, and the dropdown height is then resized to the new row count.
        Cursor cursor = mPmSearchTitleUtil.getCursor(query, mSearchSuggestions);
        mSearchAdapter.changeCursor(cursor);
        setSearchDropDownHeight(cursor.getCount());
    }

    private int calculateSearchDropdownHeight(int suggestionsCount) {
        // Limits the dropdown to six rows. With a 50px row height, 3 suggestions give 150px, 10
        // give min(500, 300) = 300px, and 0 give 0.
        return Math.min(suggestionsCount * mContext.getResources().getDimensionPixelSize(R.dimen.pm_search_suggestion_height),
                mContext.getResources().getDimensionPixelSize(R.dimen.pm_search_suggestion_height) *6);
    }

    private void setSearchDropDownHeight(int count) {
        // search_src_text is SearchView's own text field, whose dropdown lists the suggestions.
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete)
                mSearchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setDropDownHeight(calculateSearchDropdownHeight(count));
    }

    private void getSearchSuggestions() {
        // Asks for titles matching the stored two-letter prefix, not the full query. On success,
        // the cached list is replaced and re-filtered against the text the view holds at that
        // moment; a failure keeps the previous list.
        mAppRequests.getSearchSuggestions(mSuggestionsText,
                new Response.Listener<GetMagazines>() {
                    @Override
                    public void onResponse(GetMagazines response) {
                        if(response != null && response.value != null) {
                            mSearchSuggestions = response.value;
                            populateAdapter(mSearchView.getQuery().toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        );
    }

    //Called on magazine card clicked
    @Override
    public void onIssueClick(final Issue issue, ImageView coverImage, String source) {
        //If the issue has been bought, open it for reading
        if(issue.isOwned()) {
            // A NullPointerException from the first call leads to exactly one more attempt. Any
            // other exception, or a failed retry, ends with the READ_START_PRINT_ERROR toast.
            try {
                mStartReadMagazineUtil.StartReadMagazine(issue, ActivityAnimations.scaleUp(coverImage),
                        "HomePageLatestIssue", mToolBarColour);
            } catch(NullPointerException e) {
                //Retry once after setting the callback
                mStartReadMagazineUtil.setCallback(this);
                try {
                    mStartReadMagazineUtil.StartReadMagazine(issue, ActivityAnimations.scaleUp(coverImage),
                            "HomePageLatestIssue", mToolBarColour);
                } catch(Exception er) {
                    e.printStackTrace();
                    showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
                }
            }  catch(Exception e) {
                e.printStackTrace();
                showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
            }

        } else {//Issue not owned - open its store page
            // hasNoInternet has already shown the dialog, so the empty branch only skips
            // navigation.
            if(hasNoInternet()) {
                //do nothing
            } else //Has internet
                mActivityPmHome.loadFragmentTitleStorePage(issue, source);
        }
    }

    @Override
    public void onMagazineClick(Magazine magazine, ImageView coverImage, boolean isRecommended, String source) {
        // When offline, the dialog is shown and no page opens; coverImage is not passed on.
        if(hasNoInternet())
            return;

        mActivityPmHome.loadFragmentTitleStorePage(magazine, isRecommended, source);
    }

    //Clicked "See more"
    @Override
    public void onSeeMoreItems(int itemType) {
        // Only item type 0 has a target, which opens subscriptions; other types do nothing.
        if(itemType == 0) {
            mActivityPmHome.loadFragmentMySubscriptions();
        }

    }

    @Override
    public void onCategoryClick(StoreCategory category) {
        if(hasNoInternet())
            return;

        // The null check comes after the connectivity check, so an offline tap on a null category
        // still shows the dialog.
        if(category != null)
            mActivityPmHome.loadFragmentCategory(category);
    }

    protected boolean hasNoInternet() {
        // Shows the no-internet dialog every time it returns true, so callers only need to return.
        if(!mDeviceInfo.isOnline()) {
            Dialogs.pmNoInternetForStore(mContext);
            return true;
        }
        return false;
    }

    @Override
    public void onSeeMoreIssues(int sectionType, ArrayList<Issue> issueList, String categoryName) {
        if(hasNoInternet())
            return;
        // Featured and latest issues sections get fixed titles; any other section uses the given
        // category name.
        switch (sectionType) {
            // All three cases open the list as TYPE_FEATURED_ISSUES; only the title differs.
            case FragmentPmHome.ITEM_FEATURED_ISSUES:
                mActivityPmHome.loadFragmentIssuesList(FragmentPmTitleList.TYPE_FEATURED_ISSUES, issueList,
                        getString(R.string.pm_feature_issues));
                break;
            case FragmentPmHome.ITEM_LATEST_ISSUES:
                mActivityPmHome.loadFragmentIssuesList(FragmentPmTitleList.TYPE_FEATURED_ISSUES, issueList,
                        getString(R.string.pm_feature_latest_issues_title));
                break;
            default:
                mActivityPmHome.loadFragmentIssuesList(FragmentPmTitleList.TYPE_FEATURED_ISSUES, issueList, categoryName);
        }
    }

    @Override
    public void onSeeMoreMagazines(int sectionType, ArrayList<Magazine> magazineList, String categoryName) {
        if(hasNoInternet())
            return;

        // Passes the section type straight through, unlike onSeeMoreIssues, which maps every
        // section to one list type.
        mActivityPmHome.loadFragmentTitlesList(sectionType, magazineList, categoryName);
    }

    @Override
    public void onSeeMoreRecommendedMagazines(int sectionType, ArrayList<RecommendedTitle> recommendedTitles) {
        // Unlike the other see-more handlers, this one opens the list without a connectivity
        // check, under a fixed recommended-magazines title.
        mActivityPmHome.loadFragmentRecommendedTitlesList(sectionType, recommendedTitles,
                getString(R.string.pm_feature_recommended_magazines));
    }

    @Override
    public void onSeeMoreCategory(int sectionType, StoreCategory storeCategory) {
        if(hasNoInternet())
            return;

        mActivityPmHome.loadFragmentCategory(storeCategory);
    }

}
