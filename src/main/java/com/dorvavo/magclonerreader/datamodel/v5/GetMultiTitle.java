/*
 * Response envelope whose value list holds one MultiTitleMagazine per collection.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import java.util.ArrayList;

/**
 * The store's collections, each with its extra cover paths.
 */
public class GetMultiTitle extends BaseJsonResponse {
    public ArrayList<MultiTitleMagazine> value;
}
