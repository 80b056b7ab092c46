/*
 * Hosts a two-pane bookmarks screen in which a SlidingPaneLayout holds a list of bookmarked issues
 * and a right pane for the child page fragment. Control starts in onActivityCreated, which passes
 * the fragment to the injected presenter as its view and starts it. The presenter then calls back
 * setProgressVisible, setBookmarkIssues, showNoBookmarks and loadFragment. List taps go to the
 * presenter as positions, and loadFragment places a BookmarkPagesFragment in the right pane. When
 * that child reports that its issue has no bookmarks left, allBookmarksDeleted asks the presenter
 * to read the list again.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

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

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PMBookmarksAdapter;
import com.dorvavo.magclonerbase.interfaces.OnDeleteBookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMBookmarkIssue;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows bookmarked issues in a sliding-pane layout: the list of issues on the left, the bookmarked
 * pages of the selected issue in the right pane. It receives allBookmarksDeleted from the child
 * page fragment so it can reload the list.
 */
public class BookmarkBrandedFragment extends BaseFragment implements OnDeleteBookmark, BookmarkBrandedPresenter.View {

	/**
	 * Lists the bookmarked issues; a new adapter replaces the old one on every reload.
	 */
	private ListView mListView;
	/**
	 * Holds the BookmarkPagesFragment; loadFragment makes it visible, and initUi and
	 * showNoBookmarks hide it.
	 */
	private FrameLayout mRightPane;
	private SlidingPaneLayout mSlidingLayout;
	/**
	 * This is true until the first page fragment is committed. It makes sure the pane is opened
	 * automatically only once.
	 */
	private boolean mIsFirstLaunch = true;
	/**
	 * Set in onActivityCreated and passed to the adapter built in setBookmarkIssues, so it is null
	 * before then.
	 */
	private Context mContext;
	private ProgressBar mProgress;
	/**
	 * Filled through onInject, which must have run before onActivityCreated calls init and start
	 * on it.
	 */
	@Inject BookmarkBrandedPresenter mPresenter;

	/**
	 * Builds an activity-scoped component from the host activity and injects this fragment, so
	 * getActivity must be non-null when this runs.
	 */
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

	/**
	 * Sends the tapped list position to the presenter, which maps it to a bookmarked issue by
	 * index.
	 */
	private class ListItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			// The issue loads asynchronously. The pane is closed at once, before the page fragment
			// shows up.
			mPresenter.loadIssueFragment(position);
			mSlidingLayout.closePane();
		}
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The view is inflated without attaching it, because the container adds the returned view.
		View v = inflater.inflate(R.layout.pm_bookmarks, container, false );

		initUi(v);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// This runs before getBookmarks, because the adapter uses mContext.
		mContext = getActivity();

		mPresenter.init(this);
		// start reads the database at once and sends the request for item 0; the issue reaches
		// loadFragment later, in the response callback.
		mPresenter.start();
	}

	private void initUi(View v) {

		mSlidingLayout = (SlidingPaneLayout) v.findViewById(R.id.sliding_pane_layout);
		mListView = (ListView) v.findViewById(R.id.pmBookmarksIssueList);
		// The ListView shows this view whenever its adapter is null or has no rows, as after
		// showNoBookmarks.
		mListView.setEmptyView(v.findViewById(R.id.empty));
		mListView.setOnItemClickListener(new ListItemClickListener());

		mSlidingLayout.setPanelSlideListener(new SliderListener());

		mRightPane = (FrameLayout) v.findViewById(R.id.right_pane);
		// Nothing shows beside the list until an issue has been loaded into this pane.
		mRightPane.setVisibility(View.GONE);

		mSlidingLayout.setShadowResourceLeft(R.drawable.shadow_rtl);
		mSlidingLayout.setShadowResourceRight(R.drawable.shadow_rtl);
		// An alpha of 150 out of 255 gives the fade overlay about 59% opacity.
		mSlidingLayout.setSliderFadeColor(Color.argb(150, 229, 229, 229));

		mProgress = (ProgressBar) v.findViewById(R.id.pm_bookmarks_loading);
	}

	@Override
	public void setProgressVisible(boolean visible) {
		mProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setBookmarkIssues(ArrayList<PMBookmarkIssue> issues) {
		// A new adapter is built for each read, so the list always shows the latest database
		// result.
		mListView.setAdapter(new PMBookmarksAdapter(mContext, issues, false));
	}

	@Override
	public void showNoBookmarks() {
		// Clearing the adapter makes the list show its empty view, and opening the pane brings the
		// list forward.
		mListView.setAdapter(null);
		mRightPane.setVisibility(View.GONE);
		mSlidingLayout.openPane();
	}

	@Override
	public void allBookmarksDeleted() {
		// This is called by the child BookmarkPagesFragment when its issue has no bookmarks left,
		// so the issue list is rebuilt.
		mPresenter.getBookmarks();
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
	 * Replaces the right-pane fragment only when no fragment is there or when it shows a different
	 * issue, so tapping the issue that is already shown does not reload it.
	 */
	@Override
	public void loadFragment(Issue issue) {

		try {
			mRightPane.setVisibility(View.VISIBLE);

			// The cast assumes the right pane only ever holds a BookmarkPagesFragment; null means
			// none has been committed yet.
			BookmarkPagesFragment fragmentBookmarkPages = (BookmarkPagesFragment) getChildFragmentManager().findFragmentById(R.id.right_pane);

			// This depends on Issue.equals to detect that the same issue is already shown.
			if (fragmentBookmarkPages == null || !fragmentBookmarkPages.mIssue.equals(issue)) {
				fragmentBookmarkPages = BookmarkPagesFragment.newInstance(issue);

				FragmentTransaction ft = getChildFragmentManager().beginTransaction();
				ft.replace(R.id.right_pane, fragmentBookmarkPages);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				// commit is asynchronous, so findFragmentById can still return the previous
				// fragment if loadFragment runs again before the transaction executes.
				ft.commit();

				if(mIsFirstLaunch) {
					// open sliding pane layout for the first time
					mSlidingLayout.openPane();

					mIsFirstLaunch = false;
				}
			}
		} catch (Exception ex) {
			// Any exception, such as a ClassCastException from the lookup or a failed commit, is
			// only printed, and the right pane stays visible with whatever it already held.
			ex.printStackTrace();
		}
	}
}
