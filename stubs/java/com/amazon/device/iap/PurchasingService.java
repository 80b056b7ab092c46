// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.PurchasingService).
// There is no Amazon Appstore here, so it answers as a store holding nothing for this user:
// every request is answered through the registered listener, posted on the main looper, with
// unpaid results (no products, purchase FAILED, no receipts). Only a test's own call to
// setTestPurchase makes a SKU buyable.
package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class PurchasingService {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Gives a new random user id in each process, while the Amazon SDK reports the signed-in
     * Appstore user's id.
     */
    private static final String sUserId = "local-amzn-" + UUID.randomUUID();

    private static PurchasingListener sListener;
    /** SKUs a test has made buyable, with their product. */
    private static final Map<String, Product> sTestProducts = new HashMap<>();
    /** Receipts of purchases made in this process, oldest first. */
    private static final List<Receipt> sReceipts = new ArrayList<>();
    /** How many receipts getPurchaseUpdates(false) has already handed out. */
    private static int sReceiptsSynced;

    private PurchasingService() {
    }

    /**
     * The context is ignored here, while the Amazon SDK takes it to reach the Appstore; only the
     * listener is kept.
     */
    public static synchronized void registerListener(Context context, PurchasingListener listener) {
        sListener = listener;
    }

    /**
     * This and the other requests return nothing, unlike the Amazon SDK, whose request calls
     * return a RequestId that the matching response carries.
     */
    public static void getUserData() {
        final UserDataResponse response = new UserDataResponse(UserDataResponse.RequestStatus.SUCCESSFUL, new UserData(sUserId));
        post(new Runnable() {
            @Override public void run() {
                PurchasingListener listener = listener();
                if (listener != null) listener.onUserDataResponse(response);
            }
        });
    }

    public static void getProductData(Set<String> skus) {
        Map<String, Product> products = new HashMap<>();
        Set<String> unavailable = new HashSet<>();
        synchronized (PurchasingService.class) {
            for (String sku : skus) {
                if (sTestProducts.containsKey(sku)) {
                    products.put(sku, sTestProducts.get(sku));
                } else {
                    unavailable.add(sku);
                }
            }
        }
        final ProductDataResponse response = new ProductDataResponse(products, unavailable);
        post(new Runnable() {
            @Override public void run() {
                PurchasingListener listener = listener();
                if (listener != null) listener.onProductDataResponse(response);
            }
        });
    }

    public static void purchase(String sku) {
        final PurchaseResponse response;
        synchronized (PurchasingService.class) {
            Product product = sTestProducts.get(sku);
            if (product == null) {
                response = new PurchaseResponse(PurchaseResponse.RequestStatus.FAILED, null);
            } else if (product.getProductType() != ProductType.CONSUMABLE && owns(sku)) {
                response = new PurchaseResponse(PurchaseResponse.RequestStatus.ALREADY_PURCHASED, null);
            } else {
                Receipt receipt = new Receipt(UUID.randomUUID().toString(), sku, product.getProductType());
                sReceipts.add(receipt);
                response = new PurchaseResponse(PurchaseResponse.RequestStatus.SUCCESSFUL, receipt);
            }
        }
        post(new Runnable() {
            @Override public void run() {
                PurchasingListener listener = listener();
                if (listener != null) listener.onPurchaseResponse(response);
            }
        });
    }

    /**
     * reset true hands out every receipt; false only those made since the last call.
     */
    public static void getPurchaseUpdates(boolean reset) {
        final PurchaseUpdatesResponse response;
        synchronized (PurchasingService.class) {
            int from = reset ? 0 : sReceiptsSynced;
            response = new PurchaseUpdatesResponse(new ArrayList<>(sReceipts.subList(from, sReceipts.size())));
            sReceiptsSynced = sReceipts.size();
        }
        post(new Runnable() {
            @Override public void run() {
                PurchasingListener listener = listener();
                if (listener != null) listener.onPurchaseUpdatesResponse(response);
            }
        });
    }

    /** Nothing here waits on fulfilment. */
    public static void notifyFulfillment(String receiptId, FulfillmentResult result) {
    }

    /**
     * Test hook, called only by tests: makes sku buyable at the given display price, so that
     * getProductData lists it and purchase(sku) succeeds with a receipt.
     */
    public static synchronized void setTestPurchase(String sku, ProductType productType, String price) {
        sTestProducts.put(sku, new Product(sku, productType, price));
    }

    /** Test hook: forgets the test products and receipts. */
    public static synchronized void clearTestPurchases() {
        sTestProducts.clear();
        sReceipts.clear();
        sReceiptsSynced = 0;
    }

    private static boolean owns(String sku) {
        for (Receipt receipt : sReceipts) {
            if (receipt.getSku().equals(sku)) return true;
        }
        return false;
    }

    private static synchronized PurchasingListener listener() {
        return sListener;
    }

    private static void post(Runnable runnable) {
        sHandler.post(runnable);
    }
}
