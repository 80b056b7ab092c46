/*
 * Response envelope where value is an object, and its Promotions list holds the promotions, one
 * level below value.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

import java.util.ArrayList;

public class GetPromotions extends BaseJsonResponse {
    public GetPromotionsValue value;

    public static class GetPromotionsValue {
        public ArrayList<PmPromotion> Promotions;
    }
}
