/*
 * Response envelope whose value holds the searched issue.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

/**
 * Text search in one issue: the issue with the pages that matched.
 */
public class SearchIssueResults extends BaseJsonResponse {
    public SearchIssue value;
}
