/*
 * Zoomable layout that shows the picker's first gallery image as one ViewPickerGalleryItem, sized
 * to the image's own pixel dimensions. Both constructors inject GalleryImageUtils through the
 * application's view component before anything else can use it. setPicker stores its arguments and
 * calls loadPanGallery, which reads the image bounds. When the bounds are not available, it starts
 * a background download; a successful download loads again, and a failed one retries. Hotspot show
 * and hide calls are passed on to the created item.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.picker.Utils.iHotSpot;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;
import com.dorvavo.magclonerreader.reader.views.ZoomLayout;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class PickerPanImage extends ZoomLayout implements iHotSpot {

	private Issue mIssue;
	private IPickerCallback mCallback;
	
	/**
	 * Counts downloads over the view's whole life. The counter is never reset, so at most five
	 * downloads are started in total.
	 */
	private static final int MAX_RETRY_ATTEMPTS = 5;
	private int mCurrentRetryAttempt = 0;
	
	private ViewPickerGalleryItem item;
	private ViewPager mInterceptPager;
	private ListView mInterceptListView;
	
	@Inject
	GalleryImageUtils mGalleryImageUtils;

	public PickerPanImage(Context context) {
		super(context);

		onInject();
	}

	public PickerPanImage(Context context, AttributeSet attrs) {
		super(context, attrs);

		onInject();
	}

	private void onInject() {
		((BaseApplication)getContext().getApplicationContext())
		.getAppComponent()
		.plusViewComponent(new ViewModule(getContext()))
		.inject(PickerPanImage.this);
	}
	
	public void setPicker(Issue issue, Picker picker, IPickerCallback callback, ViewPager intereceptPager, ListView interceptListView) {

		mPicker = picker;
		mIssue = issue;
		mCallback = callback;
		mInterceptListView = interceptListView;
		mInterceptPager = intereceptPager;

		this.setIntereceptPager(intereceptPager);
		
		loadPanGallery();
	}

	/**
	 * Width and height come from the decode options' outWidth and outHeight. For example, 2048 by
	 * 1536 gives a child of exactly that size for the zoom layout to pan over. Null options mean
	 * the image cannot be read yet.
	 */
	private void loadPanGallery() {
		
		BitmapFactory.Options options = mGalleryImageUtils.getGalleryImageOptions(mPicker.getListIssueGalleryImageAppData().get(0));
		
		if (options == null) {
			reDownloadImage();
		} else {
			
			int height = options.outHeight;
			int width = options.outWidth;
			
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);

			item = new ViewPickerGalleryItem(getContext());
			item.setLayoutParams(params);

			item.setPickerItem(mPicker, mPicker.getListIssueGalleryImageAppData().get(0), mIssue, mCallback, mInterceptPager, mInterceptListView, 0);

			addView(item);
			setupChildView();
		}
	}

	private void reDownloadImage() {

		// The increment comes before the check, so attempts 1 to 5 each start a download and the
		// sixth call only logs.
		mCurrentRetryAttempt++;

		if (mCurrentRetryAttempt > MAX_RETRY_ATTEMPTS) {
			MCLog.v("ZoomLayout", "Given up attempting to download image");
		} else {
			MCLog.v("ZoomLayout", "Image is missing. Downloading. Attempt " + mCurrentRetryAttempt);
			new DownloadImage().execute();
		}
	}

	/**
	 * Download the missing image
	 */
	private class DownloadImage extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			return mGalleryImageUtils.downloadGalleryImage(mPicker.getListIssueGalleryImageAppData().get(0));
		}

		/**
		 * Runs on the UI thread, so loadPanGallery can add views here. A failed download goes back
		 * through reDownloadImage and its attempt limit.
		 */
		@Override
		protected void onPostExecute(Boolean result) {
			if (result == true) {
				loadPanGallery();
			} else {
				reDownloadImage();
			}
		}
	}

	/**
	 * item is only assigned after loadPanGallery has found the image, so both hotspot calls depend
	 * on that having happened.
	 */
	@Override
	public void onHotSpotShown() {
		item.onShown();
	}

	@Override
	public void onHotSpotHide() {
		item.onHidden();
	}
	
	/**
	 * True when the first gallery image carries a non-null, non-empty list of picker items.
	 */
	@Override
	protected boolean getHasLayers() {
		IssueGalleryImage issueGalleryImage = mPicker.getListIssueGalleryImageAppData().get(0);
		if (issueGalleryImage.getListGalleryPickerItems() != null && issueGalleryImage.getListGalleryPickerItems().size() > 0 ) {
			return true;
		}
		
		return false;
	}
}
