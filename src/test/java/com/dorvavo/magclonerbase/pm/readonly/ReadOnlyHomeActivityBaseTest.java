/*
 * Starts the read-only home with no signed-in user and checks that it shows the login fragment and
 * no dialog. It logs in first with a wrong password and then with the right one. A good login
 * finishes the activity, and the next one opens on the user's library titles. Tapping a title
 * there opens its issue list.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import android.widget.EditText;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The read-only (proofing) home, started directly: it signs in no device account but asks for a
 * login the server stand-in checks, then shows the user's library.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadOnlyHomeActivityBaseTest {

    @Test
    public void loginPageLetsInOnlyAUserTheServerKnowsThenShowsTheirLibrary() {
        ReadOnlyHomeActivityBase home = AppRun.start(ReadOnlyHomeActivityBase.class);
        // With no user, the content frame holds the login fragment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FragmentReadOnlyLogin);
        // No silent sign-in runs (it would show its signing-in dialog and then the store)
        assertNull(ShadowDialog.getLatestDialog());

        logIn(home, "editor@dorvavo.example", "wrong");
        // A wrong password shows the generic login error in a dialog.
        assertTrue(AppRun.dialogShows(home.getString(R.string.error_login_generic)));

        logIn(home, "editor@dorvavo.example", "proofs");
        assertTrue(AppRun.waitFor(home::isFinishing));
        // The finishing home never added its HOME fragment; the library appears in the activity
        // started next.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("HOME"));

        // Started again with a user, the home shows the titles that user has
        ReadOnlyHomeActivityBase library = AppRun.open(ReadOnlyHomeActivityBase.class);
        assertTrue(library.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PMLibraryTitles);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(library).containsAll(Arrays.asList("My library", "Azure"))));

        // A title leads to its issues
        assertTrue(AppRun.tap(library, "Azure"));
        PMLibraryIssues title = AppRun.open(PMLibraryIssues.class);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(title).containsAll(Arrays.asList("Azure", "Winter 2026"))));
    }

    /**
     * Both fields are overwritten on each call, so a second attempt replaces the first attempt's
     * text before the click.
     */
    private static void logIn(ReadOnlyHomeActivityBase home, String email, String password) {
        ((EditText) home.findViewById(R.id.readonly_login_email)).setText(email);
        ((EditText) home.findViewById(R.id.readonly_login_password)).setText(password);
        home.findViewById(R.id.readonly_login_button).performClick();
    }
}
