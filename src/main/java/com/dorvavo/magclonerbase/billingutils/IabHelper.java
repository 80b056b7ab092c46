/*
 * Every public operation first calls checkNotDisposed, and all except startSetup also call
 * checkSetupDone. The order is therefore: startSetup, wait for its listener, use the helper, then
 * dispose. launchPurchaseFlow, queryInventoryAsync and consumeAsync share one async flag, so only
 * one of them runs at a time, and the purchase flow holds the flag until handleActivityResult
 * clears it. The request code, listener and item type of a purchase are stored when the flow
 * starts and read back when its result arrives.
 */
package com.dorvavo.magclonerbase.billingutils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender.SendIntentException;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the Play Store's in-app billing service (billing API 3): binds to it, reads product
 * listings and the user's purchases, starts the buy flow and consumes purchases. Every purchase
 * the service reports is checked against the app's licence key (Security) before it is passed on.
 *
 * Call startSetup first, and dispose when done.
 */
public class IabHelper {
    private static final String TAG = "IabHelper";

    // Billing response codes
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    // IAB Helper error codes
    public static final int IABHELPER_ERROR_BASE = -1000;
    /**
     * Helper codes count down from IABHELPER_ERROR_BASE, and getResponseDesc uses that offset to
     * index its table.
     */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;
    public static final int IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE = -1009;
    public static final int IABHELPER_INVALID_CONSUMPTION = -1010;

    // Keys for the responses from the billing service
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_GET_SKU_DETAILS_LIST = "DETAILS_LIST";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    // Item types
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    // Key for the list of SKUs asked for in getSkuDetails
    public static final String GET_SKU_DETAILS_ITEM_LIST = "ITEM_ID_LIST";

    /**
     * Sent with every service call as the billing API version.
     */
    private static final int API_VERSION = 3;

    /**
     * Set only after a connected service reports in-app support; cleared by dispose.
     */
    private boolean mSetupDone = false;
    /**
     * Once set, every checked entry point throws, and a late service connection is ignored.
     */
    private boolean mDisposed = false;
    /**
     * Decides whether subscription purchases and subscription inventory are attempted at all.
     */
    private boolean mSubscriptionsSupported = false;
    /**
     * Changed only through the synchronized flagStartAsync and flagEndAsync, because background
     * threads clear it.
     */
    private boolean mAsyncInProgress = false;
    /**
     * Name of the running operation, used in the exception message when a second operation is
     * refused.
     */
    private String mAsyncOperation = "";

    /**
     * The application context taken in the constructor; dispose sets it to null.
     */
    private Context mContext;
    /**
     * Null until onServiceConnected, and null again after a disconnect or dispose.
     */
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;

    // The request code of the running purchase flow, to recognise its activity result
    private int mRequestCode;
    /**
     * Stored with the request code so the Purchase built from the buy screen's result carries the
     * right item type.
     */
    private String mPurchasingItemType;

    // Public key for verifying the signature, in base64 encoding
    private final String mSignatureBase64;

    /**
     * Receives the outcome of the running purchase flow. handleActivityResult calls it on every
     * path except a foreign request code.
     */
    private OnIabPurchaseFinishedListener mPurchaseListener;

    /**
     * Called from onServiceConnected, or directly inside startSetup when no billing service is
     * found.
     */
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /**
     * inv is null whenever the async query fails.
     */
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /**
     * @param base64PublicKey the app's licence key from the Play console, which purchases are
     *                        checked against
     */
    public IabHelper(Context ctx, String base64PublicKey) {
        // Only the application context is kept, so the helper does not hold on to an activity.
        mContext = ctx.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    /**
     * Binds to the billing service; the listener hears whether billing can be used.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        // Throws only after a completed setup.
        if (mSetupDone) throw new IllegalStateException("IAB helper is already set up.");

        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the service reference is dropped; the flags keep their values.
                mService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A connection that arrives after dispose is ignored, and the listener never hears
                // back.
                if (mDisposed) return;
                mService = IInAppBillingService.Stub.asInterface(service);
                // If the binder gives no usable interface, this counts as billing unavailable.
                if (mService == null) {
                    if (listener != null) listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                            "Billing service unavailable on device."));
                    return;
                }
                String packageName = mContext.getPackageName();
                try {
                    // In-app support is required. If it is missing, the listener gets the
                    // service's code and mSetupDone stays false.
                    int response = mService.isBillingSupported(API_VERSION, packageName, ITEM_TYPE_INAPP);
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        if (listener != null) listener.onIabSetupFinished(new IabResult(response,
                                "Error checking for billing v3 support."));
                        mSubscriptionsSupported = false;
                        return;
                    }

                    // Subscription support is optional. A non-OK answer only turns subscriptions
                    // off, and setup still succeeds.
                    response = mService.isBillingSupported(API_VERSION, packageName, ITEM_TYPE_SUBS);
                    mSubscriptionsSupported = response == BILLING_RESPONSE_RESULT_OK;
                    mSetupDone = true;
                } catch (RemoteException e) {
                    if (listener != null) {
                        listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
                                "RemoteException while setting up in-app billing."));
                    }
                    e.printStackTrace();
                    return;
                }

                // Reached only after both checks, with mSetupDone already true, so the listener
                // can use the helper at once.
                if (listener != null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
                }
            }
        };

        // The action and the package limit the binding to the Play Store's billing service.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // Looking for a matching service first means a device without one gets its failure result
        // at once, and bindService is never called.
        List<ResolveInfo> intentServices = mContext.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (intentServices != null && !intentServices.isEmpty()) {
            mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
        } else {
            // No Play Store billing service on this device
            if (listener != null) {
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                        "Billing service unavailable on device."));
            }
        }
    }

    /**
     * Marks the helper disposed so that later calls throw. Background operations still running
     * check mDisposed before they post to their listeners. The service is unbound only when it is
     * connected.
     */
    public void dispose() {
        mSetupDone = false;
        if (mServiceConn != null && mContext != null && mService != null) {
            mContext.unbindService(mServiceConn);
        }
        mDisposed = true;
        // Setting the context and the listener to null drops the helper's references to them.
        mContext = null;
        mServiceConn = null;
        mService = null;
        mPurchaseListener = null;
    }

    private void checkNotDisposed() {
        if (mDisposed) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }

    public boolean isSetupDone() {
        return mSetupDone;
    }

    /**
     * Starts the Play Store's buy screen for the SKU. Its result comes back to the activity's
     * onActivityResult with requestCode, which must be handed to handleActivityResult.
     */
    public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        // The async flag is taken after both checks. Every early return below releases it, but a
        // launched buy screen keeps it until handleActivityResult runs.
        flagStartAsync("launchPurchaseFlow");
        IabResult result;

        // Asking for a subscription on a device that does not support them fails here, without
        // calling the service.
        if (itemType.equals(ITEM_TYPE_SUBS) && !mSubscriptionsSupported) {
            IabResult r = new IabResult(IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE, "Subscriptions are not available.");
            flagEndAsync();
            if (listener != null) listener.onIabPurchaseFinished(r, null);
            return;
        }

        try {
            // extraData is passed on unchanged to getBuyIntent.
            Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku, itemType, extraData);
            int response = getResponseCodeFromBundle(buyIntentBundle);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                Log.e(TAG, "Unable to buy item, Error response: " + getResponseDesc(response));
                flagEndAsync();
                result = new IabResult(response, "Unable to buy item");
                if (listener != null) listener.onIabPurchaseFinished(result, null);
                return;
            }

            // handleActivityResult reads these three fields to match the result and act on it.
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            mPurchasingItemType = itemType;
            // The activity must pass this requestCode back to handleActivityResult. The empty
            // Intent and the zero flags add nothing to the sender.
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (SendIntentException e) {
            Log.e(TAG, "SendIntentException while launching purchase flow for sku " + sku);
            e.printStackTrace();
            flagEndAsync();
            result = new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent.");
            if (listener != null) listener.onIabPurchaseFinished(result, null);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException while launching purchase flow for sku " + sku);
            e.printStackTrace();
            flagEndAsync();
            result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow");
            if (listener != null) listener.onIabPurchaseFinished(result, null);
        }
    }

    /**
     * Hands the result of the buy screen to the purchase listener. Returns false when the result
     * does not belong to the running purchase flow.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        IabResult result;
        // A foreign request code returns false before any state check, so the caller can try other
        // handlers. The checks and the async flag are left untouched.
        if (requestCode != mRequestCode) return false;

        checkNotDisposed();
        checkSetupDone("handleActivityResult");

        // Frees the async flag taken by launchPurchaseFlow, whatever the outcome below.
        flagEndAsync();

        if (data == null) {
            Log.e(TAG, "Null data in IAB activity result.");
            result = new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result");
            if (mPurchaseListener != null) mPurchaseListener.onIabPurchaseFinished(result, null);
            return true;
        }

        // A result intent with no RESPONSE_CODE counts as OK.
        int responseCode = getResponseCodeFromIntent(data);
        String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);

        // There are four outcomes. OK with an OK response is parsed and verified. OK with an error
        // response passes that code on. A cancel becomes IABHELPER_USER_CANCELLED. Any other
        // result code becomes IABHELPER_UNKNOWN_PURCHASE_RESPONSE.
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            if (purchaseData == null || dataSignature == null) {
                Log.e(TAG, "BUG: either purchaseData or dataSignature is null.");
                result = new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData or dataSignature");
                if (mPurchaseListener != null) mPurchaseListener.onIabPurchaseFinished(result, null);
                return true;
            }

            Purchase purchase;
            try {
                // Parsing can throw JSONException, which is caught below as a bad response.
                purchase = new Purchase(mPurchasingItemType, purchaseData, dataSignature);
                String sku = purchase.getSku();

                // Verify signature
                if (!Security.verifyPurchase(mSignatureBase64, purchaseData, dataSignature)) {
                    Log.e(TAG, "Purchase signature verification FAILED for sku " + sku);
                    result = new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed for sku " + sku);
                    // Unlike the other failures, this one hands the parsed purchase to the
                    // listener along with the failure result.
                    if (mPurchaseListener != null) mPurchaseListener.onIabPurchaseFinished(result, purchase);
                    return true;
                }
            } catch (JSONException e) {
                Log.e(TAG, "Failed to parse purchase data.");
                e.printStackTrace();
                result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
                if (mPurchaseListener != null) mPurchaseListener.onIabPurchaseFinished(result, null);
                return true;
            }

            if (mPurchaseListener != null) {
                mPurchaseListener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // The buy screen closed normally but the service reports a failure
            result = new IabResult(responseCode, "Problem purchashing item.");
            if (mPurchaseListener != null) mPurchaseListener.onIabPurchaseFinished(result, null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the buy screen reports the helper's own code, not the service's response
            // code.
            result = new IabResult(IABHELPER_USER_CANCELLED, "User canceled.");
            if (mPurchaseListener != null) mPurchaseListener.onIabPurchaseFinished(result, null);
        } else {
            Log.e(TAG, "Purchase failed. Result code: " + resultCode + ". Response: " + getResponseDesc(responseCode));
            result = new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response.");
            if (mPurchaseListener != null) mPurchaseListener.onIabPurchaseFinished(result, null);
        }
        return true;
    }

    /**
     * Reads the user's purchases and, when asked, the listings of the given SKUs (and of every
     * owned one).
     */
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreItemSkus,
                                    List<String> moreSubsSkus) throws IabException {
        // Runs blocking service calls on the calling thread. Purchases are read before details
        // because querySkuDetails adds every owned SKU from inv. Any non-OK code ends the call
        // with an IabException carrying that code. So a single purchase that fails verification
        // throws -1003, and the inventory built so far is not returned.
        checkNotDisposed();
        checkSetupDone("queryInventory");
        try {
            Inventory inv = new Inventory();
            int r = queryPurchases(inv, ITEM_TYPE_INAPP);
            if (r != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(r, "Error refreshing inventory (querying owned items).");
            }

            if (querySkuDetails) {
                r = querySkuDetails(ITEM_TYPE_INAPP, inv, moreItemSkus);
                if (r != BILLING_RESPONSE_RESULT_OK) {
                    throw new IabException(r, "Error refreshing inventory (querying prices of items).");
                }
            }

            // Subscription purchases and details are skipped entirely when setup found no
            // subscription support.
            if (mSubscriptionsSupported) {
                r = queryPurchases(inv, ITEM_TYPE_SUBS);
                if (r != BILLING_RESPONSE_RESULT_OK) {
                    throw new IabException(r, "Error refreshing inventory (querying owned subscriptions).");
                }

                if (querySkuDetails) {
                    r = querySkuDetails(ITEM_TYPE_SUBS, inv, moreSubsSkus);
                    if (r != BILLING_RESPONSE_RESULT_OK) {
                        throw new IabException(r, "Error refreshing inventory (querying prices of subscriptions).");
                    }
                }
            }

            return inv;
        } catch (RemoteException e) {
            // Service and parse errors become IabExceptions with helper codes, and the original
            // exception is kept as the cause.
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.", e);
        }
    }

    /**
     * queryInventory on a background thread; the listener is called on the calling thread.
     */
    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> moreItemSkus,
                                    final List<String> moreSubsSkus, final QueryInventoryFinishedListener listener) {
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one; the results are posted there.
        final Handler handler = new Handler();
        checkNotDisposed();
        checkSetupDone("queryInventory");
        // The flag is taken before the thread starts, so a second async call made in the meantime
        // throws IllegalStateException.
        flagStartAsync("refresh inventory");
        new Thread(new Runnable() {
            public void run() {
                IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
                Inventory inv = null;
                try {
                    inv = queryInventory(querySkuDetails, moreItemSkus, moreSubsSkus);
                } catch (IabException ex) {
                    // On failure, inv stays null and the exception's result replaces the default
                    // success.
                    result = ex.getResult();
                }

                // The flag is cleared on the worker thread before the listener is posted, so the
                // listener may start another async operation.
                flagEndAsync();

                final IabResult result_f = result;
                final Inventory inv_f = inv;
                // If the helper was disposed while the query ran, its listener is not called.
                if (!mDisposed && listener != null) {
                    handler.post(new Runnable() {
                        public void run() {
                            listener.onQueryInventoryFinished(result_f, inv_f);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Uses up an owned in-app product so it can be bought again.
     */
    void consume(Purchase itemInfo) throws IabException {
        // Blocks on the service call; consumeAsync runs it on a worker thread.
        checkNotDisposed();
        checkSetupDone("consume");

        // Only in-app items can be consumed. Subscriptions throw IABHELPER_INVALID_CONSUMPTION
        // before the service is called.
        if (!itemInfo.getItemType().equals(ITEM_TYPE_INAPP)) {
            throw new IabException(IABHELPER_INVALID_CONSUMPTION,
                    "Items of type '" + itemInfo.getItemType() + "' can't be consumed.");
        }

        try {
            String token = itemInfo.getToken();
            // The token and the SKU are read inside the try so the service call below can use
            // them.
            String sku = itemInfo.getSku();
            // A null or empty token throws IABHELPER_MISSING_TOKEN, because the service consumes
            // by token.
            if (token == null || token.equals("")) {
                Log.e(TAG, "Can't consume " + sku + ". No token.");
                throw new IabException(IABHELPER_MISSING_TOKEN, "PurchaseInfo is missing token for sku: "
                        + sku + " " + itemInfo);
            }

            // Any non-OK answer from the service becomes the exception's code.
            int response = mService.consumePurchase(API_VERSION, mContext.getPackageName(), token);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "Error consuming sku " + sku);
            }
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming. PurchaseInfo: " + itemInfo, e);
        }
    }

    /**
     * consume on a background thread; the listener is called on the calling thread.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        final Handler handler = new Handler();
        checkNotDisposed();
        checkSetupDone("consume");
        // Shares the single async flag, so it fails while a purchase flow or an inventory query is
        // running.
        flagStartAsync("consume");
        new Thread(new Runnable() {
            public void run() {
                IabResult result;
                try {
                    consume(purchase);
                    result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
                } catch (IabException ex) {
                    result = ex.getResult();
                }

                // Same order as queryInventoryAsync: the flag is cleared first, then the listener
                // is posted unless the helper was disposed.
                flagEndAsync();

                final IabResult result_f = result;
                if (!mDisposed && listener != null) {
                    handler.post(new Runnable() {
                        public void run() {
                            listener.onConsumeFinished(purchase, result_f);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * A readable description of a response code, for the log.
     */
    public static String getResponseDesc(int code) {
        // Both tables are built on every call, and each entry already starts with its code.
        String[] iab_msgs = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
                + "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
        String[] iabhelper_msgs = ("0:OK/-1001:Remote exception during initialization/-1002:Bad response received/"
                + "-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/"
                + "-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/"
                + "-1009:Subscriptions not available/-1010:Invalid consumption attempt").split("/");

        // Helper codes map to index IABHELPER_ERROR_BASE minus code. For example, -1009 gives
        // index 9, which is "-1009:Subscriptions not available". A code below -1010 gives
        // "<code>:Unknown IAB Helper Error".
        if (code <= IABHELPER_ERROR_BASE) {
            int index = IABHELPER_ERROR_BASE - code;
            if (index >= 0 && index < iabhelper_msgs.length) return iabhelper_msgs[index];
            else return String.valueOf(code) + ":Unknown IAB Helper Error";
        } else if (code < 0 || code >= iab_msgs.length) {
            // Service codes index their table directly, so 2 gives "2:Unknown", while -5 and 9
            // give "-5:Unknown" and "9:Unknown".
            return String.valueOf(code) + ":Unknown";
        } else {
            return iab_msgs[code];
        }
    }

    private void checkSetupDone(String operation) {
        if (!mSetupDone) {
            Log.e(TAG, "Illegal state for operation (" + operation + "): IAB helper is not set up.");
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    // The response code of a bundle from the service; a missing one means OK
    private int getResponseCodeFromBundle(Bundle b) {
        // Bundle.get returns the raw value, and both Integer and Long are accepted. A missing code
        // counts as OK. Any other type throws a RuntimeException, which IabException handlers do
        // not catch.
        Object o = b.get(RESPONSE_CODE);
        if (o == null) {
            return BILLING_RESPONSE_RESULT_OK;
        } else if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long) {
            return (int) ((Long) o).longValue();
        } else {
            throw new RuntimeException("Unexpected type for bundle response code: " + o.getClass().getName());
        }
    }

    // The response code of the buy screen's result intent
    private int getResponseCodeFromIntent(Intent i) {
        // Follows the same rules as the bundle version, and an intent with no extras counts as OK.
        Object o = i.getExtras() != null ? i.getExtras().get(RESPONSE_CODE) : null;
        if (o == null) {
            return BILLING_RESPONSE_RESULT_OK;
        } else if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long) {
            return (int) ((Long) o).longValue();
        } else {
            throw new RuntimeException("Unexpected type for intent response code: " + o.getClass().getName());
        }
    }

    /**
     * synchronized because flagEndAsync runs on worker threads while this runs on the caller's
     * thread.
     */
    private synchronized void flagStartAsync(String operation) {
        if (mAsyncInProgress) throw new IllegalStateException("Can't start async operation ("
                + operation + ") because another async operation (" + mAsyncOperation + ") is in progress.");
        mAsyncOperation = operation;
        mAsyncInProgress = true;
    }

    private synchronized void flagEndAsync() {
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }

    public synchronized boolean isAsyncInProgress() {
        return mAsyncInProgress;
    }

    /**
     * Pages through the owned items of one type. Each call passes the previous page's continuation
     * token, starting with null. The first non-OK code returns at once, and purchases already
     * added to inv stay there.
     */
    private int queryPurchases(Inventory inv, String itemType) throws JSONException, RemoteException {
        boolean verificationFailed = false;
        String continueToken = null;

        do {
            Bundle ownedItems = mService.getPurchases(API_VERSION, mContext.getPackageName(), itemType, continueToken);

            int response = getResponseCodeFromBundle(ownedItems);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return response;
            }
            if (!ownedItems.containsKey(RESPONSE_INAPP_ITEM_LIST)
                    || !ownedItems.containsKey(RESPONSE_INAPP_PURCHASE_DATA_LIST)
                    || !ownedItems.containsKey(RESPONSE_INAPP_SIGNATURE_LIST)) {
                Log.e(TAG, "Bundle returned from getPurchases() doesn't contain required fields.");
                // If any of the three lists is missing, the whole query counts as a bad response.
                return IABHELPER_BAD_RESPONSE;
            }

            // The two lists are matched by index: purchase i is checked against signature i.
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
            ArrayList<String> signatureList = ownedItems.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);

            for (int i = 0; i < purchaseDataList.size(); ++i) {
                String purchaseData = purchaseDataList.get(i);
                String signature = signatureList.get(i);
                if (Security.verifyPurchase(mSignatureBase64, purchaseData, signature)) {
                    Purchase purchase = new Purchase(itemType, purchaseData, signature);
                    // A missing token is only logged, and the purchase is still added.
                    if (TextUtils.isEmpty(purchase.getToken())) {
                        Log.w(TAG, "BUG: empty/null token!");
                    }
                    inv.addPurchase(purchase);
                } else {
                    // Not passed on: only purchases signed for this app's key count
                    Log.w(TAG, "Purchase signature verification **FAILED**. Not adding item.");
                    verificationFailed = true;
                }
            }

            // A null or empty token ends the loop.
            continueToken = ownedItems.getString(INAPP_CONTINUATION_TOKEN);
        } while (!TextUtils.isEmpty(continueToken));

        // Verification failures do not stop the paging. They are reported once all pages have been
        // read, with the verified purchases already in inv.
        return verificationFailed ? IABHELPER_VERIFICATION_FAILED : BILLING_RESPONSE_RESULT_OK;
    }

    private int querySkuDetails(String itemType, Inventory inv, List<String> moreSkus)
            throws RemoteException, JSONException {
        // Owned SKUs come first, then each entry of moreSkus that is not already present, so each
        // SKU is asked for only once.
        ArrayList<String> skuList = new ArrayList<>();
        skuList.addAll(inv.getAllOwnedSkus(itemType));
        if (moreSkus != null) {
            for (String sku : moreSkus) {
                if (!skuList.contains(sku)) {
                    skuList.add(sku);
                }
            }
        }

        // With nothing to ask for, this returns OK without calling the service.
        if (skuList.size() == 0) {
            return BILLING_RESPONSE_RESULT_OK;
        }

        // The service takes at most 20 SKUs per call
        int from = 0;
        while (from < skuList.size()) {
            // For example, 45 SKUs are sent in three calls: 0–19, 20–39 and 40–44.
            int to = Math.min(from + 20, skuList.size());
            Bundle querySkus = new Bundle();
            // The subList is copied into its own ArrayList before it goes into the Bundle.
            querySkus.putStringArrayList(GET_SKU_DETAILS_ITEM_LIST, new ArrayList<>(skuList.subList(from, to)));
            Bundle skuDetails = mService.getSkuDetails(API_VERSION, mContext.getPackageName(), itemType, querySkus);

            // A bundle without the detail list returns its error code, or IABHELPER_BAD_RESPONSE
            // if it claims OK. Details from earlier chunks stay in inv.
            if (!skuDetails.containsKey(RESPONSE_GET_SKU_DETAILS_LIST)) {
                int response = getResponseCodeFromBundle(skuDetails);
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    return response;
                } else {
                    Log.e(TAG, "getSkuDetails() returned a bundle with neither an error nor a detail list.");
                    return IABHELPER_BAD_RESPONSE;
                }
            }

            ArrayList<String> responseList = skuDetails.getStringArrayList(RESPONSE_GET_SKU_DETAILS_LIST);
            for (String thisResponse : responseList) {
                // Each entry is a JSON string, and a parse error propagates to queryInventory as a
                // JSONException.
                inv.addSkuDetails(new SkuDetails(itemType, thisResponse));
            }
            from = to;
        }
        return BILLING_RESPONSE_RESULT_OK;
    }
}
