/*
 * Checks that the Amazon branded store fragment shows a price only for the issue the Amazon
 * purchasing service lists. The test registers one test entitlement, swaps the fragment into the
 * home's content frame, and reads the screen texts once the price appears.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductType;
import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The branded store of an Amazon build. This flavour's home picks the Google store, so the test
 * puts the Amazon one in its place, as the home does when the build is Amazon's.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandedFragmentAmazonHomeTest {

    @After
    public void clearAmazonStore() {
        // Clears the entitlement set in the test, so a later test starts with none listed.
        PurchasingService.clearTestPurchases();
    }

    @Test
    public void storeShowsThePricesTheAmazonStoreListsOnly() {
        HomeBrandedActivity home = (HomeBrandedActivity) AppRun.launchStore();
        // The Amazon store sells one of the title's issues
        PurchasingService.setTestPurchase("com.dorvavo.azure.issue.10003", ProductType.ENTITLED, "$2.99");

        // Replacing the content frame with a new fragment tagged HOME makes the home load its
        // prices from the Amazon store instead of this flavour's default one.
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new BrandedFragmentAmazonHome(), "HOME").commit();
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("$2.99")));
        // Screen texts run in view order, so the entry just before the price is the issue name on
        // the same card.
        List<String> screen = AppRun.screen(home);
        // Its price is shown with that issue (Autumn 2026) only
        assertEquals("Autumn 2026", screen.get(screen.indexOf("$2.99") - 1));
        // Equal first and last indexes mean the price text appears exactly once, so no other issue
        // was given it.
        assertEquals(screen.indexOf("$2.99"), screen.lastIndexOf("$2.99"));
    }
}
