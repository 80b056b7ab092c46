/*
 * Keeps the ids of archived issues as decimal strings in a single SharedPreferences string set.
 * Every change reads a copy of the set, edits that copy and writes the whole set back. Lookups and
 * filtering compare String.valueOf(issue.getId()) against the set.
 */
package com.dorvavo.magclonerbase.databases;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The issues the user has archived (hidden from the library and the latest issues), kept as a set
 * of issue ids in SharedPreferences.
 */
public class ArchivedItems {

    static final String ARCHIVED_ISSUES = "archived_issues";

    private SharedPreferences mSharedPreferences;

    public ArchivedItems(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public void addIssueToArchive(Issue issue) {
        Set<String> archived = getArchivedIds();
        // Adding an id that is already present leaves the set as it was, but the set is still
        // written back.
        archived.add(String.valueOf(issue.getId()));
        setArchivedIds(archived);
    }

    public void removeIssueFromArchive(Issue issue) {
        Set<String> archived = getArchivedIds();
        // Removing an id that is not archived changes nothing.
        archived.remove(String.valueOf(issue.getId()));
        setArchivedIds(archived);
    }

    public boolean isIssueArchived(Issue issue) {
        return getArchivedIds().contains(String.valueOf(issue.getId()));
    }

    /**
     * Removes the archived issues from the list in place.
     */
    public void removeArchivedIssues(ArrayList<Issue> issues) {
        // The set is read once before the loop, so filtering a list of any length costs a single
        // preferences read.
        Set<String> archived = getArchivedIds();
        Iterator<Issue> iterator = issues.iterator();
        while (iterator.hasNext()) {
            if (archived.contains(String.valueOf(iterator.next().getId()))) {
                // Removing through the iterator is required; removing from the list directly
                // during the loop would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

    private Set<String> getArchivedIds() {
        // A copy: the set SharedPreferences returns must not be changed.
        return new HashSet<>(mSharedPreferences.getStringSet(ARCHIVED_ISSUES, new HashSet<String>()));
    }

    private void setArchivedIds(Set<String> ids) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putStringSet(ARCHIVED_ISSUES, ids);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read that follows sees the new set.
        editor.apply();
    }
}
