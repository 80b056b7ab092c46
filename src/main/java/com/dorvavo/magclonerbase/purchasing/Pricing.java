/*
 * Stores store prices in SharedPreferences so they can be shown without a new store query. Issue
 * prices are keyed by prefix plus SKU, and subscription prices by prefix plus magazine id. Each
 * stores a display price, a price in micros and a currency locale. When nothing is stored, the
 * string getters return null and the micros getters return 0. Writes use apply(), so they are
 * visible to later reads straight away while the write to disk finishes in the background.
 */
package com.dorvavo.magclonerbase.purchasing;

import android.content.SharedPreferences;

public class Pricing {
    /**
     * Each key is the prefix followed by the SKU or id, such as "issuehumanprice_" plus "abc"
     * making "issuehumanprice_abc"; changing a prefix leaves values saved under the old key
     * unreachable.
     */
    private static final String ISSUE_HUMAN_PRICE = "issuehumanprice_";
    private static final String ISSUE_PRICE_MICROS = "issuepricemicros_";
    private static final String ISSUE_CURRENCY_LOCALE = "issuecurrencylocale_";
    private static final String SUB_HUMAN_PRICE = "subhumanprice_";
    private static final String SUB_PRICE_MICROS = "subpricemicros_";
    private static final String SUB_CURRENCY_LOCALE = "subcurrencylocale_";

    private final SharedPreferences mSharedPreferences;

    public Pricing(SharedPreferences sharedPreferences){
        mSharedPreferences = sharedPreferences;
    }

    public void setIssueData(String sku, String humanPrice, long priceInMicros, String locale){
        // All three values go through one editor, so they are applied together.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(ISSUE_HUMAN_PRICE + sku, humanPrice);
        editor.putLong(ISSUE_PRICE_MICROS + sku, priceInMicros);
        editor.putString(ISSUE_CURRENCY_LOCALE + sku, locale);
        editor.apply();
    }

    public String getIssueHumanPrice(String sku){
        return mSharedPreferences.getString(ISSUE_HUMAN_PRICE + sku, null);
    }

    public long getIssuePriceMicros(String sku){
        // A result of 0 cannot tell a missing price apart from one stored as 0.
        return mSharedPreferences.getLong(ISSUE_PRICE_MICROS + sku, 0);
    }

    public String getIssueCurrencyLocale(String sku){
        return mSharedPreferences.getString(ISSUE_CURRENCY_LOCALE + sku, null);
    }

    /**
     * Only the display price is written; any stored micros and locale for this SKU are left as
     * they are.
     */
    public void addPriceToSharedPrefs(String sku, String price){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(ISSUE_HUMAN_PRICE + sku, price);
        editor.apply();
    }

    public void setSubscriptionData(int magId, String humanPrice, long priceInMicros, String locale){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The int id is turned into text in the key, so magazine 42 is stored under
        // "subhumanprice_42".
        editor.putString(SUB_HUMAN_PRICE + magId, humanPrice);
        editor.putLong(SUB_PRICE_MICROS + magId, priceInMicros);
        editor.putString(SUB_CURRENCY_LOCALE + magId, locale);
        editor.apply();
    }

    public String getSubscriptionHumanPrice(int magId){
        return mSharedPreferences.getString(SUB_HUMAN_PRICE + magId, null);
    }

    public long getSubscriptionPriceMicros(int magId){
        return mSharedPreferences.getLong(SUB_PRICE_MICROS + magId, 0);
    }

    public String getSubscriptionCurrencyLocale(int magId){
        return mSharedPreferences.getString(SUB_CURRENCY_LOCALE + magId, null);
    }

}
