/*
 * Stacks one gallery item per image in a single frame and keeps only the item at mCurrentImage
 * visible. initUi builds the frame. onImageGalleryLoaded and onHotSpotShown rebuild all items, and
 * onHotSpotHide drops them. Each tap advances mCurrentImage through showImage and reports a
 * gallery-scrolled event.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;

/**
 * Flip gallery: the images lie on top of each other and one is shown at a time; a tap fades to
 * the next one, after the last back to the first. Hidden images stay laid out (INVISIBLE), so
 * each loads once it has a size.
 */
public class PickerFlipGallery extends PickerGalleryBase {

	private FrameLayout mFrame;
	/**
	 * Index of the visible child in mFrame, meaningful only while the frame holds its items.
	 */
	private int mCurrentImage;

	public PickerFlipGallery(Context context) {
		super(context);
	}

	@Override
	protected void initUi() {
		mFrame = new FrameLayout(mContext);
		mFrame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		addView(mFrame);

		mFrame.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int count = mFrame.getChildCount();
				// With one image or none, a tap does nothing and sends no event.
				if (count > 1) {
					// The modulo wraps the last image back to the first, e.g. with 3 images index
					// 2 moves to (2 + 1) % 3 = 0.
					showImage((mCurrentImage + 1) % count);
					mAnalyticsSuite.pickerEvent(mPicker, mIssue, "galleryscrolled", mIsCustom);
				}
			}
		});
	}

	private void showImage(int index) {
		View current = mFrame.getChildAt(mCurrentImage);
		if (current != null) {
			current.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_out));
			current.setVisibility(View.INVISIBLE);
		}
		View next = mFrame.getChildAt(index);
		next.setVisibility(View.VISIBLE);
		next.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
		mCurrentImage = index;
	}

	@Override
	public void onHotSpotShown() {
		onImageGalleryLoaded();
	}

	@Override
	public void onHotSpotHide() {
		mFrame.removeAllViews();
	}

	@Override
	protected void onImageGalleryLoaded() {
		// Clearing first keeps repeated calls, one per showing of the hotspot, from stacking
		// duplicate items.
		mFrame.removeAllViews();

		for (int i = 0; i < mIssueGalleryImages.size(); i++) {
			ViewPickerGalleryItem item = new ViewPickerGalleryItem(mContext);
			item.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			item.setVisibility(View.INVISIBLE);
			mFrame.addView(item);
			item.setPickerItem(mPicker, mIssueGalleryImages.get(i), mIssue, mCallback, mInterceptController.getInterceptPager(), mInterceptController.getInterceptListView(), i);
		}

		// A start page past the last image falls back to the first, e.g. start page 5 with 3
		// images shows index 0.
		mCurrentImage = mStartPage < mFrame.getChildCount() ? mStartPage : 0;
		mFrame.getChildAt(mCurrentImage).setVisibility(View.VISIBLE);
	}
}
