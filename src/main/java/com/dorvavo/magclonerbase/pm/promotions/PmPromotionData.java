/*
 * Declares set/get pairs for per-promotion and per-item flags: pre-download, first view, whether
 * to show the promotion, the share and subscription upsells, and notifications. No method keeps
 * state. Each setter and addPromoItem has an empty body, each boolean query returns false, and
 * getPromotions returns null. The no-argument @Inject constructor lets Dagger build it without a
 * module.
 */
package com.dorvavo.magclonerbase.pm.promotions;

import android.support.annotation.Nullable;

import com.dorvavo.magclonerreader.datamodel.pocketmags.PmPromotion;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Keep track of a few items regarding a promotion.
 * 1. Whether it has been pre-downloaded.
 * 2. Whether the user has seen the promotion
 * 3. Have we already shown the share upsell?
 * 4. Have we already shown the subscription upsell?
 */

public class PmPromotionData {

    @Inject
    public PmPromotionData() {
    }

    public void addPromoItem(PmPromotion promoItem) {
    }

    /**
     * Callers must handle null, which this returns on every call.
     */
    @Nullable
    public ArrayList<PmPromotion> getPromotions() {
        return null;
    }

    public void setHasPreDownloaded(PmPromotion promotion) {
    }

    public boolean getHasPreDownloaded(PmPromotion promoItem) {
        return false;
    }

    public void setUserSeenPromotionFirstTime(PmPromotion promotion) {

    }

    public boolean getHasUserSeenPromotion(PmPromotion promotion) {
        return false;
    }

    public void setDontShowPromotion(PmPromotion promotion) {
    }

    /**
     * Returns false whatever setDontShowPromotion received.
     */
    public boolean getShouldShowPromotion(PmPromotion promotion) {
        return false;
    }

    public void setSeenShareUpsell(PmPromotion.PromoItem promoItem) {
    }

    public boolean getShouldShowShareUpsell(PmPromotion.PromoItem promoItem) {
        return false;
    }

    public void setSeenSubUpsell(PmPromotion.PromoItem promoItem) {
    }

    public boolean getShouldShowSubUpsell(PmPromotion.PromoItem promoItem) {
        return false;
    }

    public void setNotificationsScheduled(PmPromotion promotion) {
    }

    public boolean getNotificationsHaveBeenScheduled(PmPromotion promotion) {
        return false;
    }

    public void setShouldShowNotifications(PmPromotion promotion, boolean shouldShow) {
    }

    public boolean getShouldShowNotifications(PmPromotion promotion) {
        return false;
    }
}
