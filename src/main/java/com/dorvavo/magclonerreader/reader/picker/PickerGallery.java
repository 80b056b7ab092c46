/*
 * Lays a pager over the whole view with a thin page indicator pinned to its bottom edge. initUi
 * builds both and hooks up analytics and touch handling. onImageGalleryLoaded and onHotSpotShown
 * attach a fresh adapter and jump to mStartPage, while onHotSpotHide detaches it. The inner
 * adapter creates one gallery item per image on demand, then stops and removes it when the pager
 * lets it go.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;
import com.viewpagerindicator.UnderlinePageIndicator;

/**
 * Standard gallery: the images side by side in a pager the reader swipes through, with an
 * indicator under them unless the picker hides its controls.
 */
public class PickerGallery extends PickerGalleryBase {

	private ViewPager mGalleryPager;
	private UnderlinePageIndicator mIndicator;

	public PickerGallery(Context context) {
		super(context);
	}

	@Override
	protected void initUi() {
		mGalleryPager = new ViewPager(mContext);
		mGalleryPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		addView(mGalleryPager);

		mIndicator = new UnderlinePageIndicator(mContext);
		// The indicator is 4 dp tall converted to pixels, e.g. density 2.0 gives 8 px.
		FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				(int) (4 * getResources().getDisplayMetrics().density), Gravity.BOTTOM);
		mIndicator.setLayoutParams(indicatorParams);
		addView(mIndicator);

		mGalleryPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				mAnalyticsSuite.pickerEvent(mPicker, mIssue, "galleryscrolled", mIsCustom);
			}
		});

		// Swiping the gallery must not turn the reader's page
		mGalleryPager.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				// Scrolling is flagged on down and move and cleared on up or cancel; returning
				// false leaves the event to the pager, so swiping still works.
				setScrolling(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
				return false;
			}
		});
	}

	@Override
	public void onHotSpotShown() {
		onImageGalleryLoaded();
	}

	@Override
	public void onHotSpotHide() {
		// Removing the adapter makes the pager destroy its current items, which runs destroyItem
		// and stops each one.
		mGalleryPager.setAdapter(null);
	}

	@Override
	protected void onImageGalleryLoaded() {
		// A new adapter each time means the items are rebuilt from the current mIssueGalleryImages
		// list.
		mGalleryPager.setAdapter(new GalleryAdapter());
		mGalleryPager.setCurrentItem(mStartPage);

		// When controls are hidden the indicator is only hidden and never bound to the pager.
		if (mHideControls) {
			mIndicator.setVisibility(View.GONE);
		} else {
			mIndicator.setViewPager(mGalleryPager);
		}
	}

	private class GalleryAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mIssueGalleryImages.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ViewPickerGalleryItem item = new ViewPickerGalleryItem(mContext);
			item.setLayoutParams(new ViewPager.LayoutParams());
			container.addView(item);
			item.setPickerItem(mPicker, mIssueGalleryImages.get(position), mIssue, mCallback, mInterceptController.getInterceptPager(), mInterceptController.getInterceptListView(), position);
			return item;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPickerGalleryItem) object).stopPicker();
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Items are their own keys: instantiateItem returns the view it added, so identity is
			// the match.
			return view == object;
		}
	}
}
