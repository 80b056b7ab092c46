/*
 * Drives the issue list of BookmarkBrandedFragment through the View interface declared at the end.
 * getBookmarks reads the bookmarked issues from DBBookmarks into mIssues, gives them to the view,
 * and then asks for item 0. loadIssueFragment requests the standalone magazine's issues from the
 * server and passes the one whose GUID matches the bookmark at that position to the view's
 * loadFragment. mIssues is the state shared between the database read and the asynchronous
 * response. init must have given the presenter a view before start, because every step calls
 * mView.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMBookmarkIssue;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Reads the bookmarked issues of the branded app's title and finds the issue of a bookmark on the
 * server, so the view can show its bookmarked pages.
 */
public class BookmarkBrandedPresenter extends BasePresenter<BookmarkBrandedPresenter.View> {

    /**
     * Supplies the single magazine whose issues are requested in loadIssueFragment.
     */
    @Inject AppInfo mAppInfo;
    @Inject ReaderRequests mReaderRequests;
    @Inject DBBookmarks mDBBookmarks;

    /**
     * Replaced on each getBookmarks call and read by the response callback, so it must be set
     * before any response arrives.
     */
    private ArrayList<PMBookmarkIssue> mIssues;

    /**
     * The fields are filled by member injection after this constructor runs.
     */
    @Inject BookmarkBrandedPresenter() {}

    @Override protected void start() {
        getBookmarks();
    }

    /**
     * Reads all bookmarked issues from the database on the UI thread, so the progress bar is shown
     * and hidden within the same call. When the list is non-null, item 0 is loaded, even if the
     * list is empty. A null list hides the right pane and opens the list pane.
     */
    void getBookmarks() {

        mView.setProgressVisible(true);

        // Each read is bracketed by open and close on the same DBBookmarks object.
        mDBBookmarks.open();
        mIssues = mDBBookmarks.getPMBookmarkIssues();
        mDBBookmarks.close();

        if (mIssues != null) {
            mView.setBookmarkIssues(mIssues);
            // The position is read later, inside the response callback. If the list is empty at
            // that point, mIssues.get(0) throws IndexOutOfBoundsException.
            loadIssueFragment(0); // default display item[0]
        } else {
            mView.showNoBookmarks();
        }

        mView.setProgressVisible(false);
    }

    /**
     * Fetches the magazine's issues and shows the first one whose GUID matches the bookmark at
     * this position. If nothing matches, or the request fails, nothing is shown.
     */
    void loadIssueFragment(final int position) {
        final Magazine magazine = mAppInfo.getStandaloneMagazine();
        try {

            // Both listeners run later, so this method returns before any issue is shown; the try
            // only catches failures while the request is being sent.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks the presenter uses to drive BookmarkBrandedFragment, which implements all of them.
     */
    public interface View extends BaseView {

        void setProgressVisible(boolean visible);

        void setBookmarkIssues(ArrayList<PMBookmarkIssue> issues);

        void showNoBookmarks();

        void loadFragment(Issue issue);
    }
}
