// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.model.Receipt).
package com.amazon.device.iap.model;

/**
 * The SDK's Receipt also has purchase and cancel dates and isCanceled().
 */
public final class Receipt {

    private final String mReceiptId;
    private final String mSku;
    private final ProductType mProductType;

    public Receipt(String receiptId, String sku, ProductType productType) {
        mReceiptId = receiptId;
        mSku = sku;
        mProductType = productType;
    }

    public String getReceiptId() {
        return mReceiptId;
    }

    public String getSku() {
        return mSku;
    }

    public ProductType getProductType() {
        return mProductType;
    }

    @Override
    public String toString() {
        return "Receipt{id=" + mReceiptId + ", sku=" + mSku + ", type=" + mProductType + "}";
    }
}
