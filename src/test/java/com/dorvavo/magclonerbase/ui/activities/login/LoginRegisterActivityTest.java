/*
 * Tests the drawer's login screen, which asks for an email and then opens either the login path or
 * the registration path. Which path opens depends on whether the server knows that email. The
 * shared helpers type text, press the next-step button and read field errors. The gift and other
 * tests reuse these helpers, which is why type, logIn and register are public. Successful flows
 * hand their result back to the home screen, and the test requires that result code to be 3008.
 * The tests also check error texts for empty fields, an invalid email, mismatched passwords, a
 * wrong password and the forgotten-password toast.
 */
package com.dorvavo.magclonerbase.ui.activities.login;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.preferences.SettingsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    /**
     * Sets the text directly, with no key events, so listeners fire on the text change only.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Every step of the form, from email to password to registration, goes through this one
     * button.
     */
    static void next(Activity activity) {
        AppRun.click(activity.findViewById(R.id.login_button_nextstep));
    }

    /**
     * Returns null when the layout shows no error, so assertEquals against a message fails clearly
     * if the error is missing.
     */
    static String error(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    /** The login screen, from the drawer's "Log in"; its result goes back to the home screen. */
    static Activity openLogin(Activity home) {
        AppRun.drawer(home, "Log in");
        return AppRun.open(LoginRegisterActivity.class);
    }

    /** Logs in from the drawer with an account the server knows. */
    public static void logIn(Activity home, String email, String password) {
        Activity login = openLogin(home);
        type(login, R.id.login_textinput_email, email);
        next(login);
        // The first password field appearing without the second one is the sign that the server
        // knows the email.
        assertTrue(AppRun.waitFor(() -> login.findViewById(R.id.login_textinputlayout_password1).isShown()));
        type(login, R.id.login_textinput_password1, password);
        next(login);
        AppRun.returnResult(home, login);
        // Both the login and the registration paths must leave this same result code.
        assertEquals(3008, shadowOf(login).getResultCode());
    }

    /** Registers a new email with the password "seaspray" in the login form the screen shows. */
    public static void register(Activity screen, String email) {
        type(screen, R.id.login_textinput_email, email);
        next(screen);
        // The second password field shows only when the email is new, so this wait fails for an
        // email the server already knows.
        assertTrue(AppRun.waitFor(() -> screen.findViewById(R.id.login_textinputlayout_password2).isShown()));
        type(screen, R.id.login_textinput_password1, "seaspray");
        type(screen, R.id.login_textinput_password2, "seaspray");
        // The click toggles the box, so the helper assumes the terms box starts unticked.
        AppRun.click(screen.findViewById(R.id.login_checkbox_terms));
        next(screen);
    }

    @Test
    public void aNewEmailRegistersAndItsAccountRedeemsAVoucherStraightAway() {
        Activity home = AppRun.launchStore();
        Activity login = openLogin(home);
        String email = "new-" + UUID.randomUUID() + "@azure.example";
        register(login, email);
        AppRun.returnResult(home, login);

        // The new account's name is read from the settings once the device has signed in again.
        assertEquals(3008, shadowOf(login).getResultCode());
        // The name comes from the server's sign-in of this device: its account now has the email
        Activity settings = SettingsTest.openSettings(home);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(settings).contains("Logged in as " + email)));

        // The voucher screen skips its account step for it
        AppRun.drawer(home, "Redeem a voucher");
        // No register call comes before the code, because the account step is skipped for a device
        // that is already linked.
        Activity gift = AppRun.open(GiftActivationActivity.class);
        type(gift, R.id.gift_textinput_code, "AZURE-ISSUE-10004");
        AppRun.click(gift.findViewById(R.id.gift_button_activate));
        assertTrue(AppRun.dialogShows("The issue has been added to your library."));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordShowsItsError() {
        Activity login = openLogin(AppRun.launchStore());
        // An empty email is rejected before any server call, so the error can be read without
        // waiting.
        next(login);
        assertEquals("Please enter your email address", error(login, R.id.login_textinputlayout_email));

        type(login, R.id.login_textinput_email, "reader@azure.example");
        next(login);
        assertTrue(AppRun.waitFor(() -> login.findViewById(R.id.login_textinputlayout_password1).isShown()));
        // Pressing next with the password still empty gives a local error with no server call.
        next(login);
        assertEquals("Please enter a password", error(login, R.id.login_textinputlayout_password1));

        type(login, R.id.login_textinput_password1, "wrong");
        next(login);
        // A wrong password does reach the server, and its refusal comes back as a dialog, not as a
        // field error.
        assertTrue(AppRun.dialogShows("Login failed. Please check your details and try again."));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void registeringChecksTheEmailThePasswordsAndTheTerms() {
        Activity login = openLogin(AppRun.launchStore());
        type(login, R.id.login_textinput_email, "not-an-email");
        next(login);
        // Unlike the empty email, the invalid-email error appears only after a wait.
        assertTrue(AppRun.waitFor(() -> error(login, R.id.login_textinputlayout_email) != null));
        assertEquals("This email address is not valid", error(login, R.id.login_textinputlayout_email));

        type(login, R.id.login_textinput_email, "new-" + UUID.randomUUID() + "@azure.example");
        next(login);
        assertTrue(AppRun.waitFor(() -> login.findViewById(R.id.login_textinputlayout_password2).isShown()));
        // The next-step button stays disabled on the registration path until the terms box is
        // ticked.
        assertTrue(!login.findViewById(R.id.login_button_nextstep).isEnabled());
        AppRun.click(login.findViewById(R.id.login_checkbox_terms));
        type(login, R.id.login_textinput_password1, "seaspray");
        next(login);
        // With only the first password typed, the error goes on the second field.
        assertEquals("Please enter a password", error(login, R.id.login_textinputlayout_password2));
        type(login, R.id.login_textinput_password2, "seaspra");
        next(login);
        // The second password is one letter short of the first, which gives the mismatch error.
        assertEquals("The passwords do not match", error(login, R.id.login_textinputlayout_password2));
    }

    @Test
    public void aForgottenPasswordIsSentForTheEmail() {
        Activity login = openLogin(AppRun.launchStore());
        AppRun.click(login.findViewById(R.id.login_button_forgotten_password));
        // With no email typed, the forgotten-password button shows the same field error as next
        // does.
        assertEquals("Please enter your email address", error(login, R.id.login_textinputlayout_email));

        type(login, R.id.login_textinput_email, "reader@azure.example");
        AppRun.click(login.findViewById(R.id.login_button_forgotten_password));
        // A reset request for a known email reports success in a toast, and the screen stays open.
        assertEquals("A password reset email has been sent", ShadowToast.getTextOfLatestToast());
    }
}
