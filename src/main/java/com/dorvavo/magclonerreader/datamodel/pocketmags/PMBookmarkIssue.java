/*
 * Plain mutable holder with no behaviour; every field is public and is set directly by whoever
 * builds the row.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

/**
 * One bookmarked issue as read from the bookmarks database, with its title. viewType is
 * DBBookmarks.TYPE_HEADER for the first issue of each title and TYPE_NORMAL for the rest.
 */
public class PMBookmarkIssue {
    public String titleGuid;
    public String titleName;
    public String issueGuid;
    public String issueName;
    public String issueUrl;
    public int viewType;
}
