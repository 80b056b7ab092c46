/*
 * Follows an unowned, priced issue from its store card through its popup and its preview to the
 * payment page, then hands each screen's result back one step at a time. Billing comes from
 * billingWithSummerPrice, so the purchase ends without payment and the home shows the not
 * completed dialog.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHomeTest.billingWithSummerPrice;
import static com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHomeTest.storeShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An issue the user doesn't own, from the store: its popup, its preview and the buy that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupIssueTest {

    @Test
    public void anUnownedIssueOpensItsPopupAndPreviewAndBuyingItEndsUnpaid() {
        billingWithSummerPrice();
        Activity home = AppRun.launch();
        storeShowing(home, "Summer 2026", "£2.99");
        assertTrue(AppRun.tap(home, "Summer 2026"));
        Activity popup = AppRun.open(PopupIssue.class);
        // The buy label pairs Buy with the store's price text, here the £2.99 from the SKU
        // details.
        assertTrue(AppRun.screen(popup).contains("Buy - £2.99"));

        // The preview holds the issue's three preview pages (of eight) and then the payment page
        RecyclerView previews = popup.findViewById(R.id.popup_issue_recyclerview_preview);
        assertEquals(3, previews.getAdapter().getItemCount());
        previews.getChildAt(0).performClick();
        Activity preview = AppRun.open(ActivityPreview.class);
        ViewPager pages = preview.findViewById(R.id.previewViewPager);
        // The pager holds the three preview pages plus one payment page, which comes last at index
        // 3.
        assertEquals(3 + 1, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        // The purchase button exists only once the pager has built page 3, hence the wait before
        // clicking it.
        AppRun.waitFor(() -> preview.findViewById(R.id.storePurchaseBtnPurchase) != null);
        preview.findViewById(R.id.storePurchaseBtnPurchase).performClick();

        // The buy goes back through the popup to the store, whose Play Store answers unpaid
        AppRun.returnResult(popup, preview);
        // Order matters: the preview's result must reach the popup before the popup's own result
        // reaches the home.
        AppRun.returnResult(home, popup);
        assertTrue(AppRun.dialogShows(home.getString(R.string.store_purchase_not_completed)));
    }
}
