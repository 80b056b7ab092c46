/*
 * Holds the app's home-screen settings: colours sent as "r,g,b" strings and turned into Android
 * colour ints, the login layout choice, the forced-login flag, and the user's subscription state.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.graphics.Color;
import android.support.annotation.ColorInt;

import com.dorvavo.magclonerreader.datamodel.v5.AppParams;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;

import java.util.ArrayList;

public class HomeLayout {
    /**
     * The same "r,g,b" format applies to TopBarColor, since both go through rgbStringToInt.
     */
    String ButtonColor; // "55,51,50"
    String TopBarColor;
    int LoginLayoutId; // 2 - alternative client layout
    boolean ForceAPILogin;
    GetSubscriptions.GetSubscriptionsValue ActiveSubscriptionInfoAppData;
    public AppParams AppParams;
    public String AppLogoURL;
    boolean AmazonNewsstandMigration;

    ArrayList<AppPromotion> ListAppPromotionAppData;
    Gdpr Gdpr;

    @ColorInt
    public int getTitleColour() {
        return rgbStringToInt(TopBarColor);
    }

    @ColorInt
    public int getButtonColour() {
        return rgbStringToInt(ButtonColor);
    }

    @ColorInt
    private int rgbStringToInt(String s) {
        // A null string or fewer than three parts throws, and so does any part that is not a plain
        // integer (e.g. " 51").
        String[] rgb = s.split(",");

        return Color.rgb(Integer.valueOf(rgb[0]), Integer.valueOf(rgb[1]), Integer.valueOf(rgb[2]));
    }

    public boolean displayAlternativeClientLayout() {
        return LoginLayoutId == 2;
    }

    public AppParams getAppParams() {
        return AppParams;
    }

    public int getLoginLayoutId() {
        return LoginLayoutId;
    }

    public boolean isAmazonNewsstandMigration() {
        return AmazonNewsstandMigration;
    }

    public boolean isForceAPILogin() {
        // The debug override forces login even when the server flag is false.
        return DebugSetup.isForceLogin() || ForceAPILogin;
    }

    public boolean hasActiveApiSubscription() {
        // A missing subscription record counts as no active subscription.
        return ActiveSubscriptionInfoAppData != null && ActiveSubscriptionInfoAppData.HasActiveSubscription;
    }
}
