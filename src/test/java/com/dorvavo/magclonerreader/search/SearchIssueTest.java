package com.dorvavo.magclonerreader.search;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.widget.ListView;

import com.dorvavo.AppRun;
import com.dorvavo.azure.R;
import com.dorvavo.epubreader.ui.activities.EpubReaderTest;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search in an issue from the print reader: the server stand-in's hits, and the reader at the page of one. */
@RunWith(RobolectricTestRunner.class)
public class SearchIssueTest {

    @Test
    public void listsTheServersHitsAndOpensThePageOfOne() {
        Intent intent = AppRun.readFromStore(AppRun.launch(EpubReaderTest.OWNER_DEVICE), "Summer 2026", null);
        ReaderPrintActivity reader = Robolectric.buildActivity(ReaderPrintActivity.class, intent).setup().get();
        SearchView searchView = AppRun.find(reader.getWindow().getDecorView(), SearchView.class);
        searchView.setIconified(false);
        searchView.setQuery("kayak", true);

        Intent searchIntent = shadowOf(reader).getNextStartedActivity();
        ActivitySearchIssue search = Robolectric.buildActivity(ActivitySearchIssue.class, searchIntent).setup().get();
        ListView results = search.findViewById(R.id.search_issue_listview);
        assertTrue(AppRun.waitFor(() -> results.getChildCount() == 1));
        List<String> hit = AppRun.screen(results.getChildAt(0));
        assertEquals("Page 4", hit.get(0));
        assertTrue(hit.get(1).startsWith("Sea kayaks. A sea kayak"));

        results.performItemClick(results.getChildAt(0), 0, 0);
        assertTrue(search.isFinishing());
        shadowOf(reader).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(3, reader.getCurrentPagerItem());
    }
}
