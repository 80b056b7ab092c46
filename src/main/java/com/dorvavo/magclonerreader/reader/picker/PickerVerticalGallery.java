/*
 * Vertical gallery picker built on a ListView that fills the frame and shows one gallery image per
 * row, each row as tall as the list. Once the base class has loaded a non-empty image list,
 * onImageGalleryLoaded attaches a new adapter scrolled to the start page and reports touch
 * scrolling to the intercept controller. Hiding the hotspot drops the adapter. Showing it builds a
 * new one, which also returns the list to the start page.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;

public class PickerVerticalGallery extends PickerGalleryBase {

	private ListView mListView;

	public PickerVerticalGallery(Context context) {
		super(context);
	}

	@Override
	protected void initUi() {
		// setup views
		mListView = new ListView(mContext);
		android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.FILL_PARENT, android.widget.FrameLayout.LayoutParams.FILL_PARENT);
		mListView.setLayoutParams(params);
		mListView.setDivider(null);
		addView(mListView);


		// Clicks go to the callback only when one is set, and the row position is the image index.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mCallback != null) {
					// Reports the clicked position, with 0 as the second argument.
					mCallback.onPickerClicked(mPicker, 0, position, view);
				}
			}
		});

		mListView.setFastScrollEnabled(true);
	}

	@Override
	public void onHotSpotShown() {
		onImageGalleryLoaded();
	}

	@Override
	public void onHotSpotHide() {
		mListView.setAdapter(null);
	}

	@Override
	protected void onImageGalleryLoaded() {
		
		mListView.setAdapter(new GalleryAdapter());
		mListView.setSelection(mStartPage);
		
		if (mListView != null) {
			mListView.setOnTouchListener(new OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					int action = event.getAction();
					
					// Down and move mark scrolling; up, cancel and any other action clear it.
					// Returning false leaves the event to the ListView, so it still scrolls.
					if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
						setScrolling(true);
					} else {
						setScrolling(false);
					}
					return false;
				}
			});
		}
	}



	private class GalleryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The count reads the picker's list directly, while getView reads the list reference
			// the base class stored. Both come from the same getter.
			if (mPicker.getListIssueGalleryImageAppData() == null) {
				return 0;
			} else {
				return mPicker.getListIssueGalleryImageAppData().size();
			}
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewPickerGalleryItem item;

			if (convertView == null) {
				item = new ViewPickerGalleryItem(mContext);
				// Rows take their height from the list when first created, and recycled rows keep
				// that height.
				android.widget.AbsListView.LayoutParams params = new android.widget.AbsListView.LayoutParams(android.widget.FrameLayout.LayoutParams.FILL_PARENT, mListView.getHeight());
				item.setLayoutParams(params);
			} else {
				item = (ViewPickerGalleryItem)convertView;
			}

			item.setPickerItem(mPicker, mIssueGalleryImages.get(position), mIssue, mCallback, mInterceptController.getInterceptPager(), mInterceptController.getInterceptListView(), position);

			// Fires on every row bind, including the first display, not only when the user
			// scrolls.
			mAnalyticsSuite.pickerEvent(mPicker, mIssue, "galleryscrolled", mIsCustom);

			return item;
		}
	}
}
