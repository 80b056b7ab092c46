package com.dorvavo.magclonerbase.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PMBookmarksAdapter;
import com.dorvavo.magclonerbase.interfaces.OnDeleteBookmark;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMBookmarkIssue;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows bookmarked issues in a sliding-pane layout: the list of issues on the left, the bookmarked
 * pages of the selected issue in the right pane. It receives allBookmarksDeleted from the child
 * page fragment so it can reload the list.
 */
public class BrandedFragmentBookmarks extends BaseFragment implements OnDeleteBookmark {

	private ListView mListView;
	private FrameLayout mRightPane;
	private SlidingPaneLayout mSlidingLayout;
	private ArrayList<PMBookmarkIssue> mIssues;
	/**
	 * This is true until the first page fragment is committed. It makes sure the pane is opened
	 * automatically only once.
	 */
	private boolean mIsFirstLaunch = true;
	private Context mContext;
	private ProgressBar mProgress;
	@Inject AppInfo mAppInfo;

	@Override
	public void onInject() {
		((BaseApplication)getActivity().getApplication()).getAppComponent()
				.plusActivityComponent(new ActivityModule(getActivity()))
				.inject(this);
	}

	/**
	 * Both callbacks are empty, so this listener reacts to no slide events.
	 */
	private class SliderListener extends SlidingPaneLayout.SimplePanelSlideListener {

		@Override
		public void onPanelOpened(View panel) {
		}
		@Override
		public void onPanelClosed(View panel) {

		}
	}

	private class ListItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			// The issue loads asynchronously. The pane is closed at once, before the page fragment
			// shows up.
			loadIssueFragment(position);
			mSlidingLayout.closePane();
		}
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.pm_bookmarks, container, false );

		initUi(v);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// This runs before getBookmarks, because the database and the adapter both use mContext.
		mContext = getActivity();

		getBookmarks();
	}

	private void initUi(View v) {

		mSlidingLayout = (SlidingPaneLayout) v.findViewById(R.id.sliding_pane_layout);
		mListView = (ListView) v.findViewById(R.id.pmBookmarksIssueList);
		mListView.setEmptyView(v.findViewById(R.id.empty));
		mListView.setOnItemClickListener(new ListItemClickListener());

		mSlidingLayout.setPanelSlideListener(new SliderListener());

		mRightPane = (FrameLayout) v.findViewById(R.id.right_pane);
		mRightPane.setVisibility(View.GONE);

		mSlidingLayout.setShadowResourceLeft(R.drawable.shadow_rtl);
		mSlidingLayout.setShadowResourceRight(R.drawable.shadow_rtl);
		mSlidingLayout.setSliderFadeColor(Color.argb(150, 229, 229, 229));

		mProgress = (ProgressBar) v.findViewById(R.id.pm_bookmarks_loading);
	}

	/**
	 * Reads all bookmarked issues from the database on the UI thread, so the progress bar is shown
	 * and hidden within the same call. When the list is non-null, item 0 is loaded, even if the
	 * list is empty. A null list hides the right pane and opens the list pane.
	 */
	private void getBookmarks() {

		mProgress.setVisibility(View.VISIBLE);

		DBBookmarks db = new DBBookmarks(mContext);
		db.open();
		mIssues = db.getPMBookmarkIssues();
		db.close();

		if (mIssues != null) {
			mListView.setAdapter(new PMBookmarksAdapter(mContext, mIssues, false));
			// The position is read later, inside the response callback. If the list is empty at
			// that point, mIssues.get(0) throws IndexOutOfBoundsException.
			loadIssueFragment(0); // default display item[0]
		} else {
			mListView.setAdapter(null);
			mRightPane.setVisibility(View.GONE);
			mSlidingLayout.openPane();
		}

		mProgress.setVisibility(View.GONE);
	}

	@Override
	public void allBookmarksDeleted() {
		// This is called by the child FragmentBookmarkPages when its issue has no bookmarks left,
		// so the issue list is rebuilt.
		getBookmarks();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Home is consumed while the pane is closed. Otherwise it falls through to the superclass.
		if(item.getItemId() == android.R.id.home && !mSlidingLayout.isOpen()) {
			return true;
		}

		if(item.getItemId() == android.R.id.home && mSlidingLayout.isOpen()) {
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Fetches the magazine's issues and shows the first one whose GUID matches the bookmark at
	 * this position. If nothing matches, or the request fails, nothing is shown.
	 */
	public void loadIssueFragment(final int position) {
		final Magazine magazine = mAppInfo.getStandaloneMagazine();
		try {

			mReaderRequests.getIssues(magazine, new Response.Listener<GetIssues>() {

				@Override
				public void onResponse(GetIssues response) {
					// find the issue matching the selected bookmark and show its pages
					if(response != null && response.getIssuesArray(magazine) != null) {
						for (Issue issue : response.getIssuesArray(magazine)) {
							// mIssues is read when the response arrives, not when the request is
							// made. A reload in between can change which bookmark the position
							// refers to.
							if (issue.getGuid().equals(mIssues.get(position).issueGuid)) {
								loadFragment(issue);
								break;
							}
						}
					}
				}
			}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {

				}
			}, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the right-pane fragment only when no fragment is there or when it shows a different
	 * issue, so tapping the issue that is already shown does not reload it.
	 */
	protected void loadFragment(Issue issue) {

		try {
			mRightPane.setVisibility(View.VISIBLE);

			FragmentBookmarkPages fragmentBookmarkPages = (FragmentBookmarkPages) getChildFragmentManager().findFragmentById(R.id.right_pane);

			// This depends on Issue.equals to detect that the same issue is already shown.
			if (fragmentBookmarkPages == null || !fragmentBookmarkPages.mIssue.equals(issue)) {
				fragmentBookmarkPages = FragmentBookmarkPages.newInstance(issue);

				FragmentTransaction ft = getChildFragmentManager().beginTransaction();
				ft.replace(R.id.right_pane, fragmentBookmarkPages);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				ft.commit();

				if(mIsFirstLaunch) {
					// open sliding pane layout for the first time
					mSlidingLayout.openPane();

					mIsFirstLaunch = false;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
