/*
 * Reads the query from the starting intent, titles the toolbar with it and places the subclass's
 * results fragment in content_frame. Results call showPage, which hands the chosen page back to
 * the starting activity and closes this one. The home button closes the screen without a result.
 */
package com.dorvavo.magclonerreader.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import javax.inject.Inject;

/**
 * Base of the text search screens: a toolbar titled with the query over the results fragment.
 * Picking a result goes back to the reader at that page.
 */
public abstract class ActivitySearchBase extends BaseActivity {

	/**
	 * Intent extra holding the search text; subclasses put it when starting the screen.
	 */
	protected static final String KEY_QUERY = "query";
	/**
	 * ReaderPrintActivity.onActivityResult shows the page in the "page" extra for this result
	 * code.
	 */
	private static final int RESULT_SHOW_PAGE = 5001;
	private static final String KEY_PAGE = "page";

	@Inject ReaderRequests mReaderRequests;

	protected String mQuery;

	@Override
	protected void onInject() {
		((BaseApplication) getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(this))
			.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_base);
		initUi();

		// mQuery is read before the fragment is requested, since getResultsFragment builds its
		// fragment from it.
		mQuery = getIntent().getStringExtra(KEY_QUERY);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(mQuery);
		}

		// After a restore the fragment manager has already re-added the fragment.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
				.add(R.id.content_frame, getResultsFragment())
				.commit();
		}
	}

	/**
	 * The fragment that runs the search for mQuery and lists its results.
	 */
	protected abstract Fragment getResultsFragment();

	/**
	 * Package-private so results fragments in this package can call it; e.g. choosing page index 4
	 * returns result code 5001 with page 4.
	 */
	void showPage(int page) {
		Intent data = new Intent();
		data.putExtra(KEY_PAGE, page);
		setResult(RESULT_SHOW_PAGE, data);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Finishing without setResult reports RESULT_CANCELED to the starting activity.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
