/*
 * Holds an optional pager and list and switches touch interception for both together. Either may
 * be left unset, and setIsScrolling then skips it.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

/**
 * Holds the scrolling views a picker sits in (the reader's pager and the page's list) and stops
 * them taking the touch while the picker itself is being scrolled.
 */
public class InterceptViewController {

	private ViewPager mInterceptPager;
	private ListView mInterceptListView;

	public InterceptViewController() {
	}

	public void setInterceptPager(ViewPager pager) {
		mInterceptPager = pager;
	}

	public ViewPager getInterceptPager() {
		return mInterceptPager;
	}

	public void setInterceptListView(ListView listView) {
		mInterceptListView = listView;
	}

	public ListView getInterceptListView() {
		return mInterceptListView;
	}

	/**
	 * While the picker is scrolling its parents may not intercept the touch
	 */
	public void setIsScrolling(boolean isScrolling) {
		if (mInterceptPager != null) {
			// True keeps the pager and list from taking over the gesture; false gives the touch
			// back to them.
			mInterceptPager.requestDisallowInterceptTouchEvent(isScrolling);
		}
		if (mInterceptListView != null) {
			mInterceptListView.requestDisallowInterceptTouchEvent(isScrolling);
		}
	}
}
