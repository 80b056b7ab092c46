/*
 * Response envelope whose value list holds one Picker per hotspot.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Picker;

import java.util.ArrayList;

/**
 * The hotspots (pickers) of all pages of an issue.
 */
public class GetIssueHyperlinks extends BaseJsonResponse {
    public ArrayList<Picker> value;
}
