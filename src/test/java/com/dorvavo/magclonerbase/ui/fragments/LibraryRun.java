/*
 * Test helpers that sit in the library fragment's package and read its mRecyclerView and mIssues
 * fields directly. openLibraryAs returns the fragment that the other helpers take. menu opens a
 * card's popup, and download drives that popup and feeds the resulting start intent to an
 * IssueDownloadService controller. pages and count read the files a download leaves on the device.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivityTest;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The library the way a user reaches it: the launcher home, the drawer's login with an account of
 * the server stand-in, the drawer's library; an issue card's popup menu; the download service the
 * menu starts.
 */
public final class LibraryRun {

    private LibraryRun() {
    }

    public static FragmentBaseLibraryIssues openLibraryAs(String email, String password) {
        Activity home = AppRun.launchStore();
        LoginRegisterActivityTest.logIn(home, email, password);
        AppRun.drawer(home, "My library");
        // The fragment is looked up by its tag LIBRARY, and the cast expects the home to be an
        // AppCompatActivity.
        FragmentBaseLibraryIssues library = (FragmentBaseLibraryIssues) ((AppCompatActivity) home)
                .getSupportFragmentManager().findFragmentByTag("LIBRARY");
        // Waits for the first cards, since menu() only sees children that are laid out.
        AppRun.waitFor(() -> library.mRecyclerView.getChildCount() > 0);
        return library;
    }

    public static Issue issue(FragmentBaseLibraryIssues library, String name) {
        // Searches the fragment's issue list rather than its cards, so an issue with no card on
        // screen is still found; the first name that matches wins.
        for (Issue issue : library.mIssues) {
            if (issue.getName().equals(name)) {
                return issue;
            }
        }
        // The AssertionError fails the calling test and names the missing issue.
        throw new AssertionError("Not in the library: " + name);
    }

    /** Opens the popup menu of the issue's card. */
    public static PopupMenu menu(FragmentBaseLibraryIssues library, String name) {
        // Only children currently attached to the RecyclerView are searched, so a card outside the
        // laid-out range is reported as missing.
        for (int i = 0; i < library.mRecyclerView.getChildCount(); i++) {
            View card = library.mRecyclerView.getChildAt(i);
            if (name.equals(((TextView) card.findViewById(R.id.card_textview_primary)).getText().toString())) {
                card.findViewById(R.id.card_imagebutton_overflow).performClick();
                // The overflow click shows the popup before this returns, so the latest popup
                // Robolectric recorded belongs to this card.
                return ShadowPopupMenu.getLatestPopupMenu();
            }
        }
        throw new AssertionError("No card " + name);
    }

    /**
     * Taps Download in the issue's menu (and the print edition when the issue has a choice) and
     * hands the start intent to the service: a new one, or the given one (Robolectric records a
     * started service instead of running it).
     */
    public static ServiceController<IssueDownloadService> download(FragmentBaseLibraryIssues library, String name,
                                                                   ServiceController<IssueDownloadService> service) {
        menu(library, name).getMenu().performIdentifierAction(R.id.menu_download, 0);
        // An issue with an EPub first asks which edition to download; item 0 picks the print
        // edition.
        if (issue(library, name).getHasEPub()) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        // Running the main looper lets posted work, including the service start, happen before the
        // recorded starts are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = null;
        // Drains every recorded service start and keeps the last one that carries an issue extra,
        // so earlier or unrelated starts don't linger into later calls.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (next.hasExtra("issue")) {
                start = next;
            }
        }
        if (service == null) {
            // A new controller is created and given start id 1. An existing controller receives
            // the new intent with start id 2, as a second start of the same service would.
            return Robolectric.buildService(IssueDownloadService.class, start).create().startCommand(0, 1);
        }
        return service.withIntent(start).startCommand(0, 2);
    }

    /** The folder of the issue's pages in the given size, where StorageLocation puts downloads. */
    public static File pages(Issue issue, String folder) {
        // Example: an issue with title guid T and id N, in the low size, maps to the folder
        // T/N/low under the app's external files folder.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null),
                issue.getTitleGuid() + "/" + issue.getId() + "/" + folder);
    }

    public static int count(File folder) {
        // File.list returns null for a folder that doesn't exist yet; counting that as 0 lets the
        // waits poll instead of throwing.
        String[] files = folder.list();
        return files == null ? 0 : files.length;
    }
}
