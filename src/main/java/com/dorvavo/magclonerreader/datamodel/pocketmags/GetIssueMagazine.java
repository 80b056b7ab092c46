/*
 * Response envelope whose value list holds the issues, each carrying its title's details; the
 * other response fields come from BaseJsonResponse.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

import java.util.ArrayList;

/**
 * A list of issues, each with its title's details, as the store lists send it.
 */
public class GetIssueMagazine extends BaseJsonResponse {
    public ArrayList<Issue> value;
}
