/*
 * Response envelope where value is an object, and its Categories list holds the store categories
 * with their sub categories.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

import java.util.ArrayList;

public class GetStoreCategories extends BaseJsonResponse {
    public GetStoreCategoriesValue value;

    public static class GetStoreCategoriesValue {
        public ArrayList<StoreCategory> Categories;
    }
}
