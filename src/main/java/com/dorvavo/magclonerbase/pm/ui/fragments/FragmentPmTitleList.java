/*
 * Shows a grid of store titles, issues or recommended titles, with the TYPE_ value in the argument
 * bundle choosing where the data comes from. onCreateView binds the views, saves the grid padding,
 * sets the action bar title, attaches the scroll listener and then calls loadTitleList. Some types
 * show lists passed in the bundle, while subcategory and search fetch once. Top sellers and new
 * issues fetch pages that are appended into mIssues, capped at 500, and shown through one reused
 * adapter. While a later page loads, the scroll listener shows a progress bar at the grid bottom,
 * and item clicks are routed by mType to the host's store or library pages.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.EndlessScrollListener;
import com.dorvavo.magclonerbase.adapters.PMStoreAdapter;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.views.ListErrorView;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreSubCategory;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentPmTitleList extends FragmentPmBase
{

	/**
	 * Read in onCreateView with a default of true, so factories that never put it
	 * (newInstanceMagazines, newInstanceRecommended) still get an options menu.
	 */
	private static final String KEY_SHOW_OPTIONS = "showoptions";
	public static final String KEY_TYPE = "type";

	public static final String KEY_MAGAZINES = "magazines";
	public static final String KEY_ISSUES = "issues";
	public static final String KEY_ACTIVITY_TITLE = "activitytitle";
	public static final String KEY_CATEGORYID = "categoryid";


	/**
	 * mType holds one of these; it picks the data path in loadTitleList, the click routing and the
	 * label from getTypeDescription. TYPE_TOP_EPUBS has no case in loadTitleList, so it takes the
	 * default path of bundled magazines.
	 */
	public static final int TYPE_SUBCATEGORY = 0;
	public static final int TYPE_TOPSELLER = 1;
	public static final int TYPE_NEWISSUES = 2;
	public static final int TYPE_SEARCH = 3;
	public static final int TYPE_MOREFROMPUB = 4;
	public static final int TYPE_FEATURED_ISSUES = 5;
	public static final int TYPE_FEATURED_MAGAZINES = 6;
	public static final int TYPE_RECOMMNEDED_MAGAZINES = 7;
	public static final int TYPE_TOP_SUBS = 8;
	public static final int TYPE_TOP_EPUBS = 9;
	public static final int TYPE_COLLECTION = 10;


	/**
	 * Bound by ButterKnife in onCreateView; null until then.
	 */
	@BindView(R.id.pm_titles_list_gridview) GridView mGridView;
	@BindView(R.id.empty) View mEmptyView;
	@BindView(R.id.pmTitleListErrorView) ListErrorView mErrorView;
	@BindView(R.id.pm_titles_list_endless_progressbar) ProgressBar mEndlessProgressView;

	@Inject DeviceInfo mDeviceInfo;
	@Inject Pricing mPricing;
	@Inject Filtering mFiltering;

	/**
	 * Normal bottom padding and the larger padding that leaves room for the endless progress bar,
	 * both fixed in initUi.
	 */
	private int mGridViewPaddingBottom, mGridViewPaddingBottomLoading;

	/**
	 * Which list is filled depends on mType; the click listener indexes the same list by grid
	 * position.
	 */
	private ArrayList<Magazine> mMagazines;
	private ArrayList<Issue> mIssues;
	/**
	 * Used only for paged issue lists, so later pages update this adapter instead of replacing it.
	 */
	private PMStoreAdapter<Issue> mIssueMagazinesAdapter;
	private ArrayList<RecommendedTitle> mRecommendedTitles;

	/**
	 * True from the start of a later-page request until its response or error; onScroll reads it
	 * to show or hide the progress bar.
	 */
	private boolean mIsloadingEndless;
	/**
	 * mCategoryId is set only for top sellers and new issues, and onLoadMore reuses it for every
	 * later page.
	 */
	private int mType, mCategoryId;
	private String mSearchQuery;


	/**
	 * Creates new instance.
	 *
	 * @param type Any of "TYPE_" constants
	 * @param issues Array of issues to list
	 * @param activityTitle Title of page
	 * @param showOptions True for any menu items, such as show search
	 */
	public static Fragment newInstance(int type, ArrayList<Issue> issues, String activityTitle, boolean showOptions)
	{
		FragmentPmTitleList frag = new FragmentPmTitleList();
		Bundle args = new Bundle();
		args.putInt(KEY_TYPE, type);
		args.putParcelableArrayList(KEY_ISSUES, issues);
		args.putString(KEY_ACTIVITY_TITLE, activityTitle);
		args.putBoolean(KEY_SHOW_OPTIONS, showOptions);
		frag.setArguments(args);
		return frag;
	}

	/**
	 * Creates new instance.
	 *
	 * @param type Any of "TYPE_" constants
	 * @param titles Array of magazines to list
	 * @param activityTitle Title of page
	 */
	public static Fragment newInstanceMagazines(int type, ArrayList<Magazine> titles, String activityTitle)
	{
		FragmentPmTitleList frag = new FragmentPmTitleList();
		Bundle args = new Bundle();
		args.putInt(KEY_TYPE, type);
		args.putParcelableArrayList(KEY_MAGAZINES, titles);
		args.putString(KEY_ACTIVITY_TITLE, activityTitle);
		frag.setArguments(args);
		return frag;
	}

	/**
	 * Creates new instance.
	 *
	 * @param type Any of "TYPE_" constants
	 * @param issues Array of recommended magazines to list.
	 * @param activityTitle Title of page
	 */
	public static Fragment newInstanceRecommended(int type, ArrayList<RecommendedTitle> issues, String activityTitle)
	{
		FragmentPmTitleList frag = new FragmentPmTitleList();
		Bundle args = new Bundle();
		args.putInt(KEY_TYPE, type);
		// Recommended titles go under KEY_MAGAZINES; loadTitleList reads that key into
		// mRecommendedTitles for TYPE_RECOMMNEDED_MAGAZINES.
		args.putParcelableArrayList(KEY_MAGAZINES, issues);
		args.putString(KEY_ACTIVITY_TITLE, activityTitle);
		frag.setArguments(args);
		return frag;
	}

	/**
	 * Fetches data by sub category ID.
	 *
	 * @param type Any of "TYPE_" constants
	 * @param category Sub category
	 * @param showOptions True for any menu items, such as show search
	 */
	public static FragmentPmTitleList newInstance(int type, StoreSubCategory category, boolean showOptions)
	{
		FragmentPmTitleList frag = new FragmentPmTitleList();
		Bundle args = new Bundle();
		args.putInt(KEY_TYPE, type);
		// The subcategory name becomes the action bar title.
		args.putInt(KEY_CATEGORYID, category.Id);
		args.putString(KEY_ACTIVITY_TITLE, category.Name);
		args.putBoolean(KEY_SHOW_OPTIONS, showOptions);
		frag.setArguments(args);
		return frag;
	}


	/**
	 * No title is put, so the action bar title stays as it was unless the type is TYPE_SEARCH.
	 */
	public static FragmentPmTitleList newInstance(int type, int categoryId, boolean showOptions)
	{
		FragmentPmTitleList frag = new FragmentPmTitleList();
		Bundle args = new Bundle();
		args.putInt(KEY_TYPE, type);
		args.putInt(KEY_CATEGORYID, categoryId);
		args.putBoolean(KEY_SHOW_OPTIONS, showOptions);
		frag.setArguments(args);
		return frag;
	}

	public static FragmentPmTitleList newInstance(int type, ArrayList<Issue> issues, boolean showOptions)
	{
		FragmentPmTitleList frag = new FragmentPmTitleList();
		Bundle args = new Bundle();
		args.putInt(KEY_TYPE, type);
		args.putParcelableArrayList(KEY_ISSUES, issues);
		frag.setArguments(args);
		// The flag is put after setArguments, but the fragment holds this same Bundle object, so
		// onCreateView still sees it.
		args.putBoolean(KEY_SHOW_OPTIONS, showOptions);
		return frag;
	}


	@Override
	public void onInject()
	{
		BaseApplication app = (BaseApplication) getActivity().getApplication();
		// Fills the @Inject fields; mFiltering and mPricing must be set before any list is built.
		app.getAppComponent().plusActivityComponent(new ActivityModule(getActivity())).inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mContext = getActivity();

		if(getArguments().getBoolean(KEY_SHOW_OPTIONS, true)) setHasOptionsMenu(true);

		View view = inflater.inflate(R.layout.fragment_pm_titlelist, container, false);
		// Views must be bound before initUi, which reads mGridView padding.
		ButterKnife.bind(this, view);
		initUi();

		mType = getArguments().getInt(KEY_TYPE);
		String activityTitle = getArguments().getString(KEY_ACTIVITY_TITLE);

		// Search always shows the search string as the title, whatever title was passed.
		if(getArguments().getInt(KEY_TYPE, -1) == TYPE_SEARCH)
			activityTitle = getString(R.string.search);

		// A null or empty title leaves the current action bar title in place.
		if(activityTitle != null && activityTitle.length() > 0)
			((BaseActivity) getActivity()).getSupportActionBar().setTitle(activityTitle);

		setScrollListener();
		// The listener is attached before the first load so that paging works once items arrive.
		loadTitleList();
		return view;
	}


	private void setScrollListener()
	{
		mGridView.setOnScrollListener(new EndlessScrollListener()
		{
			@Override public void onLoadMore(int page, int totalItemsCount)
			{
				// Only the two paged types load more, and loading stops once 500 items are listed,
				// matching the cap in createAdapterIssueMagazinesPaged.
				if((mType == TYPE_NEWISSUES || mType == TYPE_TOPSELLER) && totalItemsCount < 500)
				{
					switch(mType)
					{
						case TYPE_TOPSELLER:
							getTopSellingData(mCategoryId, page);
							break;
						case TYPE_NEWISSUES:
							getNewIssuesData(mCategoryId, page);
							break;
						default:
							break;
					}
				}
			}

			@Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
				super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

				// Example: first visible 10, 6 visible, 16 total gives 16 >= 16, so the grid is at
				// its bottom.
				int lastInScreen = firstVisibleItem + visibleItemCount;
				if(lastInScreen >= totalItemCount) // At bottom of list: show progress bar only while loading
				{
					if(mIsloadingEndless)
						showEndlessLoadingProgressBar();
					else
						hideEndlessLoadingProgressBar();
				}
			}
		});
	}


	private void initUi()
	{
		mGridView.setEmptyView(mEmptyView);
		mGridView.setOnItemClickListener(mGridViewClickListener);

		// Save gridview bottom padding
		mGridViewPaddingBottom = mGridView.getPaddingBottom();
		// Example: a base padding of 8 px plus a loading height of 48 px gives 56 px while a page
		// loads.
		mGridViewPaddingBottomLoading = mGridViewPaddingBottom + getResources().getDimensionPixelSize(R.dimen.gridview_endless_loading_height);
	}


	private void loadTitleList()
	{
		// Types in the default branch keep the empty label, so their event is logged as
		// "view_title_list - ".
		String analyticsLabel = "";
		switch(mType)
		{
			case TYPE_SUBCATEGORY:
				getSubCategoryData(getArguments().getInt(KEY_CATEGORYID));
				analyticsLabel = "Subcategory";
				break;
			
			case TYPE_TOPSELLER:
				mCategoryId = getArguments().getInt(KEY_CATEGORYID);
				// Clearing makes a reload start from an empty list; on first creation mIssues is
				// still null.
				if(mIssues != null) mIssues.clear();
				getTopSellingData(mCategoryId, 0);
				analyticsLabel = "Top Sellers";
				break;
			
			case TYPE_NEWISSUES:
				mCategoryId = getArguments().getInt(KEY_CATEGORYID);
				if(mIssues != null) mIssues.clear();
				getNewIssuesData(mCategoryId, 0);
				analyticsLabel = "New Issues";
				break;

			case TYPE_SEARCH:
				// getString returns null when no "query" entry is in the arguments.
				mSearchQuery = getArguments().getString("query");
				startSearch(mSearchQuery);
				analyticsLabel = "Search";
				break;

			case TYPE_FEATURED_ISSUES:
				// Featured issues come complete in the bundle and are shown without paging.
				mIssues = getArguments().getParcelableArrayList(KEY_ISSUES);
				createAdapterIssueMagazines(false);
				analyticsLabel = "Featured Issues";
				break;

			case TYPE_FEATURED_MAGAZINES:
			// Top subscriptions share the featured path (no country sort) but open the store page
			// with a true flag when clicked.
			case TYPE_TOP_SUBS:
				mMagazines = getArguments().getParcelableArrayList(KEY_MAGAZINES);
				createAdapter(true);
				analyticsLabel = "Featured Titles";
				break;

			case TYPE_RECOMMNEDED_MAGAZINES:
				mRecommendedTitles = getArguments().getParcelableArrayList(KEY_MAGAZINES);
				createAdapterRecommendedTitles();
				analyticsLabel = "Recommended Titles";
				break;

			// default sits with these cases, so any unknown type, TYPE_TOP_EPUBS included, shows
			// bundled magazines unsorted-as-featured false.
			default:
			case TYPE_MOREFROMPUB:
			case TYPE_COLLECTION:
				mMagazines = getArguments().getParcelableArrayList(KEY_MAGAZINES);
				createAdapter(false);
				break;
		}
		mAnalyticsSuite.logEvent("view_title_list - " + analyticsLabel);
	}


	private void startSearch(final String query)
	{
		mAppRequests.pmSearchTitles(query, new Response.Listener<GetMagazines>()
		{
			@Override public void onResponse(GetMagazines response)
			{
				// A null or empty result is treated as no results, and the message is the
				// no-results string followed by the query and a closing quote.
				if(response != null && response.value != null && response.value.size() > 0)
				{
					mMagazines = response.value;
					createAdapter(false);
				}
				else
				{
					// The response may arrive after the fragment detaches, when getString throws
					// IllegalStateException.
					try
					{
						showError(getString(R.string.pm_search_no_results) + query + "'", R.drawable.error_vector_search);
					}
					catch(IllegalStateException e)
					{
						e.printStackTrace();
					}
				}
			}
		}, new Response.ErrorListener()
		{
			@Override public void onErrorResponse(VolleyError error)
			{
				try
				{
					// Offline and online failures get different messages and icons.
					if(!mDeviceInfo.isOnline())
						showError(getString(R.string.pm_dialog_no_internt_title), R.drawable.error_vector_generic);
					else
						showError(getString(R.string.pm_search_error), R.drawable.error_vector_search);
				}
				catch(IllegalStateException e)
				{
					e.printStackTrace();
				}
			}
		});
	}


	private void showError(String message, int iconRes)
	{
		try
		{
			// A detached fragment shows nothing; the error view replaces the empty view.
			if(!isAdded()) return;
			mEmptyView.setVisibility(View.GONE);
			mErrorView.setVisibility(View.VISIBLE);
			mErrorView.setTextString(message);
			mErrorView.setImageResource(iconRes);
		}
		catch(IllegalStateException e)
		{
			e.printStackTrace();
		}
	}


	private AdapterView.OnItemClickListener mGridViewClickListener = new AdapterView.OnItemClickListener()
	{
		@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			switch(mType)
			{
				// Owned issues are wrapped in a Magazine and opened in the library; others open
				// their store page.
				case TYPE_FEATURED_ISSUES:
				case TYPE_NEWISSUES:
				case TYPE_TOPSELLER:
					// For TYPE_FEATURED_ISSUES this is the bundled list; for the paged types it is
					// the merged, capped list.
					Issue i = mIssues.get(position);
					if(i.isOwned())
					{
						Magazine m = new Magazine(i);
						mActivityPmHome.loadFragmentLibraryIssue(m);
					}
					else
					{
						mActivityPmHome.loadFragmentTitleStorePage(i, getTypeDescription());
					}
					break;

				case TYPE_FEATURED_MAGAZINES:
				case TYPE_COLLECTION:
				case TYPE_SEARCH:
				case TYPE_SUBCATEGORY:
					Magazine m;
					m = mMagazines.get(position);
					mActivityPmHome.loadFragmentTitleStorePage(m, false, getTypeDescription());
					break;

				case TYPE_RECOMMNEDED_MAGAZINES:
					RecommendedTitle recommendedTitle = mRecommendedTitles.get(position);
					mActivityPmHome.loadFragmentTitleStorePage(recommendedTitle, false, getTypeDescription());
					break;

				// Only this case passes true to the store page.
				case TYPE_TOP_SUBS:
					Magazine magazine = mMagazines.get(position);
					mActivityPmHome.loadFragmentTitleStorePage(magazine, true, getTypeDescription());
					break;

				default:
					m = mMagazines.get(position);
					mActivityPmHome.loadFragmentTitleStorePage(m, false, getTypeDescription());
					break;
			}
		}
	};


	private void getSubCategoryData(int id)
	{
		// Errors and empty results are ignored, so the grid keeps showing its empty view.
		mAppRequests.getTitlesForSubCategory(id, new Response.Listener<GetMagazines>()
		{
			@Override public void onResponse(GetMagazines response)
			{
				if(response != null && response.value != null && response.value.size() > 0)
				{
					mMagazines = response.value;
					createAdapter(false);
				}
			}
		}, new Response.ErrorListener()
		{
			@Override public void onErrorResponse(VolleyError error)
			{
			}
		}, true);
	}

	private void getTopSellingData(int id, final int page)
	{
		// Marks loading before the request, so a fast response still clears it.
		setEndlessLoading( page);

		int itemsPerRow = getCardsPerGridviewRow();
		// Page size is five full rows, e.g. 3 columns gives 15 issues; with 0 columns it is 0.
		int perpage = itemsPerRow * 5;


		mAppRequests.getTopCategoryIssues(id, page, 11, perpage, new Response.Listener<GetIssueMagazine>()
		{
			@Override public void onResponse(GetIssueMagazine response)
			{
				if(response != null && response.value != null && response.value.size() > 0)
				{
					// Custom-only issues are removed before the merge, so they never reach
					// mIssues.
					mFiltering.removeCustomOnlyIssues(response.value);
					createAdapterIssueMagazinesPaged(true, response.value);
				}
			}
		}, new Response.ErrorListener()
		{
			@Override public void onErrorResponse(VolleyError error)
			{
				// An error clears the loading flag, progress bar and extra padding.
				hideEndlessLoading();
			}
		}, false);
	}


	private void getNewIssuesData(int id, final int page)
	{
		setEndlessLoading( page);

		int itemsPerRow = getCardsPerGridviewRow();
		int perpage = itemsPerRow * 5;

		mAppRequests.getLatestIssuesForCategory(id, page, perpage, new Response.Listener<GetIssueMagazine>()
		{
			@Override public void onResponse(GetIssueMagazine response)
			{
				if(response != null && response.value != null && response.value.size() > 0)
				{
					// Same filtering as top sellers; new issues differ only in the request and the
					// false topSellers flag.
					mFiltering.removeCustomOnlyIssues(response.value);
					createAdapterIssueMagazinesPaged(false, response.value);
				}
			}
		}, new Response.ErrorListener()
		{
			@Override public void onErrorResponse(VolleyError error)
			{
				hideEndlessLoading();
			}
		}, false);
	}


	private void setEndlessLoading(int newPage)
	{
		// Don't show loading if it's the first page
		if(newPage > 0 || (mIssues != null && mIssues.size() > 0))
		{
			mIsloadingEndless = true;
			mGridView.setPadding(mGridView.getPaddingLeft(), mGridView.getPaddingTop(), mGridView.getPaddingRight(), mGridViewPaddingBottomLoading);
		}
	}


	private void showEndlessLoadingProgressBar()
	{
		mEndlessProgressView.setVisibility(View.VISIBLE);
	}


	private void hideEndlessLoadingProgressBar()
	{
		mEndlessProgressView.setVisibility(View.GONE);
	}


	private void hideEndlessLoading()
	{
		// Resets the flag read by onScroll and restores the padding saved in initUi.
		mIsloadingEndless = false;
		hideEndlessLoadingProgressBar();
		mGridView.setPadding(mGridView.getPaddingLeft(), mGridView.getPaddingTop(), mGridView.getPaddingRight(), mGridViewPaddingBottom);
	}


	private void createAdapter(boolean featured)
	{
		// Featured lists keep the order they were given; other lists are sorted by country first.
		if(!featured) mFiltering.sortByCountry(mMagazines);
		PMStoreAdapter adapter = null;
		// A callback arriving after the view is gone still stores the data but skips the adapter.
		if(mGridView != null)
		{
			adapter = new PMStoreAdapter<>(mContext, mMagazines, PMStoreAdapter.ItemType.TITLE, featured);
			mGridView.setAdapter(adapter);
		}
	}


	private void createAdapterRecommendedTitles()
	{
		if(mGridView != null)
		{
			PMStoreAdapter adapter = new PMStoreAdapter<>(mContext, mRecommendedTitles, PMStoreAdapter.ItemType.RECOMMENDED_TITLE, false);
			mGridView.setAdapter(adapter);
		}
	}


	private void createAdapterIssueMagazines(boolean topSellers)
	{
		// Each issue gets its cached price before display.
		for(Issue i : mIssues) i.setCachedPrice(mPricing);

		if(mGridView != null)
		{
			PMStoreAdapter adapter = new PMStoreAdapter<>(mContext, mIssues, PMStoreAdapter.ItemType.ISSUES, topSellers);
			mGridView.setAdapter(adapter);
		}
	}


	private void createAdapterIssueMagazinesPaged(boolean topSellers, ArrayList<Issue> issues)
	{
		// Paging padding and progress are cleared before the merge; on an empty response this
		// method is not reached, so the loading padding stays set.
		hideEndlessLoading();

		// The first page creates the list; later pages append to it.
		if(mIssues == null)
			mIssues = new ArrayList<>();
		mIssues.addAll(issues);

		// Cap the list at 500 items
		if(mIssues.size() > 500)
			mIssues.subList(500, mIssues.size()).clear();

		// Every issue is priced again on each page, including those from earlier pages.
		for(Issue i : mIssues) i.setCachedPrice(mPricing);

		if(mGridView != null)
		{
			// Both checks must pass to reuse the adapter; otherwise a new adapter is built on the
			// merged list and kept for later pages.
			if(mIssueMagazinesAdapter != null && mGridView.getAdapter() != null)
				mIssueMagazinesAdapter.updateArray(mIssues);
			else
			{
				mIssueMagazinesAdapter = new PMStoreAdapter<>(mContext, mIssues, PMStoreAdapter.ItemType.ISSUES, topSellers);
				mGridView.setAdapter(mIssueMagazinesAdapter);
			}
		}
	}


	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.pm_titlelist, menu);
		// The search view is set up by the base class; it may stay null, hence the check below.
		loadSearchView(menu);

		if(mType == TYPE_SEARCH && mSearchView != null)
		{
			// On search pages the view opens expanded with the current query, without submitting
			// it, and drops focus after being expanded.
			mSearchView.setQuery(mSearchQuery, false);
			mSearchView.setIconifiedByDefault(false);
			mSearchView.setIconified(false);
			mSearchView.clearFocus();
		}
	}


	@Override public void onResume()
	{
		super.onResume();
		// Marks the navigation drawer as showing an item outside its fixed entries.
		mActivityPmHome.setCurrentNavigationItem(NavigationDrawerBase.NAVIGATION.OTHER);
	}


	private int getCardsPerGridviewRow()
	{
		int cardWidth = mContext.getResources().getDimensionPixelSize(R.dimen.card_column_width);
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		// Width is the default display width in pixels; a display narrower than one card gives 0
		// columns.
		double width = size.x;
		return (int) Math.floor(width / cardWidth); // number of columns: 320 (full width) / 200 (column width) = 1.6, not 2 columns, must round down
	}

	private String getTypeDescription()
	{
		// The label passed with each store page load; any type not listed maps to "other".
		switch(mType)
		{
			case TYPE_SUBCATEGORY:
				return "subcategory";
			case TYPE_NEWISSUES:
				return "newissues";
			case TYPE_TOPSELLER:
				return "topsellers";
			case TYPE_MOREFROMPUB:
				return "morefrompub";
			case TYPE_SEARCH:
				return "search";
			case TYPE_RECOMMNEDED_MAGAZINES:
				return "recommneded";
			case TYPE_TOP_SUBS:
				return "topsubs";
			case TYPE_TOP_EPUBS:
				return "topepubs";
			case TYPE_FEATURED_MAGAZINES:
				return "featured_magzines";
			case TYPE_FEATURED_ISSUES:
				return "featured_issues";
			case TYPE_COLLECTION:
				return "collection";
			default:
				return "other";

		}
	}
}
