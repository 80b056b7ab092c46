/*
 * Logs the subscriber account in and opens the library through LibraryRun. The tests check which
 * issues the library lists, and that the delete item in an issue card's menu removes a downloaded
 * issue. Deletion is checked on disk through the page folders and in the card menu, which offers
 * download again afterwards.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.count;
import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.download;
import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.issue;
import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.menu;
import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.openLibraryAs;
import static com.dorvavo.magclonerbase.ui.fragments.LibraryRun.pages;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The library from the home's drawer: the issues the signed-in account owns, and the popup menu
 * of an issue card.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentBaseLibraryIssuesTest {

    @Test
    public void showsTheIssuesTheAccountOwnsOnly() {
        // subscriber@azure.example bought Summer 2026; its subscription covers Autumn and Winter
        FragmentBaseLibraryIssues library = openLibraryAs("subscriber@azure.example", "deepblue");

        List<String> screen = AppRun.screen(library.getActivity());
        assertTrue(screen.containsAll(List.of("Summer 2026", "Autumn 2026", "Winter 2026")));
        // The account owns neither the Spring issue nor the special, so neither may appear.
        assertFalse(screen.contains("Spring 2026"));
        assertFalse(screen.contains("Deep Blue Special"));
    }

    @Test
    public void deleteInTheMenuTakesADownloadedIssueOffTheDevice() {
        FragmentBaseLibraryIssues library = openLibraryAs("subscriber@azure.example", "deepblue");
        Issue summer = issue(library, "Summer 2026");
        // Passing null starts a new download service; eight low pages mark the download as
        // complete before the delete.
        download(library, "Summer 2026", null);
        assertTrue(AppRun.waitFor(() -> count(pages(summer, "low")) == 8));

        // The delete item carries the menu_archive id and asks for confirmation first; the
        // positive button of the latest dialog gives that confirmation.
        menu(library, "Summer 2026").getMenu().performIdentifierAction(R.id.menu_archive, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The high folder must be gone. The low check goes through count, which also gives 0 for a
        // missing folder, so an emptied low folder and a removed one both pass.
        assertTrue(AppRun.waitFor(() -> !pages(summer, "high").exists() && count(pages(summer, "low")) == 0));
        // menu() opens the popup afresh, so its items reflect the state after deletion: download
        // is shown and delete is hidden.
        Menu items = menu(library, "Summer 2026").getMenu();
        assertTrue(items.findItem(R.id.menu_download).isVisible());
        assertFalse(items.findItem(R.id.menu_archive).isVisible());
    }
}
