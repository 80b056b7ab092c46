// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.model.FulfillmentResult).
package com.amazon.device.iap.model;

/**
 * Only FULFILLED exists here; the SDK's FulfillmentResult also has UNAVAILABLE.
 */
public enum FulfillmentResult {
    FULFILLED
}
