/*
 * Response envelope whose value holds the searched title.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

/**
 * Text search over a title: the title with each issue that matched and its pages.
 */
public class SearchTitleResults extends BaseJsonResponse {
    public SearchTitle value;
}
