// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.model.PurchaseUpdatesResponse).
package com.amazon.device.iap.model;

import java.util.List;

public final class PurchaseUpdatesResponse {

    public enum RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final RequestStatus mRequestStatus;
    private final List<Receipt> mReceipts;

    public PurchaseUpdatesResponse(RequestStatus requestStatus, List<Receipt> receipts) {
        mRequestStatus = requestStatus;
        mReceipts = receipts;
    }

    public RequestStatus getRequestStatus() {
        return mRequestStatus;
    }

    public List<Receipt> getReceipts() {
        return mReceipts;
    }

    @Override
    public String toString() {
        return "PurchaseUpdatesResponse{status=" + mRequestStatus + ", receipts=" + mReceipts + "}";
    }
}
