// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.model.ProductDataResponse).
package com.amazon.device.iap.model;

import java.util.Map;
import java.util.Set;

public final class ProductDataResponse {

    public enum RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final RequestStatus mRequestStatus;
    private final Map<String, Product> mProductData;
    private final Set<String> mUnavailableSkus;

    public ProductDataResponse(RequestStatus requestStatus, Map<String, Product> productData, Set<String> unavailableSkus) {
        mRequestStatus = requestStatus;
        mProductData = productData;
        mUnavailableSkus = unavailableSkus;
    }

    public RequestStatus getRequestStatus() {
        return mRequestStatus;
    }

    /** The products found, by SKU. */
    public Map<String, Product> getProductData() {
        return mProductData;
    }

    /** The SKUs asked for that the store does not offer. */
    public Set<String> getUnavailableSkus() {
        return mUnavailableSkus;
    }

    @Override
    public String toString() {
        return "ProductDataResponse{status=" + mRequestStatus + ", products=" + mProductData.values()
                + ", unavailableSkus=" + mUnavailableSkus + "}";
    }
}
