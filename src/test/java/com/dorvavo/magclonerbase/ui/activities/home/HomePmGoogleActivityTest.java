/*
 * Drives the Google flavour's PM home through its store pages and its search box. The tests use
 * the screen's visible texts, read by AppRun.screen, to find things, and they tap the first
 * category and its first subcategory. They check the action bar title and the fragment in
 * content_frame at each step. Back presses must return to the home before a title card is tapped.
 * The search test first runs a query so that the history holds "sea", and it relies on that entry
 * when it reads the suggestion rows.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.search.PmSearchTitleUtil;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleGoogle;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The newsstand (PM) home of the Google store, started directly (this flavour's launcher is the
 * branded home): the store rows from the server stand-in, the category, subcategory and title
 * pages they lead to, and the store search. The screen is tall enough to lay out every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp")
public class HomePmGoogleActivityTest {

    /** Each category of the server stand-in, with its first subcategory. */
    private static final Map<String, String> CATEGORIES = Map.of("Travel & Outdoors", "Sea & Coast", "Food & Drink", "Cooking",
            "Art & Design", "Architecture", "Science & Nature", "Wildlife", "Hobbies", "Sailing & Boating", "Home & Garden", "Homes");

    @Test
    public void storeShowsTheServersRowsAndLeadsToACategoryAndATitlesIssues() {
        // A tall layout, from the class's qualifiers, keeps every row on screen, so screen() sees
        // all of their texts without scrolling.
        HomePmGoogleActivity home = AppRun.start(HomePmGoogleActivity.class);
        // After the silent sign-in: promotions, top subscriptions and six featured categories, of
        // which two become "Magazines" banners
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).containsAll(Arrays.asList("Sea stories", "New this month", "Top subscriptions"))
                && categories(home).size() == 4));

        // Takes the first category in the screen's order; CATEGORIES is used only to look up its
        // subcategory, so the unordered Map.of does not matter.
        String category = categories(home).get(0);
        assertTrue(AppRun.tap(home, category));
        // Its subcategories and its top selling issues
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).containsAll(Arrays.asList(CATEGORIES.get(category), "Top selling"))
                && AppRun.screen(home).stream().anyMatch(text -> text.startsWith("1. "))));
        assertEquals(category, home.getSupportActionBar().getTitle());

        assertTrue(AppRun.tap(home, CATEGORIES.get(category)));
        // More than one text means the title list has rows, and not only its frame.
        assertTrue(AppRun.waitFor(() -> page(home) instanceof FragmentPmTitleList && AppRun.screen(home).size() > 1));
        assertEquals(CATEGORIES.get(category), home.getSupportActionBar().getTitle());

        // Back goes through the store pages to the home, where a Coral Coast card opens its title page
        home.onBackPressed();
        // The first back leaves the subcategory list and the second leaves the category page,
        // which brings back the home rows.
        home.onBackPressed();
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Sea stories")));
        assertTrue(AppRun.tap(home, "Coral Coast"));
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).containsAll(Arrays.asList("May 2026", "July 2026"))));
        assertTrue(page(home) instanceof FragmentPmStoreTitleGoogle);
        assertEquals("Coral Coast", home.getSupportActionBar().getTitle());
    }

    @Test
    public void searchSuggestsTheServersTitlesAndListsWhatItFinds() {
        HomePmGoogleActivity home = AppRun.start(HomePmGoogleActivity.class);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Sea stories")));

        // A search is run and kept in the search history
        SearchView search = home.findViewById(R.id.menu_search);
        // Passing true submits the query, which both lists the results and adds "sea" to the
        // search history used below.
        search.setQuery("sea", true);
        assertTrue(AppRun.waitFor(() -> page(home) instanceof FragmentPmTitleList && AppRun.screen(home).contains("Azure")));
        assertFalse(AppRun.screen(home).contains("Coral Coast"));
        home.onBackPressed();
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).contains("Sea stories")));

        // Two letters fetch the server's suggestions; the rows are the matching history, then titles
        SearchView again = home.findViewById(R.id.menu_search);
        // Passing false only changes the text without submitting, so the suggestions adapter is
        // filled and no search is run.
        again.setQuery("co", false);
        // The count goes to one once the server's answer for "co" has arrived.
        assertTrue(AppRun.waitFor(() -> again.getSuggestionsAdapter().getCount() == 1));
        // No wait follows this query: the rows must already hold the history entry first and the
        // title after it.
        again.setQuery("s", false);
        assertEquals(Arrays.asList("sea", "Coral Coast"), suggestions(again));

        // Tapping the title opens its store page
        ((SearchView.SearchAutoComplete) again.findViewById(R.id.search_src_text)).getOnItemClickListener().onItemClick(null, null, 1, 1);
        // Position 1 is the second row, the title, not the history entry at position 0.
        assertTrue(AppRun.waitFor(() -> AppRun.screen(home).containsAll(Arrays.asList("May 2026", "July 2026"))));
        assertEquals("Coral Coast", home.getSupportActionBar().getTitle());
    }

    /**
     * The page shown is whatever fragment currently fills content_frame; it is null before any
     * fragment has been added.
     */
    private static Fragment page(HomePmGoogleActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Keeps the screen texts that are CATEGORIES keys, in screen order; a category drawn twice
     * would be counted twice.
     */
    private static List<String> categories(HomePmGoogleActivity home) {
        return AppRun.screen(home).stream().filter(CATEGORIES::containsKey).collect(Collectors.toList());
    }

    /**
     * Reads the title-name column of every row of the suggestions cursor, starting at the first
     * row. An empty cursor is already after its last row, so the loop gives an empty list.
     */
    private static List<String> suggestions(SearchView search) {
        List<String> rows = new ArrayList<>();
        Cursor cursor = search.getSuggestionsAdapter().getCursor();
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            rows.add(cursor.getString(cursor.getColumnIndex(PmSearchTitleUtil.COLUMN_TITLE_NAME)));
        }
        return rows;
    }
}
