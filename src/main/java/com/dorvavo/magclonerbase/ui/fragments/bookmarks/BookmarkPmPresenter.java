/*
 * Drives the bookmarks screen in two stages. start shows loading and requests the user's titles;
 * when that answer arrives, the bookmarked issues are read from the local database, handed to the
 * view, and the first one is opened. Opening a bookmark, whether from there or from a list tap,
 * goes through loadIssueFragment. It finds the bookmark's title in mMagazines, requests that
 * title's issues and passes the issue with the matching guid to the view. mMagazines is the state
 * the two stages share.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMBookmarkIssue;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads the user's titles, then the bookmarked issues from the bookmarks database, and finds the
 * issue of a bookmark on the server so the view can show its bookmarked pages.
 */
public class BookmarkPmPresenter extends BasePresenter<BookmarkPmPresenter.View> {

    @Inject AppRequests mAppRequests;
    @Inject ReaderRequests mReaderRequests;
    @Inject AnalyticsSuite mAnalyticsSuite;
    @Inject DBBookmarks mDBBookmarks;

    private ArrayList<PMBookmarkIssue> mBookmarkIssues;
    /**
     * Titles from the last successful getAllUserTitles answer; null until then, and
     * loadIssueFragment does nothing while it is null.
     */
    protected ArrayList<Magazine> mMagazines;

    @Inject BookmarkPmPresenter() {}

    /**
     * The analytics event is logged right after the request is sent, whether or not the request
     * later succeeds.
     */
    @Override protected void start() {
        getBookmarks();

        mAnalyticsSuite.logEvent("view_bookmarks");
    }

    private void getBookmarks() {
        // Loading is shown before the request, and only onMagazinesLoaded hides it again.
        mView.showLoading();

        mAppRequests.getAllUserTitles(new Response.Listener<GetMagazines>() {
            @Override
            public void onResponse(GetMagazines response) {
                // Responses that arrive after detach, or that have no value, are dropped and the
                // progress bar stays visible.
                if (mView.isAdded() && response != null && response.value != null) {
                    mMagazines = response.value;
                    onMagazinesLoaded(true);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are also ignored after detach, so views that may have been unbound are
                // not touched.
                if (mView.isAdded()) {
                    onMagazinesLoaded(false);
                }
            }
        }, false);
    }

    /**
     * Titles must be loaded before bookmarks are matched, because loadIssueFragment searches
     * mMagazines by title guid.
     */
    private void onMagazinesLoaded(boolean success) {
        // The list is shown on success and on failure alike; only the steps after this differ.
        mView.showList();

        if (success) {
            // open and close bracket a single read, and the returned list is kept after the
            // database is closed.
            mDBBookmarks.open();
            // Bookmarks are read from the local database and do not need the network.
            mBookmarkIssues = mDBBookmarks.getPMBookmarkIssues();

            mDBBookmarks.close();

            if (mBookmarkIssues != null) {
                mView.setBookmarkIssues(mBookmarkIssues);
                // Start with the first issue
                if (!mBookmarkIssues.isEmpty()) {
                    // Opens the first bookmark in the right pane and closes the list pane.
                    mView.startLoadIssueFragment(mBookmarkIssues.get(0));
                }
            } else {
                // A null result hides the right pane, while an empty list still gets an adapter
                // but opens no issue.
                mView.setIssuePaneVisible(false);
            }
        } else {
            // When the titles request failed, the right pane is made visible and no bookmarks are
            // read.
            mView.setIssuePaneVisible(true);
        }
    }

    /**
     * Find the Issue associated with a BookmarkIssue and open the Issue fragment
     *
     * @param bookmarkIssue
     */
    void loadIssueFragment(final PMBookmarkIssue bookmarkIssue) {
        if (mMagazines != null) {
            for (final Magazine magazine : mMagazines) {
                try {
                    // Titles are compared by guid; a magazine with a null guid throws here, and
                    // the catch moves on to the next magazine.
                    if (magazine.getTitleGuid().equals(bookmarkIssue.titleGuid)) {
                        mReaderRequests.getIssues(magazine, new Response.Listener<GetIssues>() {
                            @Override
                            public void onResponse(GetIssues response) {
                                // Only the first issue whose guid matches issueGuid reaches the
                                // view; if none matches, nothing is shown and the list pane stays
                                // closed.
                                if (response != null && response.getIssuesArray(magazine) != null) {
                                    for (Issue issue : response.getIssuesArray(magazine)) {
                                        if (issue.getGuid().equals(bookmarkIssue.issueGuid)) {
                                            mView.loadFragment(issue);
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

                        // Only the first title with a matching guid is requested.
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * BookmarkPmFragment implements this; isAdded lets the presenter drop network answers that
     * arrive after the fragment is detached.
     */
    public interface View extends BaseView {

        boolean isAdded();

        void showLoading();

        void showList();

        void setBookmarkIssues(ArrayList<PMBookmarkIssue> bookmarkIssues);

        /**
         * Shows or hides the right pane and closes the list pane.
         */
        void setIssuePaneVisible(boolean visible);

        void startLoadIssueFragment(PMBookmarkIssue bookmarkIssue);

        void loadFragment(Issue issue);
    }
}
