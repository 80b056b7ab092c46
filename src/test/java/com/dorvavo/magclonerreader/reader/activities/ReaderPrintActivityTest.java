/*
 * Tests the print reader on an owned, downloaded issue, driving it through ReaderRun helpers that
 * open the issue, turn and tap pages and sample page colours. Menu items are clicked through
 * Robolectric's shadows, and started activities are read back from them, so the tests check the
 * intents the reader sends rather than other apps. Pages are addressed by zero-based pager index,
 * so index 4 is the fifth page. The last test reaches the reader through the store instead, buying
 * a free issue first.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.dorvavo.AppRun;
import com.dorvavo.azure.R;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHomeTest.storeShowing;
import static com.dorvavo.magclonerreader.reader.activities.ReaderRun.assertColour;
import static com.dorvavo.magclonerreader.reader.activities.ReaderRun.colourOnPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The print reader of an owned, downloaded issue (Summer 2026, print only): its pages, contents,
 * thumbnails, bookmarks, page links and the sharing of its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderPrintActivityTest {

    @Test
    public void anOwnedDownloadedIssueOpensInThePrintReaderAndItsPagesTurn() {
        // Sampled colours tell the pages apart: the first page is in the issue's colour and the
        // second in a lighter shade.
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        // The stand-in's pages: even ones in the issue's colour, odd ones lighter
        assertColour(0x1b998b, colourOnPage(reader.getMagazinePage(0), 0.05f, 0.2f));

        ReaderRun.turnTo(reader, 1);
        assertColour(0x8dccc5, colourOnPage(reader.getMagazinePage(1), 0.05f, 0.2f));
    }

    @Test
    public void sharingThePageAttachesItsImageForAnImageAndTextApp() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        // A resolver entry for ACTION_SEND with text/plain, so the share menu has an app to offer.
        // The label and names only identify that entry.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.twitter.android";
        app.activityInfo.name = "com.twitter.android.Compose";
        app.nonLocalizedLabel = "Twitter";
        shadowOf(reader.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        shadowOf(reader).clickMenuItem(R.id.menu_share_single);

        // The app's choice carries the page as a content URI that another app can open
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        // The chooser carries the app-specific share intent as the first of its initial intents,
        // and the page image is in that intent's EXTRA_STREAM.
        Intent share = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertServed(reader, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aTextMessageLinkSendsThePageToTheMessagingApp() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        ReaderRun.turnTo(reader, 4);
        // The tap is sent only once the link box is present at that point on the page.
        ReaderRun.waitForLinkBox(reader.getMagazinePage(4), 0.5f, 0.15f);
        ReaderRun.tapPage(reader.getMagazinePage(4), 0.5f, 0.15f);

        Intent message = shadowOf(reader).getNextStartedActivity();
        // The recipient is in the smsto data and the text in sms_body.
        assertEquals("smsto:07700900123", message.getDataString());
        assertEquals("KAYAK", message.getStringExtra("sms_body"));
        Uri image = message.getParcelableExtra(Intent.EXTRA_STREAM);
        // The same URI is both the stream and the clip data. The read-grant flag applies to the
        // clip data's URIs, so the messaging app may open the image.
        assertEquals(image, message.getClipData().getItemAt(0).getUri());
        assertTrue((message.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertServed(reader, image);
    }

    /** The image is a content URI that the app's provider serves to another app, and not empty. */
    private static void assertServed(Activity activity, Uri image) {
        // Queries the URI through the activity's resolver with no projection: a first row must
        // exist, and its SIZE column must be above zero. Try-with-resources closes the cursor.
        assertEquals("content", image.getScheme());
        try (Cursor file = activity.getContentResolver().query(image, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertTrue(file.getLong(file.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
    }

    @Test
    public void contentsAndThumbnailsJumpToTheirPage() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        shadowOf(reader).clickMenuItem(R.id.menu_contents);
        ListView contents = reader.findViewById(R.id.readerContentsListView);
        // There are three entries. Clicking item 1, the second, moves the pager to index 3.
        assertTrue(AppRun.waitFor(() -> contents.getChildCount() == 3));
        // Sea kayaks starts on the 4th page
        assertTrue(AppRun.screen(contents.getChildAt(1)).contains("Sea kayaks"));
        contents.performItemClick(contents.getChildAt(1), 1, 0);
        assertEquals(3, reader.getPager().getCurrentItem());

        // This tap on the page brings up the thumbnail strip.
        ReaderRun.tapPage(reader.getMagazinePage(3), 0.5f, 0.1f);
        RecyclerView thumbnails = reader.findViewById(R.id.reader_recyclerview_thumbnails);
        thumbnails.scrollToPosition(6);
        // The holder exists only once the RecyclerView has laid out after the scroll, so the test
        // waits before clicking it.
        assertTrue(AppRun.waitFor(() -> thumbnails.findViewHolderForAdapterPosition(6) != null));
        thumbnails.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals(6, reader.getPager().getCurrentItem());

        // A tap on the dimmed background beside the thumbnails closes them
        View background = reader.findViewById(R.id.readerThumbnailsBackground);
        ReaderRun.tapPage(reader.getMagazinePage(6), 0.5f, 0.1f);
        assertTrue(AppRun.waitFor(() -> background.getVisibility() == View.VISIBLE));
        assertTrue(background.performClick());
        assertTrue(AppRun.waitFor(() -> background.getVisibility() == View.GONE));
        // So does the system hiding its bars again over them
        ReaderRun.tapPage(reader.getMagazinePage(6), 0.5f, 0.1f);
        assertTrue(AppRun.waitFor(() -> background.getVisibility() == View.VISIBLE));
        // The immersive fullscreen flags the system sends when it hides its bars.
        reader.getWindow().getDecorView().dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        assertTrue(AppRun.waitFor(() -> background.getVisibility() == View.GONE));
    }

    @Test
    public void aBookmarkAddedInTheReaderIsStored() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        ReaderRun.turnTo(reader, 4);
        shadowOf(reader).clickMenuItem(R.id.menu_bookmarks);
        reader.findViewById(R.id.readerBookmarksAddButton).performClick();

        // The issue opened again lists it
        ReaderPrintActivity again = Robolectric.buildActivity(ReaderPrintActivity.class, reader.getIntent()).setup().get();
        shadowOf(again).clickMenuItem(R.id.menu_bookmarks);
        ListView bookmarks = again.findViewById(R.id.readerBookmarksListView);
        assertTrue(AppRun.waitFor(() -> bookmarks.getChildCount() == 1));
        // The bookmark was added at pager index 4, which is listed as page 5.
        assertTrue(AppRun.screen(bookmarks).toString(), AppRun.screen(bookmarks).contains("5"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void aPageLinkTurnsTheReaderToItsPage() {
        // A new device takes the free Spring issue in the store, then taps it to read it
        Activity home = AppRun.launch();
        storeShowing(home, "Spring 2026", "Free");
        assertTrue(AppRun.tap(home, "Spring 2026"));
        Activity popup = AppRun.open(PopupIssue.class);
        popup.findViewById(R.id.popup_issue_button_buy_issue).performClick();
        AppRun.returnResult(home, popup);
        storeShowing(home, "Spring 2026", "Purchased");
        AppRun.started(ReaderPrintActivity.class);
        assertTrue(AppRun.tap(home, "Spring 2026"));
        ReaderPrintActivity reader = ReaderRun.open(AppRun.started(ReaderPrintActivity.class));

        // "Go to Rock pools" on the third page links to page 5
        ReaderRun.turnTo(reader, 2);
        ReaderRun.waitForLinkBox(reader.getMagazinePage(2), 0.3f, 0.15f);
        ReaderRun.tapPage(reader.getMagazinePage(2), 0.3f, 0.15f);
        // The link on index 2 points to page 5, which is index 4.
        assertEquals(4, reader.getPager().getCurrentItem());
    }
}
