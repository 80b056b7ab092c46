/*
 * Tests the issue download service through the library screen: each test signs in, starts a
 * download and watches page files appear in the issue's low and high folders. ContentServer reads
 * two system properties, a list of files to hold back and a file to refuse. holdPages rewrites the
 * first to choose which pages may arrive and when. Clearing it lets held requests finish.
 */
package com.dorvavo.magclonerreader.downloaders;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.stubs.server.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;

import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.count;
import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.download;
import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.issue;
import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.openLibraryAs;
import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.pages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Downloads of owned issues (subscriber@azure.example owns Summer, Autumn and Winter 2026) started
 * from the library's popup menu and run by IssueDownloadService.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueDownloadServiceTest {

    /**
     * This runs even when a test fails, which is when a hold is most likely still set, so it
     * cannot carry into the next test.
     */
    @After
    public void releaseFiles() {
        System.clearProperty(ContentServer.PROPERTY_HOLD_FILES);
        System.clearProperty(ContentServer.PROPERTY_REFUSE_FILES);
    }

    @Test
    public void downloadsAnOwnedIssueToItsStorageFolder() {
        FragmentBaseLibraryIssues library = openLibraryAs("subscriber@azure.example", "deepblue");
        Issue summer = issue(library, "Summer 2026");
        ServiceController<IssueDownloadService> service = download(library, "Summer 2026", null);

        // The high count is asserted without a further wait, so the test expects each page's high
        // file to be written no later than its low one.
        assertTrue(AppRun.waitFor(() -> count(pages(summer, "low")) == 8));
        assertEquals(8, count(pages(summer, "high")));
        // It ends once the gallery images of its links are in too
        assertTrue(AppRun.waitFor(() -> !service.get().getPrintIssueDownload().checkIsDownloading(summer)));
    }

    @Test
    public void theNotificationShowsProgressAndItsCancelStopsTheDownload() throws Exception {
        FragmentBaseLibraryIssues library = openLibraryAs("subscriber@azure.example", "deepblue");
        Issue summer = issue(library, "Summer 2026");
        // Pages 0 to 7 are all eight pages, so nothing arrives yet. The prefix is the title and
        // issue guids followed by the high folder.
        holdPages(summer.getTitleGuid() + "/" + summer.getGuid() + "/high/", 0, 7);
        ServiceController<IssueDownloadService> service = download(library, "Summer 2026", null);
        // Away from the library the download reports to the notification: the first page comes
        // in only then (it could otherwise finish while the library still shows the progress)
        AppRun.drawer(library.getActivity(), "Store");
        // Narrowing the hold to 1..7 releases page 0 alone, so one page of eight can arrive and
        // the progress must lie strictly between 0 and 100.
        holdPages(summer.getTitleGuid() + "/" + summer.getGuid() + "/high/", 1, 7);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        assertTrue(AppRun.waitFor(() -> notifications.size() == 1));
        Notification progress = notifications.getAllNotifications().get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.download_in_progress),
                progress.extras.getString(Notification.EXTRA_TEXT));
        int percent = progress.extras.getInt(Notification.EXTRA_PROGRESS);
        assertTrue(percent > 0 && percent < 100);

        // In Robolectric, sending the action's intent only records a service start, so the test
        // takes that intent and delivers it itself: no flags, start id 2.
        progress.actions[0].actionIntent.send(RuntimeEnvironment.getApplication(), 0, null);
        Intent cancel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        service.withIntent(cancel).startCommand(0, 2);
        // Held requests may now finish, so the checks below see whether the cancelled download
        // fetches more.
        System.clearProperty(ContentServer.PROPERTY_HOLD_FILES);

        assertEquals(0, notifications.size());
        assertFalse(service.get().getPrintIssueDownload().checkIsDownloading(summer));
        // The pages already on their way still arrive; the rest are not fetched
        AppRun.waitFor(() -> count(pages(summer, "low")) == count(pages(summer, "high")));
        assertTrue(count(pages(summer, "low")) < 8);
        assertEquals(0, notifications.size());
    }

    @Test
    public void aSecondIssueTakesOverAndTheFirstWaitsInTheListUntilItEnds() {
        FragmentBaseLibraryIssues library = openLibraryAs("subscriber@azure.example", "deepblue");
        Issue summer = issue(library, "Summer 2026");
        Issue autumn = issue(library, "Autumn 2026");
        // With pages 1 to 7 held, only page 0 arrives, leaving Summer mid-download when Autumn
        // starts on the same service.
        holdPages(summer.getTitleGuid() + "/" + summer.getGuid() + "/high/", 1, 7);
        ServiceController<IssueDownloadService> service = download(library, "Summer 2026", null);
        assertTrue(AppRun.waitFor(() -> count(pages(summer, "low")) == 1));

        download(library, "Autumn 2026", service);
        assertTrue(service.get().getPrintIssueDownload().checkIsDownloading(autumn));
        // Summer's last page is held once it is taken up again from the list
        holdPages(summer.getTitleGuid() + "/" + summer.getGuid() + "/high/", 7, 7);

        // Autumn has no hold and gets all eight pages. Summer, taken up again from the list, gets
        // pages 1 to 6 and stops at seven.
        assertTrue(AppRun.waitFor(() -> count(pages(autumn, "low")) == 8 && count(pages(summer, "low")) == 7));
        assertTrue(service.get().getPrintIssueDownload().checkIsDownloading(summer));
        // The service the screens bind to runs on while an issue takes over, and stops once the
        // list is done
        IssueDownloadService running = new DownloadServiceTool().getService(RuntimeEnvironment.getApplication(), false);
        // Not stopped yet, as Summer's last page is still held.
        assertFalse(shadowOf(running).isStoppedBySelf());
        System.clearProperty(ContentServer.PROPERTY_HOLD_FILES);
        assertTrue(AppRun.waitFor(() -> count(pages(summer, "low")) == 8
                && !service.get().getPrintIssueDownload().checkIsDownloading(summer)));
        assertTrue(AppRun.waitFor(() -> shadowOf(running).isStoppedBySelf()));
    }

    @Test
    public void aPageTheServerRefusesIsLeftOutAndTheDownloadStillEnds() {
        FragmentBaseLibraryIssues library = openLibraryAs("subscriber@azure.example", "deepblue");
        Issue summer = issue(library, "Summer 2026");
        // The file name is the zero-based page index padded to five digits, so the refused file is
        // the fourth page.
        System.setProperty(ContentServer.PROPERTY_REFUSE_FILES, summer.getTitleGuid() + "/" + summer.getGuid() + "/high/00003.bin");
        ServiceController<IssueDownloadService> service = download(library, "Summer 2026", null);

        assertTrue(AppRun.waitFor(() -> count(pages(summer, "low")) == 7
                && !service.get().getPrintIssueDownload().checkIsDownloading(summer)));
        assertFalse(new File(pages(summer, "low"), "00003.bin").exists());
        // Nothing of the refusal is kept as the page, so a later download fetches it again
        assertEquals(0, new File(pages(summer, "high"), "00003.bin").length());
    }

    /**
     * Replaces the hold list with the pages from to to, both included, as a comma-separated list
     * with a trailing comma. For 7, 7 it holds only the file ending 00007.bin and releases the
     * rest.
     */
    private static void holdPages(String folder, int from, int to) {
        StringBuilder files = new StringBuilder();
        for (int page = from; page <= to; page++) {
            files.append(String.format("%s%05d.bin,", folder, page));
        }
        System.setProperty(ContentServer.PROPERTY_HOLD_FILES, files.toString());
    }
}
