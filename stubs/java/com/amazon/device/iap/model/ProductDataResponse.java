// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.model.ProductDataResponse).
package com.amazon.device.iap.model;

import java.util.Map;
import java.util.Set;

/**
 * This response has no getRequestStatus or getUnavailableSkus, both of which the SDK's response
 * offers.
 */
public final class ProductDataResponse {

    private final Map<String, Product> mProductData;
    private final Set<String> mUnavailableSkus;

    public ProductDataResponse(Map<String, Product> productData, Set<String> unavailableSkus) {
        mProductData = productData;
        mUnavailableSkus = unavailableSkus;
    }

    /** The products found, by SKU. */
    public Map<String, Product> getProductData() {
        return mProductData;
    }

    @Override
    public String toString() {
        return "ProductDataResponse{products=" + mProductData.values() + ", unavailableSkus=" + mUnavailableSkus + "}";
    }
}
