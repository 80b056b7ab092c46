/*
 * Response envelope whose value list holds one PMPointsData per currency.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

import java.util.ArrayList;

/**
 * The user's PM points, one entry per currency.
 */
public class GetPMPointsData extends BaseJsonResponse {
    public ArrayList<PMPointsData> value;
}
