/*
 * Response envelope whose value list holds the issue's contents entries.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Contents;

import java.util.ArrayList;

public class GetIssueContents extends BaseJsonResponse {
    public ArrayList<Contents> value;
}
