package com.dorvavo.magclonerbase.ui.activities.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.preferences.SettingsActivity;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in and register from the drawer's "Log in": the email decides (the server knows it or not),
 * then the password logs in and links the device, or two passwords and the terms register it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterActivityTest {

    /** The home screen once the store shows, with the screens it started at the start set aside. */
    public static Activity launchStore() {
        Activity home = AppRun.launch();
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Summer 2026")));
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void next(Activity activity) {
        AppRun.click(activity.findViewById(R.id.login_button_nextstep));
    }

    static String error(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The login screen, from the drawer's "Log in"; its result goes back to the home screen. */
    static Activity openLogin(Activity home) {
        AppRun.drawer(home, "Log in");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginRegisterActivity.class, intent).setup().get();
    }

    static void returnResult(Activity home, Activity screen) {
        assertTrue(AppRun.waitFor(screen::isFinishing));
        shadowOf(home).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppRun.waitFor(() -> true);
    }

    /** Logs in from the drawer with an account the server knows. */
    public static void logIn(Activity home, String email, String password) {
        Activity login = openLogin(home);
        type(login, R.id.login_textinput_email, email);
        next(login);
        assertTrue(AppRun.waitFor(() -> login.findViewById(R.id.login_textinputlayout_password1).isShown()));
        type(login, R.id.login_textinput_password1, password);
        next(login);
        returnResult(home, login);
        assertEquals(3008, shadowOf(login).getResultCode());
    }

    static String settingsScreen(Activity home) {
        AppRun.drawer(home, "Settings");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppRun.waitFor(() -> true);
        return AppRun.screen(settings).toString();
    }

    @Test
    public void aNewEmailRegistersAndLogsInOnAFreshStartWithItsIssues() {
        Activity home = launchStore();
        Activity login = openLogin(home);
        String email = "new-" + UUID.randomUUID() + "@azure.example";
        type(login, R.id.login_textinput_email, email);
        next(login);
        assertTrue(AppRun.waitFor(() -> login.findViewById(R.id.login_textinputlayout_password2).isShown()));
        type(login, R.id.login_textinput_password1, "seaspray");
        type(login, R.id.login_textinput_password2, "seaspray");
        AppRun.click(login.findViewById(R.id.login_checkbox_terms));
        next(login);
        returnResult(home, login);

        assertEquals(3008, shadowOf(login).getResultCode());
        // The name comes from the server's sign-in of this device: its account now has the email
        assertTrue(settingsScreen(home).contains("Logged in as " + email));

        // The account gets an issue from a voucher (the voucher screen skips its account step) ...
        AppRun.drawer(home, "Redeem a voucher");
        Activity gift = Robolectric.buildActivity(GiftActivationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        type(gift, R.id.gift_textinput_code, "AZURE-ISSUE-10004");
        AppRun.click(gift.findViewById(R.id.gift_button_activate));
        assertTrue(AppRun.waitFor(() -> "The issue has been added to your library.".equals(dialogMessage())));

        // ... that it gets back by logging in again after logging out and a fresh start
        LogoutPresenterTest.logOut(home);
        Activity fresh = launchStore();
        logIn(fresh, email, "seaspray");
        AppRun.drawer(fresh, "My library");
        assertTrue(AppRun.waitFor(() -> AppRun.screen(fresh).contains("Winter 2026")));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordShowsItsError() {
        Activity home = launchStore();
        Activity login = openLogin(home);
        next(login);
        assertEquals("Please enter your email address", error(login, R.id.login_textinputlayout_email));

        type(login, R.id.login_textinput_email, "reader@azure.example");
        next(login);
        assertTrue(AppRun.waitFor(() -> login.findViewById(R.id.login_textinputlayout_password1).isShown()));
        next(login);
        assertEquals("Please enter a password", error(login, R.id.login_textinputlayout_password1));

        type(login, R.id.login_textinput_password1, "wrong");
        next(login);
        assertTrue(AppRun.waitFor(() -> "Login failed. Please check your details and try again.".equals(dialogMessage())));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void registeringChecksTheEmailThePasswordsAndTheTerms() {
        Activity home = launchStore();
        Activity login = openLogin(home);
        type(login, R.id.login_textinput_email, "not-an-email");
        next(login);
        assertTrue(AppRun.waitFor(() -> error(login, R.id.login_textinputlayout_email) != null));
        assertEquals("This email address is not valid", error(login, R.id.login_textinputlayout_email));

        type(login, R.id.login_textinput_email, "new-" + UUID.randomUUID() + "@azure.example");
        next(login);
        assertTrue(AppRun.waitFor(() -> login.findViewById(R.id.login_textinputlayout_password2).isShown()));
        assertTrue(!login.findViewById(R.id.login_button_nextstep).isEnabled());
        AppRun.click(login.findViewById(R.id.login_checkbox_terms));
        type(login, R.id.login_textinput_password1, "seaspray");
        next(login);
        assertEquals("Please enter a password", error(login, R.id.login_textinputlayout_password2));
        type(login, R.id.login_textinput_password2, "seaspra");
        next(login);
        assertEquals("The passwords do not match", error(login, R.id.login_textinputlayout_password2));
    }

    @Test
    public void aForgottenPasswordIsSentForTheEmail() {
        Activity home = launchStore();
        Activity login = openLogin(home);
        AppRun.click(login.findViewById(R.id.login_button_forgotten_password));
        assertEquals("Please enter your email address", error(login, R.id.login_textinputlayout_email));

        type(login, R.id.login_textinput_email, "reader@azure.example");
        AppRun.click(login.findViewById(R.id.login_button_forgotten_password));
        assertEquals("A password reset email has been sent", ShadowToast.getTextOfLatestToast());
    }
}
