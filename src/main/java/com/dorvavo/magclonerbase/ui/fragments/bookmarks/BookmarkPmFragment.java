/*
 * Shows bookmarked issues on a two-pane screen, with a list on the left and one issue's bookmarked
 * pages in a child fragment in the right pane. onCreateView binds the layout, sets up the list and
 * panes, then hands the fragment to the injected presenter, which drives it through the View
 * callbacks: showLoading, showList, setBookmarkIssues and startLoadIssueFragment for the first
 * issue. A tapped row asks the presenter for that issue, and loadFragment replaces the right pane
 * content when the server answers. Every callback shares the bound views and mActivity, so
 * callbacks that arrive after onDestroyView find the views null.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PMBookmarksAdapter;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMBookmarkIssue;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows the user's bookmarked issues in a sliding pane list, and opens the bookmarked pages of the
 * selected issue in the right pane.
 */
public class BookmarkPmFragment extends FragmentPmBase implements BookmarkPmPresenter.View {

    /**
     * Handed to every PMBookmarksAdapter that setBookmarkIssues builds.
     */
    private Context mContext;

    private Unbinder unbinder;
    @BindView(R.id.sliding_pane_layout)
    SlidingPaneLayout mSlidingLayout;
    @BindView(R.id.pmBookmarksIssueList)
    ListView mListView;
    @BindView(R.id.pm_bookmarks_loading)
    ProgressBar mProgress;
    @BindView(R.id.empty)
    View mEmptyView;
    @BindView(R.id.right_pane)
    FrameLayout mRightPane;


    /**
     * Created again for each view in initUi; its panel hooks do nothing, but its init enables the
     * Home button that onOptionsItemSelected handles.
     */
    private ActionBarHelper mActionBar;
    /**
     * Set by the presenter through setBookmarkIssues and never copied, so it is the same list
     * object the presenter holds.
     */
    private ArrayList<PMBookmarkIssue> mBookmarkIssues;
    /**
     * Set in onAttach; it supplies the navigation item, the toolbar title and the fragment manager
     * that hosts the right-pane fragment.
     */
    private HomePmBaseActivity mActivity;

    /**
     * onCreateView calls init and start on this, so injection through onInject must have happened
     * before the view is created.
     */
    @Inject BookmarkPmPresenter mPresenter;

    public BookmarkPmFragment() {

    }

    /**
     * Takes no arguments and puts none in a bundle; all data comes from the presenter.
     */
    public static BookmarkPmFragment newInstance() {
        return new BookmarkPmFragment();
    }

    /**
     * Each call builds a new ActivityModule around the current activity and injects this fragment
     * through it, so getActivity must be non-null at that point.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with ClassCastException if this fragment is attached to any activity
        // other than HomePmBaseActivity.
        mActivity = (HomePmBaseActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not once, so the drawer selection is set again whenever this
        // fragment returns to the foreground.
        mActivity.setCurrentNavigationItem(NavigationDrawerBase.NAVIGATION.BOOKMARKS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pm_bookmarks, container, false);

        unbinder = ButterKnife.bind(this, v);

        // Captured here so that later database and adapter work keeps a context after the async
        // title request returns.
        mContext = getActivity();

        initUi();

        // Must run after binding and initUi, because it toggles the bound views and the list must
        // already have its empty view.
        mPresenter.init(this);
        mPresenter.start();


        return v;
    }

    private void initUi() {


        mListView.setEmptyView(mEmptyView);
        // Clicks go through ListItemClickListener, which maps the row to a bookmark and calls
        // startLoadIssueFragment.
        mListView.setOnItemClickListener(new ListItemClickListener());

        mSlidingLayout.setPanelSlideListener(new SliderListener());
        // The right pane stays hidden until loadFragment or setIssuePaneVisible(true) shows it.
        mRightPane.setVisibility(View.GONE);

        mActionBar = new ActionBarHelper();
        mActionBar.init();

        // Removes itself after the first layout pass, so onFirstLayout fires once per view
        // creation.
        mSlidingLayout.getViewTreeObserver().addOnGlobalLayoutListener(new FirstLayoutListener());
        // The list pane starts open; it closes once an issue is loaded or the load fails.
        mSlidingLayout.openPane();

        // The title is skipped when there is no activity reference or the activity has no support
        // action bar.
        if (mActivity != null && mActivity.getSupportActionBar() != null) {
            mActivity.getSupportActionBar().setTitle(R.string.bookmarks);
        }
    }

    @Override
    public void showLoading() {
        // The pane is hidden while titles load and showList shows it again.
        mSlidingLayout.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        // This is null-checked in case the bindings were cleared, but mProgress and mEmptyView are
        // not, so this still assumes a live view.
        if (mSlidingLayout != null) {
            mSlidingLayout.setVisibility(View.VISIBLE);
        }
        mProgress.setVisibility(View.GONE);
        // The list only draws the empty view when its adapter has no rows.
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBookmarkIssues(ArrayList<PMBookmarkIssue> bookmarkIssues) {
        mBookmarkIssues = bookmarkIssues;
        // A new adapter is built on every call, so the list always shows the rows of the latest
        // list passed in.
        mListView.setAdapter(new PMBookmarksAdapter(mContext, mBookmarkIssues, true));
    }

    @Override
    public void setIssuePaneVisible(boolean visible) {
        // The presenter calls this after the titles request: false when the bookmarks database
        // returned null, true when the titles request failed; both cases close the list pane.
        mRightPane.setVisibility(visible ? View.VISIBLE : View.GONE);
        mSlidingLayout.closePane();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        // While the list pane is closed, Home reopens it instead of going up.
        if (item.getItemId() == android.R.id.home && !mSlidingLayout.isOpen()) {
            mSlidingLayout.openPane();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Closes the list pane right away, even though the issue fragment appears later, when the
     * issues request returns.
     */
    @Override
    public void startLoadIssueFragment(PMBookmarkIssue bookmarkIssue) {
        mPresenter.loadIssueFragment(bookmarkIssue);
        mSlidingLayout.closePane();
    }

    /**
     * Start our fragment to load up a magazine
     *
     * @param issue
     */
    @Override
    public void loadFragment(Issue issue) {
        // The check matters because this also runs from a network callback that can come back
        // after the fragment is detached.
        if (isAdded()) {
            // mRightPane is null once the view is unbound, which can happen while the fragment is
            // still added.
            if (mRightPane != null) {
                mRightPane.setVisibility(View.VISIBLE);
            }

            try {
                BookmarkPagesFragment fragment = BookmarkPagesFragment.newInstance(issue);

                // The transaction uses the activity's fragment manager, so R.id.right_pane is
                // looked up in the activity's view hierarchy.
                FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                // Each call replaces the right pane content, so only one issue's pages are shown
                // at a time.
                ft.replace(R.id.right_pane, fragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // commit schedules the replace for later on the main thread; if the activity has
                // already saved its state it throws, and the catch below logs that.
                ft.commit();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views to null; callbacks that arrive later must guard against this.
        unbinder.unbind();
    }

    /**
     * Wraps the activity's support action bar. It is built once per view in initUi, where init
     * turns on the Home affordance, and its three panel hooks are left empty.
     */
    private class ActionBarHelper {
        private final ActionBar mActionBar;

        public ActionBarHelper() {
            // Requires the hosting activity to be a BaseActivity with a support action bar; init
            // fails if the bar is null.
            mActionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        }

        public void init() {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setHomeButtonEnabled(true);
        }

        void onPanelClosed() {
            // ignore
        }

        void onPanelOpened() {
            // ignore
        }

        void onFirstLayout() {
            // ignore
        }
    }

    /**
     * When the panel slides, whether it is open or closed, etc..
     */
    private class SliderListener extends SlidingPaneLayout.SimplePanelSlideListener {
        /**
         * Forwards to mActionBar, whose hooks do nothing, so sliding changes nothing beyond the
         * pane itself.
         */
        @Override
        public void onPanelOpened(View panel) {
            mActionBar.onPanelOpened();
        }

        @Override
        public void onPanelClosed(View panel) {
            mActionBar.onPanelClosed();
        }
    }

    /**
     * Handles clicks on the bookmark list
     */
    private class ListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position indexes mBookmarkIssues directly, because the same list instance was passed
            // to the adapter.
            startLoadIssueFragment(mBookmarkIssues.get(position));
        }
    }

    /**
     * This is called when the first layout takes place
     */
    private class FirstLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onGlobalLayout() {
            // If the fragment is not added, the listener stays registered and runs again on the
            // next layout pass.
            if (isAdded()) {
                mActionBar.onFirstLayout();
                // Some platform versions lack removeOnGlobalLayoutListener, so the missing method
                // is caught instead of crashing.
                try {
                    if (mSlidingLayout != null) {
                        mSlidingLayout
                                .getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                } catch (NoSuchMethodError ignore) {
                }
            }
        }

    }

}
