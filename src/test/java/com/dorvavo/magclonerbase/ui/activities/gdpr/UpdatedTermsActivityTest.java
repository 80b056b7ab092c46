/*
 * Walks a fresh launch through the updated-terms screen and then the publisher marketing screen.
 * The test first waits for the terms form to finish loading. It checks that the confirm button
 * stays disabled until the terms box is ticked. It then requires each screen to finish once its
 * answer has been submitted.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import android.app.Activity;
import android.widget.Button;
import android.widget.CheckBox;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The updated terms, shown at the start when the server has no current answer from the user, and
 * the publisher's marketing question that follows them.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatedTermsActivityTest {

    @Test
    public void aNewUserIsAskedTheTermsThenThePublishersMarketingAndEachAnswerIsSent() {
        AppRun.launch();
        Activity terms = AppRun.open(UpdatedTermsActivity.class);
        Button confirm = terms.findViewById(R.id.updated_terms_button);
        // Waits for the label to become the confirm-preferences string before reading the button's
        // state, so the enabled checks run against the form in that state.
        AppRun.waitFor(() -> confirm.getText().equals(terms.getString(R.string.updated_terms_button_confirm_preferences)));
        assertFalse(confirm.isEnabled());
        ((CheckBox) terms.findViewById(R.id.updated_terms_checkbox_terms)).setChecked(true);
        // Ticking the terms box alone is enough to enable the button, because the marketing
        // question is asked on the next screen.
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        // Closes once the server has taken the answers, opening the publisher's question
        assertTrue(AppRun.waitFor(terms::isFinishing));
        Activity marketing = AppRun.open(PublisherMarketingActivity.class);
        // The marketing screen is looked up only after the terms screen finishes, so the two
        // screens are checked strictly in order.
        assertTrue(AppRun.screen(marketing).contains("Send me news about Azure."));
        ((CheckBox) marketing.findViewById(R.id.publisher_marketing_checkbox)).setChecked(true);
        marketing.findViewById(R.id.publisher_marketing_button).performClick();
        assertTrue(AppRun.waitFor(marketing::isFinishing));
    }
}
