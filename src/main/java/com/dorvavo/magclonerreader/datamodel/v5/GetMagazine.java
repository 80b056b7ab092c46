/*
 * Response envelope whose value holds a single Magazine.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Magazine;

public class GetMagazine extends BaseJsonResponse {
    public Magazine value;
}
