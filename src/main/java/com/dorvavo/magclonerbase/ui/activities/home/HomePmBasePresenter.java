/*
 * Chooses which promotions the home screen shows and maps drawer items to view actions, reaching
 * the screen only through the nested View interface. At start it searches the stored promotions
 * for one with an item for today. Only when none matches does it ask the server, and then every
 * returned promotion is stored, has its images requested and its notifications scheduled once, and
 * is shown if unseen. isPromoToday is the one place that records today's promotion and item, and
 * onPageTurn reads that pair to decide on the share and subscription upsells. PmPromotionData
 * keeps the seen, pre-downloaded and scheduled flags across calls.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.support.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetPromotions;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PmPromotion;
import com.dorvavo.magclonerbase.pm.promotions.PmPromotionData;
import com.dorvavo.magclonerbase.pm.promotions.PmPromotionNotifications;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Decides which promotion to show at startup, from a push intent or on page turns, and routes
 * drawer navigation. init must be called before start or any callback, or mView is null.
 * The component builds it with nothing injected (HomePmBasePresenter_Factory), so the four
 * fields below stay null: HomePmBaseActivity only uses init and onNavigation, and start needs them.
 */
public class HomePmBasePresenter {

    /**
     * On the start path, mAppRequests and mPromotionData are used by loadStartupPromotions, while
     * mImageLoaderStatic and mPromotionNotifications are used only for promotions that came from
     * the server.
     */
    @Inject AppRequests mAppRequests;
    @Inject PmPromotionData mPromotionData;
    @Inject PmPromotionNotifications mPromotionNotifications;
    @Inject ImageLoaderStatic mImageLoaderStatic;
    /**
     * Both are written together by isPromoToday, so mTodaysItem is non-null whenever
     * mTodaysPromotion is. onPageTurn relies on this when it reads mTodaysItem after checking only
     * mTodaysPromotion. Promotions from the server never pass through isPromoToday, so they do not
     * set this pair.
     */
    PmPromotion.PromoItem mTodaysItem;
    PmPromotion mTodaysPromotion;
    /**
     * Set by init and never cleared. Every path that shows something dereferences it.
     */
    private View mView;

    /**
     * The screen-side contract. In this class, showPromotionActivity's reason is always either
     * "push" or "first-open".
     */
    interface View {
        void showGiftActivation();

        void showRestoreDialog();

        void showSharePromotion(PmPromotion todaysPromotion);

        void showSubPromotion(PmPromotion todaysPromotion);

        void loadFragment(String tag, boolean hideCloseButton);

        void showPromotionActivity(PmPromotion promotion, String reason);
    }

    @Inject
    public HomePmBasePresenter() {
    }

    /**
     * Only stores the view. Calling it again replaces the view for all later callbacks.
     */
    public void init(View view) {
        mView = view;
    }

    /**
     * On the local path the result is synchronous. On the server path it arrives later through the
     * Volley listener, so promotions can be shown after start has returned.
     */
    public void start() {
        loadStartupPromotions();
    }

    /**
     * A promotion with no item for today is ignored. A match also sets today's promotion and item,
     * which page-turn upsells rely on.
     */
    void onIntentPromotion(@Nullable PmPromotion promotion)    {
        // A null promotion does nothing.
        if (promotion != null)	{

            if(isPromoToday(promotion))	{
                // Shown whether or not it was seen before, unlike the startup path, which checks
                // the seen flag first.
                mView.showPromotionActivity(promotion, "push");
            }
        }
    }

    /**
     * The server is queried only when no stored promotion has an item for today. A stored match is
     * shown (if unseen) without any network call.
     */
    private void loadStartupPromotions() {
        // Check local promotions
        PmPromotion localPromotion = getLocalPromotion();
        // A stored match stops the server fetch for this start, even when that promotion was
        // already seen and nothing ends up shown.
        if (localPromotion != null) {
            showPromotionIfNotSeen(localPromotion);
        }
        else {
            getPromotionsFromServer();
        }
    }

    private void showPromotionIfNotSeen(PmPromotion promotion) {
        // The seen flag is only read here. Nothing in this class sets it, so showing a promotion
        // does not by itself mark it seen.
        if (!mPromotionData.getHasUserSeenPromotion(promotion)) {
            mView.showPromotionActivity(promotion, "first-open");
        }
    }

    @Nullable
    private PmPromotion getLocalPromotion() {
        // Returns the first stored promotion with an item for today, or null. Being a match also
        // sets mTodaysPromotion and mTodaysItem.
        PmPromotion result = null;
        // A null or empty list falls through to a null result, and the caller then fetches from
        // the server.
        ArrayList<PmPromotion> localPromotions = mPromotionData.getPromotions();
        if (localPromotions != null && localPromotions.size() > 0) {
            // When several stored promotions have an item for today, list order decides which one
            // is returned.
            for (PmPromotion promotion : localPromotions) {
                if (isPromoToday(promotion)) {
                    result = promotion;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Side effect: on a match this sets mTodaysPromotion and mTodaysItem, even when the caller
     * only wanted the boolean.
     */
    private boolean isPromoToday(PmPromotion promotion)	{

        // Items are checked in list order and the first one for today wins. A promotion with an
        // empty item list returns false. The enhanced for loop throws on a null list.
        for(PmPromotion.PromoItem item : promotion.getPromoItems())	{
            if(item.isToday())	{
                mTodaysPromotion = promotion;
                mTodaysItem = item;
                return true;
            }
        }

        return false;
    }

    private void getPromotionsFromServer() {
        // Fetch promos from server
        mAppRequests.getPromotions(new Response.Listener<GetPromotions>() {
            @Override
            public void onResponse(GetPromotions response) {
                // A null response or null value gives null data. Like an empty list, that leaves
                // every flag and the view untouched.
                ArrayList<PmPromotion> data = response != null && response.value != null ? response.value.Promotions : null;

                // Every returned promotion is stored and prepared, and every unseen one is shown,
                // even when it has no item for today. Several can therefore be shown in one
                // response.
                if (data != null && data.size() > 0) {

                    for (PmPromotion promotion : data) {
                        // Added on every response, including promotions already stored, so any
                        // handling of duplicates is up to PmPromotionData.
                        mPromotionData.addPromoItem(promotion);

                        // Each flag gates only its own step, so a promotion whose images were
                        // requested earlier can still have its notifications scheduled on this
                        // response.
                        if (!mPromotionData.getHasPreDownloaded(promotion)) {
                            downloadPromotionAssets(promotion);
                        }
                        if (!mPromotionData.getNotificationsHaveBeenScheduled(promotion)) {
                            scheduleNotifications(promotion);
                        }
                        // Uses the reason "first-open", the same as a stored match at startup.
                        showPromotionIfNotSeen(promotion);
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, false);
    }

    /**
     * Image loads are only started with no callback; the promotion is marked pre-downloaded at
     * once, whether or not the loads succeed.
     */
    private void downloadPromotionAssets(PmPromotion promotion) {
        // getOverview and each item's getIssue are dereferenced without checks, so every one of
        // them must be non-null.
        mImageLoaderStatic.volleyLoadImage(promotion.getOverview().getBackgroundImagePath(), null);
        mImageLoaderStatic.volleyLoadImage(promotion.getOverview().getRevealImagePath(), null);
        // Two cover sizes are requested per item, so a promotion with three items starts 2 + 3 × 2
        // = 8 image loads in all.
        for (PmPromotion.PromoItem item : promotion.getPromoItems()) {
            mImageLoaderStatic.volleyLoadImage(item.getIssue().getMidCoverUrl(), null);
            mImageLoaderStatic.volleyLoadImage(item.getIssue().getLowCoverUrl(), null);
        }
        mPromotionData.setHasPreDownloaded(promotion);
    }

    /**
     * Stays unmarked when scheduling returns false, so it is tried again on the next server fetch.
     */
    private void scheduleNotifications(PmPromotion promotion) {
        if (mPromotionNotifications.scheduleNotifications(promotion)) {
            mPromotionData.setNotificationsScheduled(promotion);
        }
    }
    /**
     * fromPage is never read; only toPage and the issue's page count decide the upsells.
     */
    public void onPageTurn(int fromPage, int toPage, Issue issue, boolean isCustom) {

        // Only the promo issue counts, and custom issues never trigger upsells.
        if (isCustom) return;

        // Fraction of the issue reached: for example, page 30 of 120 gives 0.25. An issue with
        // zero pages gives Infinity (or NaN at page 0), not an exception.
        double percentRead = toPage / (double) issue.getNumberOfPages();

        // Is this page turn on the promo mag?
        if (mTodaysPromotion != null && issue.equals(mTodaysItem.getIssue())) {
            // Both upsells can fire on the same turn. Each is marked seen right after showing, so
            // it is shown at most as often as PmPromotionData allows.
            if(mTodaysItem.getUpsell().isShowShare() && percentRead >= mTodaysItem.getUpsell().getShowShareAtPercentage()) {
                // The threshold is compared directly with the 0-to-1 fraction percentRead. For
                // example, a share threshold of 0.5 on a 100-page issue passes from page 50 on,
                // and PmPromotionData then decides whether the upsell is still due.
                if (mPromotionData.getShouldShowShareUpsell(mTodaysItem)) {
                    // Show share upsell
                    mView.showSharePromotion(mTodaysPromotion);
                    mPromotionData.setSeenShareUpsell(mTodaysItem);
                }
            }
            if(mTodaysItem.getUpsell().isShowSubUpsell() && percentRead >= mTodaysItem.getUpsell().getShowSubAtPercentage()) {
                // Same check for the subscription upsell against its own threshold, so on one page
                // turn either upsell, neither, or both can fire.
                if (mPromotionData.getShouldShowSubUpsell(mTodaysItem)) {
                    // Show sub upsell
                    mView.showSubPromotion(mTodaysPromotion);
                    mPromotionData.setSeenSubUpsell(mTodaysItem);
                }
            }
        }
    }

    boolean onNavigation(NavigationDrawerBase.NAVIGATION navigationItem) {
        // Only LIBRARY hides the close button. Returning false means this presenter did not handle
        // the item.
        if(navigationItem == NavigationDrawerBase.NAVIGATION.LIBRARY)	{
            // The view receives these tag strings. MY_POCKETMAGS maps to "MYPOCKETMAGS", without
            // the underscore.
            mView.loadFragment("LIBRARY", true);
            return true;
        }
        else if(navigationItem == NavigationDrawerBase.NAVIGATION.ON_DEVICE)	{
            mView.loadFragment("ON_DEVICE", false);
            return true;
        }
        else if(navigationItem == NavigationDrawerBase.NAVIGATION.BOOKMARKS)	{
            mView.loadFragment("BOOKMARKS", false);
            return true;
        }
        else if(navigationItem == NavigationDrawerBase.NAVIGATION.MY_POCKETMAGS)	{
            mView.loadFragment("MYPOCKETMAGS", false);
            return true;
        }
        else if(navigationItem == NavigationDrawerBase.NAVIGATION.VOUCHER)	{
            mView.showGiftActivation();
            return true;
        }
        else if(navigationItem == NavigationDrawerBase.NAVIGATION.RESTORE)	{
            mView.showRestoreDialog();
            return true;
        }
        // Any other item, including null, returns false without touching mView.
        return false;
    }
}
