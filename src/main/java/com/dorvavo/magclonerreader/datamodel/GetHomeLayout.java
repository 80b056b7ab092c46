/*
 * Response envelope whose value field holds the home layout.
 */
package com.dorvavo.magclonerreader.datamodel;

import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

public class GetHomeLayout extends BaseJsonResponse {
    public HomeLayout value;
}
