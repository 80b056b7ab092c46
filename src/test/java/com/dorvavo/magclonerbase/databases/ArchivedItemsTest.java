/*
 * Builds issues that carry only an id and archives two through one ArchivedItems. It reads them
 * back through a second instance on the same default preferences, showing the archive lives in
 * preferences and not in the object. Lookup, removal and list filtering all go by id.
 */
package com.dorvavo.magclonerbase.databases;

import android.preference.PreferenceManager;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Archived issues are kept by id in the default preferences (as LocalModule gives them) and leave the lists they're filtered from. */
@RunWith(RobolectricTestRunner.class)
public class ArchivedItemsTest {

    @Test
    public void archiveIsKeptAndFiltersLists() {
        Issue summer = issue(10001), autumn = issue(10002), winter = issue(10003);
        ArchivedItems archive = new ArchivedItems(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        archive.addIssueToArchive(autumn);
        archive.addIssueToArchive(winter);

        ArchivedItems later = new ArchivedItems(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        // A new Issue with the same id counts as archived, so matching is by id, not by object.
        assertTrue(later.isIssueArchived(issue(10002)));
        assertFalse(later.isIssueArchived(summer));
        later.removeIssueFromArchive(winter);
        assertFalse(later.isIssueArchived(winter));

        ArrayList<Issue> issues = new ArrayList<>(Arrays.asList(summer, autumn, winter));
        later.removeArchivedIssues(issues);
        // Only autumn is still archived, so the list is filtered in place and the others keep
        // their order.
        assertEquals(Arrays.asList(summer, winter), issues);
    }

    private static Issue issue(int id) {
        // Gson sets only Id; every other field keeps its default.
        return new Gson().fromJson("{\"Id\":" + id + "}", Issue.class);
    }
}
