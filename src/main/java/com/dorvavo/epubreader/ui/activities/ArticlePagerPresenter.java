/*
 * Drives a paged reader over all articles of an EPub, with the articles of every section laid out
 * in one index sequence. After setData and init, start finds the pager index of the chosen
 * article, builds the adapter, selects that page and starts the read timer. Each page change or
 * pause closes the timing window for the page being tracked. If the window was long enough, it
 * reports that page's read seconds and highest read percentage to analytics, then opens a new
 * window for the new page. setPageReadPercentage and the private getter share the percentage map
 * under the object lock.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.model.MapPage;
import com.dorvavo.epubreader.model.Section;
import com.dorvavo.epubreader.ui.adapters.ArticleAdapter;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

public class ArticlePagerPresenter extends BasePresenter<ArticlePagerPresenter.View> {

	private final static String TAG = "ArticlePagerPresenter";

	/** Minimum page read time, in seconds, to log to analytics */
	private final static long MIN_READ_TIME = 1;

	private EPub mEpub;
	private Issue mIssue;
	private EpubArticle mEpubArticle;
	private ArticleAdapter mAdapter;
	private int mStartIndex;
	private String mSearchQuery;
	private long mReadStartTime;
	/**
	 * Highest read percentage seen per zero-based page. The map is created on the first
	 * setPageReadPercentage call, so any read before that returns 0.
	 */
	private HashMap<Integer, Integer> mPageReadPercentage;
	/**
	 * Zero-based page whose read time is being measured; analytics receive it plus one.
	 */
	private int mLastArticlePageNumber;

	@Inject AnalyticsSuite mAnalyticsSuite;

	@Inject ArticlePagerPresenter() {}

	void setData(EpubArticle epubArticle, String search, Issue issue, EPub epub) {
		mEpubArticle = epubArticle;
		mSearchQuery = search;
		mIssue = issue;
		mEpub = epub;
	}

	@Override
	protected void start() {
		// Order matters: createAdapter passes mStartIndex to the adapter, and setCurrentItem then
		// selects the same index.
		calculateStartIndex();
		createAdapter();
		mView.setCurrentItem(mStartIndex);
		mView.setToolbarTitle(mEpubArticle.getSectionName());
		// Until this point mReadStartTime is 0, and sendAnalytics reports nothing while it is 0.
		mReadStartTime = mView.getCurrentTime();
	}

	@Override
	public void init(View view) {
		super.init(view);
	}

	public ArticleAdapter getAdapter() {
		return mAdapter;
	}

	/**
	 * Counts articles across sections in order until a file name matches. Example: with sections
	 * of 3 and 2 articles, the second article of the second section gives 3 + 1 = 4. With no match
	 * the result is the total article count; with no EPub or no sections, mStartIndex is left
	 * unchanged.
	 */
	private void calculateStartIndex() {
		if (mEpub != null && mEpub.getSections() != null) {
			mStartIndex = 0;
			Iterator<Section> iterator = mEpub.getSections().iterator();
			while (iterator.hasNext()) {
				for(EpubArticle a: iterator.next().getArticles()) {
					if (a.getFileName().equals(mEpubArticle.getFileName())) {
						return;
					} else {
						mStartIndex++;
					}
				}
			}
		}
	}

	private void createAdapter() {
		mAdapter = new ArticleAdapter(mView.getFragManager(), mEpub, mView.getToolbarColour(), mStartIndex, mSearchQuery, mIssue.getTitleId());
		mView.setAdapter(mAdapter);
	}

	void onPageSelected(int position) {
		sendAnalytics(position);
		refreshPrintMenuButton(position);
	}

	void onPause(int position) {
		// Recorded before sendAnalytics, so the time since the last reset is reported against the
		// page shown at pause.
		mLastArticlePageNumber = position;
		sendAnalytics(position);
	}

	void refreshPrintMenuButton(int position) {
		EpubArticle a = mEpub.getArticle(position);
		if (a != null) {
			mView.setToolbarTitle(a.getSectionName());
			mView.setPrintButtonVisible(!a.isAdvert());
		}
	}

	private void sendAnalytics(int position) {
		MCLog.v(TAG, "Send analytics mPosition: " + position);
		if (mReadStartTime > 0) {
			// Clock values are in milliseconds and integer division truncates, so 1999 ms gives 1
			// second and is sent, while 999 ms gives 0 and is skipped.
			long readTime = (mView.getCurrentTime() - mReadStartTime) / 1000;
			if (readTime >= MIN_READ_TIME) {
				mAnalyticsSuite.ePubArticleReadTime(mIssue, mLastArticlePageNumber + 1, readTime, getPageReadPercentage(mLastArticlePageNumber));
				MCLog.v(TAG, "Sending page read time for page: " + (mLastArticlePageNumber + 1) + ". Read time: " + readTime + ". Read percent: " +
						getPageReadPercentage(mLastArticlePageNumber));
			} else {
				MCLog.v(TAG, "Read time too short");
			}
		}
 		// Restarts the window for the new page whether or not anything was sent.
 		mLastArticlePageNumber = position;
		mReadStartTime = mView.getCurrentTime();
	}

	/** Page number is starting from 0 */
	synchronized void setPageReadPercentage(int page, Integer percentage) {
		if (mPageReadPercentage == null) {
			mPageReadPercentage = new HashMap<>();
		}
		// A rejected value leaves any stored percentage unchanged.
		if (percentage > 100 || percentage < 0) {
			MCLog.e(TAG, "Read percentage out of range");
			return;
		}

		Integer previousReadPercent = getPageReadPercentage(page);
		// Keeps only the maximum: with 40 stored, 30 is ignored and 70 replaces it.
		if (percentage > previousReadPercent) {
			mPageReadPercentage.put(page, percentage);
		}
	}

	private synchronized Integer getPageReadPercentage(int page) {
		if (mPageReadPercentage == null) {
			return 0;
		}
		if (mPageReadPercentage.containsKey(page)) {
			return mPageReadPercentage.get(page);
		} else {
			return 0;
		}
	}



	void onGotoPrint() {
		// Print page of the current article, or 0 if unknown
		int page = 0;
		// Maps the pager position to its article, then to a print page through the EPub's page
		// map.
		EpubArticle a = mEpub.getArticle(mView.getCurrentItem());
		if (a != null) {
			MapPage m = mEpub.getMapPage(a);
			if (m != null) {
				page = m.getPage();
			}
		}
		mView.gotoPrint(mIssue, page);
	}


	interface View extends BaseView {
		@Override
		Context getActivityContext();
		void setAdapter(FragmentStatePagerAdapter adapter);
		void setToolbarTitle(String title);
		void setCurrentItem(int position);
		FragmentManager getFragManager();
		int getToolbarColour();
		void setPrintButtonVisible(boolean visible);
		void gotoPrint(Issue issue, int startPage);
		int getCurrentItem();
		/**
		 * Must be in milliseconds, since sendAnalytics divides the difference by 1000 to get
		 * seconds.
		 */
		long getCurrentTime();
	}
}
