/*
 * Shared helpers for the reader tests: they open an owned issue through the store, run the
 * download service starts that Robolectric only records, then build the print reader from the
 * intent the app started and wait for its first page. Pages are checked and tapped through a
 * software drawing of the view. draw renders the view into a bitmap, and pointOnPage maps
 * fractions of a 3:4 page image, centred in the view, to pixels. A page counts as shown once its
 * sample point is fully opaque, and colours are compared with a tolerance for decoding loss.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorvavo.AppRun;
import com.dorvavo.epubreader.ui.activities.EpubReaderTest;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens an owned issue the way a user does (the store of a device the server stand-in links to the
 * owner's account, a tap on the issue), lets the download the app starts run, and reads what the
 * reader's pages show.
 */
public final class ReaderRun {

    /** A device the server stand-in's data links to an account owning Winter 2026, which has a custom edition. */
    public static final String TABLET_OWNER_DEVICE = "7c2e4a91b3d05f06";

    private ReaderRun() {
    }

    /**
     * The print reader the app opens for an owned print-only issue, once the issue is downloaded and
     * its first page shows.
     */
    public static ReaderPrintActivity openPrintEdition(String issueName) {
        // Passes a null edition, for issues sold without an edition choice.
        return openPrintEdition(issueName, null);
    }

    /** The same for an issue with editions to choose from: the edition is a label of the choice. */
    public static ReaderPrintActivity openPrintEdition(String issueName, String edition) {
        // Uses the owner device from EpubReaderTest, not TABLET_OWNER_DEVICE, and opens whatever
        // intent the store steps return.
        return open(AppRun.readFromStore(AppRun.launch(EpubReaderTest.OWNER_DEVICE), issueName, edition));
    }

    /** The print reader the app starts with the intent, once the issue is downloaded and its first page shows. */
    public static ReaderPrintActivity open(Intent intent) {
        // Fails early if the store started any other activity, such as the custom reader.
        assertEquals(ReaderPrintActivity.class.getName(), intent.getComponent().getClassName());
        // Downloads run before the activity is built, so the reader finds the downloaded pages
        // when it starts.
        runStartedDownloads();
        ReaderPrintActivity reader = Robolectric.buildActivity(ReaderPrintActivity.class, intent).setup().get();
        // Waiting on both the downloaded flag and an opaque first page keeps callers from sampling
        // a page that is still blank.
        assertTrue(AppRun.waitFor(() -> reader.isIssueDownloaded() && showsImage(reader.getMagazinePage(0))));
        return reader;
    }

    /**
     * Runs the download service with each start the app asked for (Robolectric only records them),
     * until the issue is downloaded: the reader then opens on the pages it finds.
     */
    public static void runStartedDownloads() {
        Intent started;
        // getNextStartedService removes the intent it returns, so the loop ends once no recorded
        // start is left, including any added while earlier downloads ran. Each start gets
        // onCreate, then onStartCommand with flags 0 and start id 1.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            IssueDownloadService service = Robolectric.buildService(IssueDownloadService.class, started).create().startCommand(0, 1).get();
            // The issue comes from the start's issue extra, so the wait below follows that issue's
            // print download until it stops.
            Issue issue = started.getParcelableExtra("issue");
            assertTrue(AppRun.waitFor(() -> !service.getPrintIssueDownload().checkIsDownloading(issue)));
        }
    }

    /** Turns the reader to the page and waits until it shows. */
    public static void turnTo(ReaderPrintActivity reader, int page) {
        // setCurrentItem does not wait for the page image; the opacity check below does.
        reader.getPager().setCurrentItem(page);
        assertTrue(AppRun.waitFor(() -> showsImage(reader.getMagazinePage(page))));
    }

    /** Whether the page shows its image (the reader draws nothing while it has none). */
    public static boolean showsImage(View page) {
        // A zero width means the view is not laid out, and createBitmap would throw on it. The
        // sampled alpha is 255 only where something opaque was drawn, because the new bitmap
        // starts fully transparent.
        return page.getWidth() > 0 && Color.alpha(colourOnPage(page, 0.05f, 0.2f)) == 255;
    }

    /** The colour drawn at a point of a page (fractions of the stand-in's 3:4 page image). */
    public static int colourOnPage(View page, float x, float y) {
        // Each call draws the view into a fresh bitmap and reads the mapped pixel.
        PointF point = pointOnPage(page, x, y);
        return draw(page).getPixel((int) point.x, (int) point.y);
    }

    /** Taps a point of a page (fractions of the stand-in's 3:4 page image), as drawn on the screen. */
    public static void tapPage(View page, float x, float y) {
        // Waits for layout first, because drawing a zero-size view would fail.
        assertTrue(AppRun.waitFor(() -> page.getWidth() > 0));
        // Draws the page so the tap meets it as it would be on screen; the bitmap is discarded.
        draw(page);
        PointF point = pointOnPage(page, x, y);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a long press;
        // the meta state is 0.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        // Advances the main looper by 500 ms, so work the tap posted, delayed work included, runs
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Waits until the page shows the box of a link at the point, drawn darker over the page image
     * once the page has its links.
     */
    public static void waitForLinkBox(View page, float x, float y) {
        // The box counts as shown once the green channel at the point is more than 16 below the
        // green at the plain sample point. For a page of #1b998b, green is 0x99, or 153, so the
        // point must read under 137.
        assertTrue(AppRun.waitFor(() -> Color.green(colourOnPage(page, x, y)) < Color.green(colourOnPage(page, 0.05f, 0.2f)) - 16));
    }

    /** The view of the type shown on the page once the page is drawn (as on the screen), or null. */
    public static <T> T drawnOnPage(View page, Class<T> type) {
        draw(page);
        return AppRun.find(page, type);
    }

    /** Fails unless the colours match but for the loss of the JPEG and 16-bit decoding. */
    public static void assertColour(int expected, int actual) {
        // Each channel must differ by less than 16 out of 255, and alpha is ignored. For example,
        // #1b998b against #1a9a8c passes, but against #2b998b, with red off by 16, it fails.
        boolean near = Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16;
        // The mask drops alpha, so the message shows six hex digits.
        assertTrue(String.format("expected #%06x, was #%06x", expected & 0xffffff, actual & 0xffffff), near);
    }

    private static Bitmap draw(View view) {
        // ARGB_8888 keeps an alpha channel, which showsImage relies on to tell drawn pixels from
        // empty ones.
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        return screen;
    }

    private static PointF pointOnPage(View page, float x, float y) {
        // The scale fits a 3:4 rectangle inside the view, limited by the tighter side, and the
        // rectangle is centred. For a 600 by 1000 view, scale is min(200, 250) = 200, so the image
        // is 600 by 800 with 100 px above it. Fractions 0.05 and 0.2 then map to (30, 260).
        float scale = Math.min(page.getWidth() / 3f, page.getHeight() / 4f);
        return new PointF((page.getWidth() - 3 * scale) / 2 + x * 3 * scale, (page.getHeight() - 4 * scale) / 2 + y * 4 * scale);
    }
}
