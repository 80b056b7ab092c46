/*
 * Starts the PM home of the Amazon flavour directly and passes once the store's "Magazines" text
 * appears. That text appears only after sign-in and the store load have both finished.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import com.dorvavo.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The newsstand (PM) home of the Amazon store, started directly: with Amazon in-app purchasing in
 * place of Google's it signs in and loads the store.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePmAmazonActivityTest {

    @Test
    public void theAmazonHomeSignsInAndShowsTheStore() {
        HomePmAmazonActivity home = AppRun.start(HomePmAmazonActivity.class);
        // The wait returns false if the text never appears, and assertTrue then fails the test.
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Magazines")));
    }
}
