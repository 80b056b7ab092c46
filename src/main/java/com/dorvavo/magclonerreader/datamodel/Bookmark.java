/*
 * A plain holder: the constructor sets all three public fields, and a bookmark is identified by
 * magazine GUID, issue GUID and page.
 */
package com.dorvavo.magclonerreader.datamodel;

/**
 * A bookmarked page of an issue, as stored in the bookmarks database. page is the zero-based page
 * index.
 */
public class Bookmark {
    public String magGuid;
    public String issueGuid;
    public int page;

    public Bookmark(String magGuid, String issueGuid, int page) {
        this.magGuid = magGuid;
        this.issueGuid = issueGuid;
        this.page = page;
    }
}
