/*
 * Drives the branded store from a normal launch, with a Play Store billing service whose SKU
 * details the test sets. It also holds helpers that other store tests import: one lists the Summer
 * issue's price, one waits until the issue grid shows a card with a given text, and one reads the
 * texts of a single card. The tests check the prices and the Free label on the cards, claiming the
 * free issue through its popup, and the publisher's other titles reached from the drawer.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import android.app.Activity;
import android.widget.GridView;

import com.android.vending.billing.InAppBillingServiceStandIn;
import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The branded store of the title from the app's start: its issue cards, the free issue, and more
 * from the publisher from the drawer (a screen tall enough for every card). Its helpers serve the
 * other store tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BrandedFragmentGoogleHomeTest {

    public static final String SUMMER_SKU = "com.dorvavo.azure.issue.10002";

    /** The Play Store lists the Summer issue at £2.99. */
    public static InAppBillingServiceStandIn billingWithSummerPrice() {
        InAppBillingServiceStandIn billing = AppRun.playStoreBilling();
        // The JSON follows the Play Billing SKU details shape, where price_amount_micros is the
        // price times a million: 2.99 becomes 2990000, which matches the £2.99 text the store is
        // expected to show.
        billing.setSkuDetails(SUMMER_SKU, "{\"productId\":\"" + SUMMER_SKU + "\",\"type\":\"inapp\",\"price\":\"£2.99\","
                + "\"price_amount_micros\":2990000,\"price_currency_code\":\"GBP\",\"title\":\"Summer 2026\"}");
        return billing;
    }

    /** The store's grid once the issue of that name shows the given price text. */
    public static GridView storeShowing(Activity home, String issue, String price) {
        // The null check on the grid is needed because the store fragment may not have laid its
        // grid out yet. card() then returns an empty list until the named issue's card carries the
        // price, so the wait keeps polling instead of throwing.
        assertTrue(AppRun.waitFor(() -> home.findViewById(R.id.store_issues_gridview) != null
                && card((GridView) home.findViewById(R.id.store_issues_gridview), issue).contains(price)));
        return home.findViewById(R.id.store_issues_gridview);
    }

    /**
     * Builds each card fresh from the adapter, passing no recycled view, and returns the texts of
     * the first card that names the issue. With no adapter or no such card it returns an empty
     * list, so a caller's contains check fails instead of throwing.
     */
    public static List<String> card(GridView grid, String issue) {
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            List<String> texts = AppRun.screen(grid.getAdapter().getView(i, null, grid));
            if (texts.contains(issue)) return texts;
        }
        return Collections.emptyList();
    }

    @Test
    public void storeShowsTheTitlesIssuesWithStorePriceOrFreeForANewDevice() {
        billingWithSummerPrice();
        GridView grid = storeShowing(AppRun.launch(), "Summer 2026", "£2.99");
        // Five cards: the store lists every issue of the title, whether it is priced or not.
        assertEquals(5, grid.getAdapter().getCount());
        assertTrue(card(grid, "Spring 2026").contains("Free"));
        // Not listed by the Play Store: no price to buy it at
        assertEquals(Arrays.asList("Azure", "Winter 2026"), card(grid, "Winter 2026"));
    }

    @Test
    public void theFreeIssueIsAddedAndReadAndOnceOwnedItOpensForReading() {
        Activity home = AppRun.launch();
        storeShowing(home, "Spring 2026", "Free");
        assertTrue(AppRun.tap(home, "Spring 2026"));
        Activity popup = AppRun.open(PopupIssue.class);
        assertTrue(AppRun.screen(popup).contains("Download"));
        // The popup's buy button, labelled Download for a free issue, ends the popup with a
        // result, and returnResult passes that result back to the home.
        popup.findViewById(R.id.popup_issue_button_buy_issue).performClick();
        AppRun.returnResult(home, popup);

        // Once the issue is owned, its card reads Purchased and the reader has been started for
        // it.
        storeShowing(home, "Spring 2026", "Purchased");
        assertNotNull(AppRun.started(ReaderPrintActivity.class));
        assertTrue(AppRun.tap(home, "Spring 2026"));
        // Owned, a tap opens it for reading
        assertNotNull(AppRun.started(ReaderPrintActivity.class));
    }

    @Test
    public void moreFromThePublisherInTheDrawerListsItsOtherTitles() {
        Activity home = AppRun.launch();
        storeShowing(home, "Spring 2026", "Free");
        // Opens the drawer item by its label, then waits for the first title on the publisher
        // screen before the other checks read it.
        AppRun.drawer(home, "More from this publisher");
        Activity more = AppRun.open(MoreFromPublisherActivity.class);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(more).contains("Coral Coast")));
        assertTrue(AppRun.screen(more).contains("Slate Review"));
        assertFalse(AppRun.screen(more).contains("Ember Kitchen"));
    }
}
