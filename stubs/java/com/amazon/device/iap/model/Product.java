// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.model.Product).
package com.amazon.device.iap.model;

/**
 * This Product has no getSku, getTitle or getDescription, all of which the SDK's Product offers.
 */
public final class Product {

    private final String mSku;
    private final ProductType mProductType;
    private final String mPrice;

    public Product(String sku, ProductType productType, String price) {
        mSku = sku;
        mProductType = productType;
        mPrice = price;
    }

    public ProductType getProductType() {
        return mProductType;
    }

    /** The display price, e.g. "$4.99". */
    public String getPrice() {
        return mPrice;
    }

    @Override
    public String toString() {
        return "Product{sku=" + mSku + ", type=" + mProductType + ", price=" + mPrice + "}";
    }
}
