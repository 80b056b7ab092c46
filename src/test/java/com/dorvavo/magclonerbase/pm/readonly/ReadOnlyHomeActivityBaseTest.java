package com.dorvavo.magclonerbase.pm.readonly;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The read-only (proofing) home, started directly: it signs in no device account but asks for a
 * login the server stand-in checks, then shows the user's library.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadOnlyHomeActivityBaseTest {

    @Test
    public void loginPageLetsInOnlyAUserTheServerKnowsThenShowsTheirLibrary() {
        ReadOnlyHomeActivityBase home = AppRun.start(ReadOnlyHomeActivityBase.class);
        assertTrue(home.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FragmentReadOnlyLogin);
        // No silent sign-in runs (it would show its signing-in dialog and then the store)
        assertNull(ShadowDialog.getLatestDialog());

        logIn(home, "editor@dorvavo.example", "wrong");
        assertTrue(AppRun.waitFor(() -> shown(home.getString(R.string.error_login_generic))));

        logIn(home, "editor@dorvavo.example", "proofs");
        assertTrue(AppRun.waitFor(home::isFinishing));
        Intent again = started(home, ReadOnlyHomeActivityBase.class);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("HOME"));

        // Started again with a user, the home shows the titles that user has
        ReadOnlyHomeActivityBase library = Robolectric.buildActivity(ReadOnlyHomeActivityBase.class, again).setup().get();
        assertTrue(library.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PMLibraryTitles);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(library).containsAll(Arrays.asList("My library", "Azure"))));

        // A title leads to its issues
        assertTrue(AppRun.tap(library, "Azure"));
        Intent issues = started(library, PMLibraryIssues.class);
        PMLibraryIssues title = Robolectric.buildActivity(PMLibraryIssues.class, issues).setup().get();
        assertTrue(AppRun.waitFor(() -> AppRun.screen(title).containsAll(Arrays.asList("Azure", "Winter 2026"))));
    }

    /** The activity's next started activity of this type (after the permission requests). */
    private static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())));
        assertNotNull(intent);
        return intent;
    }

    /** Whether the dialog on show has this message. */
    private static boolean shown(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return dialog != null && dialog.isShowing() && text != null && message.contentEquals(text.getText());
    }

    private static void logIn(ReadOnlyHomeActivityBase home, String email, String password) {
        ((EditText) home.findViewById(R.id.readonly_login_email)).setText(email);
        ((EditText) home.findViewById(R.id.readonly_login_password)).setText(password);
        home.findViewById(R.id.readonly_login_button).performClick();
    }
}
