/*
 * Redeems gift codes from the drawer's voucher screen, starting from a store launch with no
 * account. The openCodeStep helper first registers a fresh email through the login form on the
 * voucher screen, then waits for the code field to appear. Each test types a code, presses
 * activate and reads the dialog the server's answer produces. A valid code must show up in the
 * library afterwards, and an unknown one must leave the screen open with the server's error.
 */
package com.dorvavo.magclonerbase.ui.activities.gifting;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.UUID;

import static com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivityTest.type;
import static org.junit.Assert.assertTrue;

/**
 * "Redeem a voucher": an anonymous device first registers (or logs in), then sends the code; a
 * valid code adds its issue to the account.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftActivationActivityTest {

    /** The voucher screen from the drawer, past its account step with a new email. */
    private static Activity openCodeStep(Activity home) {
        AppRun.drawer(home, "Redeem a voucher");
        Activity gift = AppRun.open(GiftActivationActivity.class);
        // A random email is used so the server never knows it, which makes register take its
        // new-account path with the second password field.
        LoginRegisterActivityTest.register(gift, "gift-" + UUID.randomUUID() + "@azure.example");
        // The code field shows only once the account step is done, so this wait marks the end of
        // registration.
        assertTrue(AppRun.waitFor(() -> gift.findViewById(R.id.gift_textinput_code).isShown()));
        return gift;
    }

    @Test
    public void aValidGiftCodeAddsItsIssueToTheLibrary() {
        Activity home = AppRun.launchStore();
        Activity gift = openCodeStep(home);
        type(gift, R.id.gift_textinput_code, "AZURE-ISSUE-10003");
        AppRun.click(gift.findViewById(R.id.gift_button_activate));
        assertTrue(AppRun.dialogShows("The issue has been added to your library."));
        // The dialog's positive button must be pressed before the result is handed back to the
        // home screen; only then is the library opened.
        AppRun.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.returnResult(home, gift);

        AppRun.drawer(home, "My library");
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Autumn 2026")));
        // Only the redeemed issue is expected; a second issue missing from the library proves the
        // code added just its own issue.
        assertTrue(!AppRun.screen(home).contains("Winter 2026"));
    }

    @Test
    public void anUnknownGiftCodeShowsTheServersError() {
        Activity gift = openCodeStep(AppRun.launchStore());
        type(gift, R.id.gift_textinput_code, "NO-SUCH-CODE");
        AppRun.click(gift.findViewById(R.id.gift_button_activate));
        assertTrue(AppRun.dialogShows("This gift code is not valid"));
        // An error keeps the screen open so the code can be corrected and sent again.
        assertTrue(!gift.isFinishing());

        // The keyboard's action sends the code as the button does
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ((TextView) gift.findViewById(R.id.gift_textinput_code)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The IME done action on the code field reaches the same server call as the activate
        // button, so the same error dialog appears again.
        assertTrue(AppRun.dialogShows("This gift code is not valid"));
    }
}
