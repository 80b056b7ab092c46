/*
 * Opens Summer 2026 and submits a search for kayak through the reader's SearchView, then checks
 * the single hit that ActivitySearchIssue lists. Clicking the hit and passing its result back
 * turns the reader to that page.
 */
package com.dorvavo.magclonerreader.search;

import android.support.v7.widget.SearchView;
import android.widget.ListView;

import com.dorvavo.AppRun;
import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search in an issue from the print reader: the server stand-in's hits, and the reader at the page of one. */
@RunWith(RobolectricTestRunner.class)
public class SearchIssueTest {

    @Test
    public void listsTheServersHitsAndOpensThePageOfOne() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        SearchView searchView = AppRun.find(reader.getWindow().getDecorView(), SearchView.class);
        // The SearchView is expanded first. setQuery with submit set to true then sends the query,
        // which opens the search activity.
        searchView.setIconified(false);
        searchView.setQuery("kayak", true);

        ActivitySearchIssue search = AppRun.open(ActivitySearchIssue.class);
        ListView results = search.findViewById(R.id.search_issue_listview);
        assertTrue(AppRun.waitFor(() -> results.getChildCount() == 1));
        // The hit's shown strings are its page label first, then the start of its text.
        List<String> hit = AppRun.screen(results.getChildAt(0));
        assertEquals("Page 4", hit.get(0));
        assertTrue(hit.get(1).startsWith("Sea kayaks. A sea kayak"));

        results.performItemClick(results.getChildAt(0), 0, 0);
        // Delivers the search result to the reader as Android would when the search finishes; page
        // 4 is pager index 3.
        AppRun.returnResult(reader, search);
        assertEquals(3, reader.getCurrentPagerItem());
    }
}
