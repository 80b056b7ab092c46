/*
 * ViewPager adapter for the standard reader. For each position it takes a MagazinePage from the
 * StandardReaderCallback, starts it with the click callback, picker array, issue and pager, and
 * then gives it low-resolution left and right bitmaps chosen by the current orientation mode.
 * Pages are added to and removed from the container directly, and each page object is its own
 * view.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.enums.PageBitmapType;
import com.dorvavo.magclonerreader.reader.interfaces.StandardReaderCallback;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;

public class StandardReaderAdapter extends PagerAdapter {

	private GetBitmap mGetBitmap;

	private Context mContext;
	private ViewPager mPager;
	/**
	 * Set only in the constructor and returned by getCount, so the page count stays fixed for the
	 * adapter's lifetime.
	 */
	private int mNumPages;
	private StandardReaderCallback iPageAdapter;
	private iReaderSingleClick mClickCallback;
	private Issue mIssue;

	private final OrientationUtil mOrientationUtil;
	private final Activity mActivity;


	public StandardReaderAdapter(Context context, int numPages, StandardReaderCallback pageAdapter, Issue issue, iReaderSingleClick clickCallback, ViewPager pager, GetBitmap getBitmap, Activity activity, OrientationUtil orientationUtil) {
		mContext = context;
		mNumPages = numPages;
		iPageAdapter = pageAdapter;
		mIssue = issue;
		mClickCallback = clickCallback;
		mPager = pager;
		mGetBitmap = getBitmap;
		mActivity = activity;
		mOrientationUtil = orientationUtil;
	}



	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Leftover last-page check; the result is unused
		if (position != 0) {
			int lastPage = mNumPages - 1;
		}
		// The callback supplies the MagazinePage instances; this adapter starts them, gives them
		// bitmaps and attaches them.
		MagazinePage page = iPageAdapter.getMagazinePage(position);

		page.start(mContext, position, mClickCallback, iPageAdapter.getPickerArray(), mIssue, mPager);


		Bitmap leftBitmap = null;
		Bitmap rightBitmap = null;

		// In double-page landscape mode, and always at the first position, both halves are loaded;
		// otherwise a position gets one half only.
		if (mOrientationUtil.getOrientation(mActivity, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE ||
				position == 0) {
			leftBitmap = mGetBitmap.getBitmap(PageBitmapType.LEFT_LOW, position, mActivity);
			rightBitmap = mGetBitmap.getBitmap(PageBitmapType.RIGHT_LOW, position, mActivity);

		} else {
			// In single-page mode the half is picked by parity: position 2 loads only its right
			// low bitmap and position 3 only its left, and the other half stays null.
			if (position % 2 == 0) {
				rightBitmap = mGetBitmap.getBitmap(PageBitmapType.RIGHT_LOW, position, mActivity);
			} else {
				leftBitmap = mGetBitmap.getBitmap(PageBitmapType.LEFT_LOW, position, mActivity);
			}
		}

		// The half that was not loaded is passed through as null.
		page.setLowResImages(leftBitmap, rightBitmap);

		// Index 0 inserts the new page at the start of the container's children.
		container.addView(page, 0);
		return page;
	}

	/*
	 * Maps a pager position to the issue's page number
	 */
	private int getPosition(int position) {
		return mIssue.getPageNumber(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((MagazinePage) object).destroyItem();
		// The page releases its own resources through destroyItem before it is detached from the
		// container.
		container.removeView((MagazinePage) object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// No pager state is saved, and restoreState ignores whatever it receives.
		return null;
	}

	@Override
	public int getCount() {
		return mNumPages;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the MagazinePage view itself as the key
		// object.
		return view == object;
	}
}
