/*
 * Each method is a single JsonDB call, with Gson converting the issue. saveIssue uses the issue's
 * folder path from FileTools as the key.
 */
package com.dorvavo.magclonerreader.databases;

import android.support.annotation.Nullable;

import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.google.gson.Gson;

/**
 * Keeps issues on the device as JSON: each opened issue in its own folder, next to its pages, and
 * the last read issue under a fixed key, so the home screen can offer it again.
 */
public class LocalIssueCache {

    /**
     * There is one fixed key, so only one last-read issue is kept, and each save overwrites it.
     */
    private static final String KEY_LAST_READ_ISSUE = "lastreadissue";

    private final JsonDB mJsonDB;
    private final Gson mGson;
    private final FileTools mFileTools;

    public LocalIssueCache(JsonDB jsonDB, Gson gson, FileTools fileTools) {
        mJsonDB = jsonDB;
        mGson = gson;
        mFileTools = fileTools;
    }

    /**
     * Writes the issue's data into its folder (JsonDB.ISSUE_DATA_NAME).
     */
    public void saveIssue(Issue issue) {
        mJsonDB.putJson(mFileTools.getIssueDirectory(issue), mGson.toJson(issue));
    }

    public void saveLastReadIssue(Issue issue) {
        mJsonDB.putJson(KEY_LAST_READ_ISSUE, mGson.toJson(issue));
    }

    /**
     * Null when no issue has been read since the last reset (Gson gives null for missing or empty
     * data).
     */
    @Nullable
    public Issue getLastReadIssue() {
        // Reads back what saveLastReadIssue wrote, as a new Issue built from the stored JSON.
        return mGson.fromJson(mJsonDB.getJson(KEY_LAST_READ_ISSUE), Issue.class);
    }

    /**
     * Forgets the last read issue, e.g. when another user logs in.
     */
    public void resetLastReadIssue() {
        // After this call, getLastReadIssue returns null until the next save.
        mJsonDB.deleteJson(KEY_LAST_READ_ISSUE);
    }
}
