/*
 * Writes one bookmark straight into the bookmarks database, then opens the Bookmarks screen from
 * the drawer and checks it end to end. The bookmark's card lists its page, and clicking that page
 * starts the reader at the stored page of the right issue. Deleting the bookmark through the
 * card's menu leaves the empty message on screen and no rows in the database.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.PopupMenu;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMBookmarkIssue;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bookmarks from the drawer of the branded home: the bookmarked issue and its pages are listed, a
 * page opens the reader there, and deleting the last one empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    private static final String SUMMER_GUID = "b3a1c2d4-0002-4e5f-8a9b-0c1d2e3f4a02";

    @Test
    public void listsTheBookmarkedPageOpensTheReaderThereAndDeletesIt() {
        // The reader stores a bookmark like this (BookmarksController): page 3 of Summer 2026.
        PMBookmarkIssue bookmarked = new PMBookmarkIssue();
        // The issue fields are filled in by hand, so the Issue built from them carries the Summer
        // guid that the reader intent is checked against later.
        bookmarked.titleGuid = "5b1f6c1e-3d2a-4e7b-9a51-2a7e4c1d9f01";
        bookmarked.titleName = "Azure";
        bookmarked.issueGuid = SUMMER_GUID;
        bookmarked.issueName = "Summer 2026";
        bookmarked.issueUrl = "http://cdn.example/4711/" + SUMMER_GUID + "/";
        // open() returns the database object, so the database is opened and bound in one step; it
        // is closed again before the app reads it.
        DBBookmarks db = new DBBookmarks(RuntimeEnvironment.getApplication()).open();
        // The bookmark is stored with the label Page 3 and the page value 2, and the reader later
        // receives that 2 unchanged.
        db.createBookmark(new Issue(bookmarked), "Page 3", 2);
        db.close();

        Activity home = AppRun.launchStore();
        AppRun.drawer(home, "Bookmarks");
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Page 3")));

        GridView pages = home.findViewById(R.id.bookmarkGrid);
        // performItemClick on the first child drives the grid's item listener the way a tap would.
        pages.performItemClick(pages.getChildAt(0), 0, 0);
        Intent reader = AppRun.started(ReaderPrintActivity.class);
        assertEquals(2, reader.getIntExtra("page", -1));
        assertEquals(SUMMER_GUID, ((Issue) reader.getParcelableExtra("issue")).getGuid());

        pages.getChildAt(0).findViewById(R.id.card_imagebutton_overflow).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the listener the screen set on the popup directly, passing the delete item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete));
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("No bookmarks")));
        // The same helper object is reopened to check the rows the screen removed.
        db.open();
        assertTrue(db.getBookmarksForIssue(SUMMER_GUID).isEmpty());
        db.close();
    }
}
