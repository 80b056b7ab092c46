/*
 * Reads the query and issue from its arguments when its view is made, then starts one server
 * search through mReaderRequests. The progress bar shows while the request runs. An answer with at
 * least one page fills the list; any other answer, or an error, shows the error view with a
 * message. Tapping a row asks the hosting ActivitySearchBase to return that page, so the fragment
 * must sit in such an activity.
 */
package com.dorvavo.magclonerreader.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.views.ListErrorView;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SearchIssueResults;
import com.dorvavo.magclonerreader.datamodel.v5.SearchPage;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Runs the server text search for one issue and lists the pages that matched, each with its page
 * thumbnail and the matched text.
 */
public class FragmentSearchIssue extends BaseFragment {

	/**
	 * Argument keys, read only by this class's own newInstance and onCreateView.
	 */
	private static final String KEY_QUERY = "query";
	private static final String KEY_ISSUE = "issue";

	/**
	 * Converts each result's description markup for display in its row.
	 */
	@Inject StringUtils mStringUtils;

	private Issue mIssue;
	private String mQuery;
	private ListView mListView;
	private ProgressBar mProgressBar;
	private ListErrorView mErrorView;

	/**
	 * Arguments go in a Bundle rather than in fields so they survive the system recreating the
	 * fragment.
	 */
	public static FragmentSearchIssue newInstance(String query, Issue issue) {
		FragmentSearchIssue fragment = new FragmentSearchIssue();
		Bundle bundle = new Bundle();
		bundle.putString(KEY_QUERY, query);
		bundle.putParcelable(KEY_ISSUE, issue);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onInject() {
		((BaseApplication) getActivity().getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(getActivity()))
			.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_search_issue, container, false);
		mListView = (ListView) view.findViewById(R.id.search_issue_listview);
		mProgressBar = (ProgressBar) view.findViewById(R.id.search_issue_progressbar);
		mErrorView = (ListErrorView) view.findViewById(R.id.search_issue_error_view);

		mQuery = getArguments().getString(KEY_QUERY);
		mIssue = getArguments().getParcelable(KEY_ISSUE);
		// The search runs every time the view is created, so a recreated view sends a fresh
		// request.
		search();

		return view;
	}

	private void search() {
		mProgressBar.setVisibility(View.VISIBLE);
		mErrorView.setVisibility(View.GONE);

		mReaderRequests.searchIssue(mQuery, mIssue, new Response.Listener<SearchIssueResults>() {
			@Override
			public void onResponse(SearchIssueResults response) {
				// The answer can arrive after the screen has gone.
				if (getActivity() == null) {
					return;
				}
				mProgressBar.setVisibility(View.GONE);
				// Each link of the chain is checked, so a null response, a null value, a null list
				// and an empty list all lead to the no-results message.
				if (response != null && response.value != null && response.value.SearchResults != null && response.value.SearchResults.size() > 0) {
					showResults(response.value.SearchResults);
				} else {
					// The message is the resource text, then the query, then a closing single
					// quote, e.g. query cat gives the resource text followed by cat'.
					showError(getString(R.string.pm_search_no_results) + mQuery + "'");
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (getActivity() == null) {
					return;
				}
				mProgressBar.setVisibility(View.GONE);
				showError(getString(R.string.pm_search_error));
			}
		});
	}

	private void showError(String message) {
		mErrorView.setTextString(message);
		mErrorView.setImageResource(R.drawable.error_vector_search);
		mErrorView.setVisibility(View.VISIBLE);
	}

	private void showResults(final ArrayList<SearchPage> pages) {
		mListView.setAdapter(new ArrayAdapter<SearchPage>(getActivity(), R.layout.contents_row, pages) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Rows are recycled, and every field is set again below so a reused row keeps
				// nothing from its earlier page.
				if (convertView == null) {
					convertView = LayoutInflater.from(getContext()).inflate(R.layout.contents_row, parent, false);
				}
				SearchPage page = getItem(position);

				// The thumbnail loads from the issue's page URL for the matched page number.
				mImageLoaderStatic.volleyLoadImage(mIssue.getLowPageUrl(page.PageNumber), (ImageView) convertView.findViewById(R.id.contentsImageView));
				// Page numbers are zero-based and shown one-based, e.g. PageNumber 4 shows "Page 5".
				((TextView) convertView.findViewById(R.id.contentsTitleTextView)).setText(getString(R.string.page) + " " + (page.PageNumber + 1));
				((TextView) convertView.findViewById(R.id.contentsDescTextView)).setText(mStringUtils.getHtml(page.Description));
				// The page column is hidden because the title already carries the page number.
				convertView.findViewById(R.id.contentsPageTextView).setVisibility(View.GONE);
				return convertView;
			}
		});
		// The zero-based PageNumber is passed back as is, e.g. the row titled Page 5 returns 4.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				((ActivitySearchBase) getActivity()).showPage(pages.get(position).PageNumber);
			}
		});
	}
}
