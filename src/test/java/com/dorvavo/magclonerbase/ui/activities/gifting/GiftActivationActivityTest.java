package com.dorvavo.magclonerbase.ui.activities.gifting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Redeem a voucher": an anonymous device first registers (or logs in), then sends the code; a
 * valid code adds its issue to the account.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftActivationActivityTest {

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The voucher screen from the drawer, past its account step with a new email. */
    private static Activity openCodeStep(Activity home) {
        AppRun.drawer(home, "Redeem a voucher");
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity gift = Robolectric.buildActivity(GiftActivationActivity.class, intent).setup().get();
        type(gift, R.id.login_textinput_email, "gift-" + UUID.randomUUID() + "@azure.example");
        AppRun.click(gift.findViewById(R.id.login_button_nextstep));
        assertTrue(AppRun.waitFor(() -> gift.findViewById(R.id.login_textinputlayout_password2).isShown()));
        type(gift, R.id.login_textinput_password1, "seaspray");
        type(gift, R.id.login_textinput_password2, "seaspray");
        AppRun.click(gift.findViewById(R.id.login_checkbox_terms));
        AppRun.click(gift.findViewById(R.id.login_button_nextstep));
        assertTrue(AppRun.waitFor(() -> gift.findViewById(R.id.gift_textinput_code).isShown()));
        return gift;
    }

    @Test
    public void aValidGiftCodeAddsItsIssueToTheLibrary() {
        Activity home = LoginRegisterActivityTest.launchStore();
        Activity gift = openCodeStep(home);
        type(gift, R.id.gift_textinput_code, "AZURE-ISSUE-10003");
        AppRun.click(gift.findViewById(R.id.gift_button_activate));
        assertTrue(AppRun.waitFor(() -> "The issue has been added to your library.".equals(LoginRegisterActivityTest.dialogMessage())));
        AppRun.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(gift.isFinishing());
        shadowOf(home).receiveResult(gift.getIntent(), shadowOf(gift).getResultCode(), null);

        AppRun.drawer(home, "My library");
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Autumn 2026")));
        assertTrue(!AppRun.screen(home).contains("Winter 2026"));
    }

    @Test
    public void anUnknownGiftCodeShowsTheServersError() {
        Activity home = LoginRegisterActivityTest.launchStore();
        Activity gift = openCodeStep(home);
        type(gift, R.id.gift_textinput_code, "NO-SUCH-CODE");
        AppRun.click(gift.findViewById(R.id.gift_button_activate));
        assertTrue(AppRun.waitFor(() -> "This gift code is not valid".equals(LoginRegisterActivityTest.dialogMessage())));
        assertTrue(!gift.isFinishing());
    }
}
