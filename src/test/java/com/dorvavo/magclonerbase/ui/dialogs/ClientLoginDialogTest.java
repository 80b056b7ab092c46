/*
 * Tests the client login dialog, which is a DialogFragment tagged "clientlogin" and found through
 * the support fragment manager. Each test sets the server's login layout and its force flag
 * through ServerData before launch, and an @After method restores layout 1 with no forcing. The
 * dialog is opened in three ways: from "Log in", from "Print subscribers", and at launch when
 * forced. A successful login removes the dialog, and the library then holds the subscriber's
 * issues.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.stubs.server.ServerData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The client (print subscriber) login: the login form in a dialog, shown for "Log in" when the
 * server's LoginLayoutId is 2, for "Print subscribers", and at the start when the server forces it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientLoginDialogTest {

    @After
    public void serverDefaults() {
        // The login layout is set through static calls, so it is restored after every test and
        // does not carry into the next one.
        ServerData.setLoginLayout(1, false);
    }

    private static DialogFragment clientLogin(Activity home) {
        // Returns null when no fragment has this tag, which is how the tests detect that the
        // dialog is gone.
        return (DialogFragment) ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("clientlogin");
    }

    @Test
    public void theClientLoginAcceptsASubscriberTheServerKnows() {
        // The layout must be set before the launch, because the store reads it when it loads.
        ServerData.setLoginLayout(2, false);
        Activity home = AppRun.launchStore();
        AppRun.drawer(home, "Log in");
        // With layout 2, "Log in" starts no activity, which shows that the form opened in the
        // dialog rather than in the login screen.
        assertNull(shadowOf(home).getNextStartedActivity());

        View form = clientLogin(home).getView();
        ((TextView) form.findViewById(R.id.login_textinput_email)).setText("subscriber@azure.example");
        AppRun.click(form.findViewById(R.id.login_button_nextstep));
        assertTrue(AppRun.waitFor(() -> form.findViewById(R.id.login_textinputlayout_password1).isShown()));
        ((TextView) form.findViewById(R.id.login_textinput_password1)).setText("deepblue");
        AppRun.click(form.findViewById(R.id.login_button_nextstep));
        // The dialog is removed once the login succeeds.
        assertTrue(AppRun.waitFor(() -> clientLogin(home) == null));

        // The subscription covers the issues on sale since it began
        AppRun.drawer(home, "My library");
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Autumn 2026")));
    }

    @Test
    public void theServerCanForceThePrintSubscriberLoginAtTheStart() {
        // The second argument forces the dialog at launch even with layout 1.
        ServerData.setLoginLayout(1, true);
        Activity home = AppRun.launchStore();
        assertTrue(AppRun.waitFor(() -> clientLogin(home) != null));
    }

    @Test
    public void printSubscribersOpenTheClientLoginFromTheDrawer() {
        Activity home = AppRun.launchStore();
        // This entry opens the dialog without any server setting.
        AppRun.drawer(home, "Print subscribers");
        assertTrue(AppRun.waitFor(() -> clientLogin(home) != null));
    }
}
