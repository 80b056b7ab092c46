// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.model.PurchaseResponse).
package com.amazon.device.iap.model;

public final class PurchaseResponse {

    /**
     * The SDK's PurchaseResponse.RequestStatus also has NOT_SUPPORTED, which this stub lacks.
     */
    public enum RequestStatus { SUCCESSFUL, FAILED, INVALID_SKU, ALREADY_PURCHASED }

    private final RequestStatus mRequestStatus;
    private final Receipt mReceipt;

    public PurchaseResponse(RequestStatus requestStatus, Receipt receipt) {
        mRequestStatus = requestStatus;
        mReceipt = receipt;
    }

    public RequestStatus getRequestStatus() {
        return mRequestStatus;
    }

    /** The receipt of a SUCCESSFUL purchase, else null. */
    public Receipt getReceipt() {
        return mReceipt;
    }

    @Override
    public String toString() {
        return "PurchaseResponse{status=" + mRequestStatus + ", receipt=" + mReceipt + "}";
    }
}
