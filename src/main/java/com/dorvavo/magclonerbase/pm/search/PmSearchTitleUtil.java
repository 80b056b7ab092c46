/*
 * Keeps the store's recent search texts in SharedPreferences as one newline-joined string, and
 * turns them, together with matching magazine titles, into the cursor that the suggestion list
 * draws. addSearchTextToHistory reads that string, reorders and trims it, then writes it back.
 * getCursor reads it again on every call, so each query sees the latest history.
 * SearchSuggestionsAdapter reads the rows back through the column names and type values declared
 * here.
 */
package com.dorvavo.magclonerbase.pm.search;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Search history of the store and the rows of the search suggestions: earlier searches (type 0)
 * followed by the suggested titles (type 1) that contain the query.
 */
public class PmSearchTitleUtil {

    /**
     * CursorAdapter needs the _id column; the adapter reads the other columns by these names.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TITLE_NAME = "titleName";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_IMAGE_URL = "imageUrl";

    public static final int TYPE_HISTORY = 0;
    public static final int TYPE_TITLE = 1;

    private static final String PREFS_SEARCH_HISTORY = "pmsearchhistory";
    private static final String HISTORY_SEPARATOR = "\n";
    private static final int MAX_HISTORY = 5;

    private final SharedPreferences mSharedPreferences;

    public PmSearchTitleUtil(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    /**
     * The newest search goes first; an earlier copy of the same text is moved up rather than kept
     * twice, and only the newest MAX_HISTORY are kept.
     */
    public void addSearchTextToHistory(String searchText) {
        ArrayList<String> history = getHistory();
        // remove(Object) drops the first entry equal to the text, and the match is case-sensitive.
        // Example: [A, B, C, D, E] plus C gives [C, A, B, D, E]; plus F gives [F, C, A, B, D, E],
        // which the loop trims to [F, C, A, B, D].
        history.remove(searchText);
        history.add(0, searchText);
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }

        StringBuilder stored = new StringBuilder();
        for (String item : history) {
            if (stored.length() > 0) {
                stored.append(HISTORY_SEPARATOR);
            }
            stored.append(item);
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        mSharedPreferences.edit()
                .putString(PREFS_SEARCH_HISTORY, stored.toString())
                .apply();
    }

    private ArrayList<String> getHistory() {
        String stored = mSharedPreferences.getString(PREFS_SEARCH_HISTORY, "");
        ArrayList<String> history = new ArrayList<>();
        // Without this check an empty value would split into a list with one empty entry.
        if (stored.length() > 0) {
            history.addAll(Arrays.asList(stored.split(HISTORY_SEPARATOR)));
        }
        return history;
    }

    /**
     * Matching ignores case. An empty query gives the whole history and no titles; suggestions may
     * be null when none have been loaded yet.
     */
    public Cursor getCursor(String query, ArrayList<Magazine> suggestions) {
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_ID, COLUMN_TITLE_NAME, COLUMN_TYPE, COLUMN_IMAGE_URL});
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        // A single counter runs over both parts, so every _id in the cursor is distinct.
        int id = 0;

        for (String item : getHistory()) {
            if (item.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                cursor.addRow(new Object[]{id++, item, TYPE_HISTORY, null});
            }
        }

        // contains("") is true, so an empty query lists all history, and this check keeps titles
        // out in that case. Example: query "alp", history [Alpha], titles [Alpha Weekly, Beta]
        // gives _id 0 Alpha type 0, then _id 1 Alpha Weekly type 1.
        if (suggestions != null && lowerQuery.length() > 0) {
            for (Magazine magazine : suggestions) {
                if (magazine.getName() != null && magazine.getName().toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                    cursor.addRow(new Object[]{id++, magazine.getName(), TYPE_TITLE, magazine.getLowCoverUrl()});
                }
            }
        }

        return cursor;
    }
}
