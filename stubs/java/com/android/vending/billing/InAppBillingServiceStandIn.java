// Stand-in for the Play Store app's in-app billing service (billing API 3), answering unpaid unless a test sets a purchase.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Google Play Store's in-app billing service (bound by IabHelper with the action
 * "com.android.vending.billing.InAppBillingService.BIND" in package com.android.vending), which
 * exists only on a device with the Play Store. It runs in this process and answers as a store in
 * which this user has paid for nothing: no owned items, no product details, and a buy request is
 * not completed (ITEM_UNAVAILABLE), so no purchase data or signature ever comes back from it.
 *
 * Only a test's own call changes that: setSkuDetails(..) lists a product's details, setPurchase(..)
 * makes a buy request for that SKU return a buy intent and getPurchases list the purchase data and
 * signature the test gives. The app still checks that signature against its licence key
 * (billingutils.Security) and sends what passes to its server, which decides.
 *
 * A test binds it in Robolectric with ShadowPackageManager (a service resolving that action) and
 * ShadowApplication.setComponentNameAndServiceForBindService(component, standIn).
 */
public class InAppBillingServiceStandIn extends IInAppBillingService.Stub {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    private final Context mContext;
    private final Map<String, String> mSkuDetails = new LinkedHashMap<>();
    private final Map<String, String[]> mPurchases = new LinkedHashMap<>();
    private final Map<String, String> mPurchaseTypes = new LinkedHashMap<>();

    public InAppBillingServiceStandIn(Context context) {
        mContext = context;
    }

    /**
     * Test hook: the store lists this product with the given details JSON (the billing service's
     * own format, e.g. {"productId":..,"type":"inapp","price":"£1.99","price_amount_micros":..,
     * "price_currency_code":"GBP",..}).
     */
    public void setSkuDetails(String sku, String detailsJson) {
        mSkuDetails.put(sku, detailsJson);
    }

    /**
     * Test hook: the user owns this product, with this purchase data JSON and signature.
     */
    public void setPurchase(String sku, String itemType, String purchaseDataJson, String signature) {
        mPurchases.put(sku, new String[]{purchaseDataJson, signature});
        mPurchaseTypes.put(sku, itemType);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // This stub answers OK for any API version and item type, while the Play Store answers
        // BILLING_UNAVAILABLE for a version or type it does not support.
        return BILLING_RESPONSE_RESULT_OK;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (skus != null) {
            for (String sku : skus) {
                if (mSkuDetails.containsKey(sku)) {
                    details.add(mSkuDetails.get(sku));
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        // A SKU that a test has set as owned gets a buy intent and OK here, whereas the Play Store
        // answers ITEM_ALREADY_OWNED for an item the user already owns.
        if (!mPurchases.containsKey(sku)) {
            bundle.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE);
            return bundle;
        }
        // The test delivers the purchase result to the activity itself, as the Play Store would
        Intent intent = new Intent("com.android.vending.billing.PURCHASE");
        bundle.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (Map.Entry<String, String[]> entry : mPurchases.entrySet()) {
            if (type.equals(mPurchaseTypes.get(entry.getKey()))) {
                skus.add(entry.getKey());
                data.add(entry.getValue()[0]);
                signatures.add(entry.getValue()[1]);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        try {
            for (Map.Entry<String, String[]> entry : mPurchases.entrySet()) {
                if (purchaseToken.equals(new JSONObject(entry.getValue()[0]).optString("purchaseToken"))) {
                    mPurchases.remove(entry.getKey());
                    mPurchaseTypes.remove(entry.getKey());
                    return BILLING_RESPONSE_RESULT_OK;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED;
    }
}
