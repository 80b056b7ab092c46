/*
 * Collects the product listings and purchases found by a billing query, each keyed by SKU. The
 * package fills it through the add methods and callers read from it.
 */
package com.dorvavo.magclonerbase.billingutils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a billing query found: the product listings asked for and the user's purchases.
 */
public class Inventory {
    private final Map<String, SkuDetails> mSkuMap = new HashMap<>();
    private final Map<String, Purchase> mPurchaseMap = new HashMap<>();

    Inventory() {
    }

    public SkuDetails getSkuDetails(String sku) {
        return mSkuMap.get(sku);
    }

    public List<Purchase> getAllPurchases() {
        // Returns a new list, so changing it leaves the map untouched; the order follows the
        // HashMap and is not fixed.
        return new ArrayList<>(mPurchaseMap.values());
    }

    List<String> getAllOwnedSkus(String itemType) {
        List<String> result = new ArrayList<>();
        for (Purchase p : mPurchaseMap.values()) {
            // Only purchases whose item type equals itemType exactly are counted.
            if (p.getItemType().equals(itemType)) result.add(p.getSku());
        }
        return result;
    }

    void addSkuDetails(SkuDetails d) {
        mSkuMap.put(d.getSku(), d);
    }

    void addPurchase(Purchase p) {
        // A second purchase with the same SKU replaces the first, and the same holds for listings.
        mPurchaseMap.put(p.getSku(), p);
    }
}
