/*
 * Parses one product listing JSON when the object is built, keeping the raw text for toString and
 * the fields that callers read. getPrice is the store's display string, while getPriceAmountMicros
 * is the amount in millionths of the currency unit, so 1.99 arrives as 1990000.
 */
package com.dorvavo.magclonerbase.billingutils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's store listing as the billing service gives it (one DETAILS_LIST entry).
 */
public class SkuDetails {
    private final String mItemType;
    private final String mSku;
    private final String mPrice;
    private final long mPriceAmountMicros;
    private final String mPriceCurrencyCode;
    private final String mJson;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        mItemType = itemType;
        mJson = jsonSkuDetails;
        // Throws JSONException for text that is not a JSON object. Absent string keys give empty
        // strings, and an absent or non-numeric price_amount_micros gives 0.
        JSONObject o = new JSONObject(mJson);
        mSku = o.optString("productId");
        mPrice = o.optString("price");
        mPriceAmountMicros = o.optLong("price_amount_micros");
        mPriceCurrencyCode = o.optString("price_currency_code");
    }

    public String getItemType() {
        return mItemType;
    }

    public String getSku() {
        return mSku;
    }

    /**
     * The price formatted for the user, e.g. "£1.99".
     */
    public String getPrice() {
        return mPrice;
    }

    public long getPriceAmountMicros() {
        return mPriceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return mPriceCurrencyCode;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + mJson;
    }
}
