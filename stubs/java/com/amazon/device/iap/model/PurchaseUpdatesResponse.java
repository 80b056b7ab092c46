// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.model.PurchaseUpdatesResponse).
package com.amazon.device.iap.model;

import java.util.List;

/**
 * The SDK's response also gives a request status, user data and hasMore; this stub gives only
 * receipts.
 */
public final class PurchaseUpdatesResponse {

    private final List<Receipt> mReceipts;

    public PurchaseUpdatesResponse(List<Receipt> receipts) {
        mReceipts = receipts;
    }

    public List<Receipt> getReceipts() {
        return mReceipts;
    }
}
