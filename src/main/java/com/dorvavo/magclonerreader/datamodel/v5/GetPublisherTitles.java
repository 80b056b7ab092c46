/*
 * Response envelope where value is an object, and its PublisherTitlesInfo list holds the
 * publisher's titles.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;

/**
 * The titles of a title's publisher.
 */
public class GetPublisherTitles extends BaseJsonResponse {
    public GetPublisherTitlesValue value;

    public static class GetPublisherTitlesValue {
        public ArrayList<Magazine> PublisherTitlesInfo;
    }
}
