/*
 * Drives BookmarkPagesFragment through the View interface declared at the end. The fragment calls
 * init, setIssue and start. start and every delete run getData, which reads the issue's bookmarks
 * into mArray, builds a new BookmarksAdapter over that list, and hands it to the view. Grid
 * positions from the view become adapter items and page numbers, and the page is passed to
 * StartReadMagazineUtil to open the reader.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import android.view.LayoutInflater;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.magclonerbase.adapters.BookmarksAdapter;
import com.dorvavo.magclonerbase.adapters.interfaces.OnPopupMenuCalled;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Bookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads the bookmarked pages of one issue from the bookmarks database, opens the reader at a
 * bookmarked page and deletes bookmarks.
 */
public class BookmarkPagesPresenter extends BasePresenter<BookmarkPagesPresenter.View> {

    @Inject DBBookmarks mDBBookmarks;
    @Inject StartReadMagazineUtil mStartReadMagazineUtil;
    @Inject ImageLoaderStatic mImageLoaderStatic;
    /**
     * Given to every adapter that getData builds.
     */
    @Inject LayoutInflater mLayoutInflater;

    /**
     * Must be set through setIssue before start, because getData reads its GUID.
     */
    private Issue mIssue;
    /**
     * The adapter and mArray are replaced together on each getData; onBookmarkClicked reads both
     * at the same position.
     */
    private BookmarksAdapter mBookmarksAdapter;
    private ArrayList<Bookmark> mArray;

    @Inject BookmarkPagesPresenter() {}

    public void setIssue(Issue issue) {
        mIssue = issue;
    }

    @Override protected void start() {
        getData();
    }

    /**
     * Reloads this issue's bookmarks. When none remain the view is told, so it can tell its parent
     * to reload its issue list.
     */
    private void getData() {

        mDBBookmarks.open();
        mArray = mDBBookmarks.getBookmarksForIssue(mIssue.getGuid());
        mDBBookmarks.close();

        // An empty list still gets an adapter, so the grid shows its empty view after the parent
        // has been told.
        if(mArray.size() == 0) {
            mView.onNoBookmarksLeft();
        }

        // mView also goes to the adapter; View extends OnPopupMenuCalled, so the adapter can call
        // showPopupMenu on the fragment.
        mBookmarksAdapter = new BookmarksAdapter(mLayoutInflater, mImageLoaderStatic, mArray, mIssue, mView);
        mView.setAdapter(mBookmarksAdapter);
    }

    /**
     * Opens the reader at the bookmarked page.
     */
    void onBookmarkClicked(int position) {

        // A null item skips the reader start without any message.
        Bookmark bookmarkObject = (Bookmark) mBookmarksAdapter.getItem(position);

        if (bookmarkObject != null) {
            try {
                // The page comes from mArray at the same position as the adapter item, so the
                // two must stay in the same order.
                mStartReadMagazineUtil.StartReadMagazine(
                        mIssue,
                        null,
                        mArray.get(position).page,
                        "Boomarks",
                        1);

            } catch (NullPointerException ex) {
                // After a NullPointerException, the util's callback is set and the start is
                // retried once.
                mStartReadMagazineUtil.setCallback(mView);

                try {
                    mStartReadMagazineUtil.StartReadMagazine(
                            mIssue,
                            null,
                            mArray.get(position).page,
                            "Boomarks",
                            1);
                } catch (Exception e) {
                    ex.printStackTrace();
                    mView.showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                mView.showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
            }
        }
    }

    /**
     * Removes the bookmark from the database and reloads the list.
     */
    void deleteBookmark(Bookmark bookmark) {
        mDBBookmarks.open();
        // The database finds the bookmark by its issue GUID and page number.
        mDBBookmarks.deleteBookmark(bookmark.issueGuid, bookmark.page);
        mDBBookmarks.close();

        // Reloading after the delete is what calls onNoBookmarksLeft once the last bookmark is
        // gone.
        getData();
    }

    /**
     * Adds the reader-start callback and the popup callback to the two methods below; the fragment
     * implements all of them.
     */
    public interface View extends StartReadMagazineUtil.Callback, OnPopupMenuCalled {

        void setAdapter(BookmarksAdapter adapter);

        void onNoBookmarksLeft();
    }
}
