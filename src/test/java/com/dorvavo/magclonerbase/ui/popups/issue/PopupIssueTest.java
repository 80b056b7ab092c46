package com.dorvavo.magclonerbase.ui.popups.issue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHomeTest.billingWithSummerPrice;
import static com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHomeTest.storeShowing;
import static com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An issue the user doesn't own, from the store: its popup, its preview and the buy that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupIssueTest {

    @Test
    public void anUnownedIssueOpensItsPopupAndPreviewAndBuyingItEndsUnpaid() {
        billingWithSummerPrice();
        Activity home = AppRun.launch();
        GridView grid = storeShowing(home, "Summer 2026", "£2.99");
        tap(grid, "Summer 2026");
        Intent popupIntent = AppRun.started(home, PopupIssue.class);
        Activity popup = Robolectric.buildActivity(PopupIssue.class, popupIntent).setup().get();
        assertTrue(AppRun.screen(popup).contains("Buy - £2.99"));

        // The preview holds the issue's three preview pages (of eight) and then the payment page
        RecyclerView previews = popup.findViewById(R.id.popup_issue_recyclerview_preview);
        assertEquals(3, previews.getAdapter().getItemCount());
        previews.getChildAt(0).performClick();
        Intent previewIntent = AppRun.started(popup, ActivityPreview.class);
        Activity preview = Robolectric.buildActivity(ActivityPreview.class, previewIntent).setup().get();
        ViewPager pages = preview.findViewById(R.id.previewViewPager);
        assertEquals(3 + 1, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        AppRun.waitFor(() -> preview.findViewById(R.id.storePurchaseBtnPurchase) != null);
        preview.findViewById(R.id.storePurchaseBtnPurchase).performClick();

        // The buy goes back through the popup to the store, whose Play Store answers unpaid
        shadowOf(popup).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(home).receiveResult(popupIntent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.screen(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(home.getString(R.string.store_purchase_not_completed))));
    }
}
