/*
 * Opens the search screen for one issue, passing the query and issue as extras and starting it for
 * a result from the reader. Supplies an issue search fragment built from those extras.
 */
package com.dorvavo.magclonerreader.search;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;

/**
 * Text search within one issue, started from the reader's search menu; its result is the page to
 * show.
 */
public class ActivitySearchIssue extends ActivitySearchBase {

	private static final int REQUEST_SEARCH = 5000;

	public static void show(ReaderPrintActivity activity, String query, Issue issue) {
		Intent intent = new Intent(activity, ActivitySearchIssue.class);
		intent.putExtra(KEY_QUERY, query);
		intent.putExtra(KEY_ISSUE, issue);
		activity.startActivityForResult(intent, REQUEST_SEARCH);
	}

	@Override
	protected Fragment getResultsFragment() {
		// The issue comes back from the intent as a Parcelable, the form show stored it in.
		return FragmentSearchIssue.newInstance(mQuery, (Issue) getIntent().getParcelableExtra(KEY_ISSUE));
	}
}
