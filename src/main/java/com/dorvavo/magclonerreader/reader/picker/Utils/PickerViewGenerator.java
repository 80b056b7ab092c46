/*
 * Creates the view for a page element (picker) and sizes and places it on the page. Callers
 * construct it with a Context, then call setIssue and init before getPickerView, because the
 * created views receive the issue, callback, list view and pager stored by those calls.
 * getPickerView turns the picker's fractional corner coordinates into pixel layout params. It then
 * asks getView for a view that matches the picker's type and gallery kind. It returns null when no
 * view applies or when creation throws.
 */
package com.dorvavo.magclonerreader.reader.picker.Utils;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;
import com.dorvavo.magclonerreader.reader.picker.PickerFlipGallery;
import com.dorvavo.magclonerreader.reader.picker.PickerGallery;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage;
import com.dorvavo.magclonerreader.reader.picker.PickerVerticalGallery;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;

public class PickerViewGenerator {

	private final Context mContext;
	private IPickerCallback mCallback;
	private ListView mListView;
	private ViewPager mViewPager;
	/**
	 * Print mode gives buttons no view and, on landscape double pages, shifts elements by one page
	 * width.
	 */
	private boolean mIsPrint;
	private Issue mIssue;

	public PickerViewGenerator(@NonNull Context context) {
		if (context == null) throw new NullPointerException("Context cannot be null");
		mContext = context;
	}

	public void setIssue(@NonNull Issue issue) {
		if (issue == null) throw new NullPointerException("Issue cannot be null");
		mIssue = issue;
	}

	public void init(IPickerCallback callback, ListView listView, ViewPager viewPager, boolean isPrint) {
		mCallback = callback;
		mListView = listView;
		mViewPager = viewPager;
		mIsPrint = isPrint;
	}

	public View getPickerView(Picker picker, int pageWidth, int pageHeight, int pagePositionX, int pagePositionY, boolean isDoublePage, OrientationUtil.OrientationMode mode) {
		return getPickerView(picker, getLayoutParams(picker, pageWidth, pageHeight, pagePositionX, pagePositionY, isDoublePage, mode));
	}

	/**
	 * Params are applied only when a view was made; a null view passes straight through to the
	 * caller.
	 */
	public View getPickerView(Picker picker, FrameLayout.LayoutParams params) {
		View pickerView = getView(picker);
		if (pickerView != null) {
			pickerView.setLayoutParams(params);
		}
		return pickerView;
	}

	/**
	 * Types are tested in the order video, gallery, web view, then button, so a type that matches
	 * several branches takes the first.
	 */
	private View getView(Picker picker) {
		try {
			Picker.Type type = picker.getType();

			// Video
			if (type.isVideo()) {
                PickerVideoView videoView = new PickerVideoView(mContext);
				videoView.setPicker(picker, mIssue);
				return videoView;

				// Gallery
			} else if (type.isGallery()) {

				// Gallery kinds are checked as 360 or animated, then pan, vertical and flip. A
				// standard gallery is the fallback.
				if (picker.getGalleryType().is360() || picker.getGalleryType().isAnimated()) {
					Picker360Gallery picker360Gallery = new Picker360Gallery(mContext);
                    picker360Gallery.setPicker(mIssue, picker, mCallback, Color.BLACK, mViewPager, 0, mListView, false);
					return picker360Gallery;

				} else if (picker.getGalleryType().isPan()) {
					PickerPanImage pickerPanImage = new PickerPanImage(mContext);
					pickerPanImage.setPicker(mIssue, picker, mCallback, mViewPager, mListView);
					pickerPanImage.setIntercept(mListView);
					return pickerPanImage;

				} else if (picker.getGalleryType().isVertical()) {
					PickerVerticalGallery pickerVerticalGallery = new PickerVerticalGallery(mContext);
                    pickerVerticalGallery.setPicker(mIssue, picker, mCallback, Color.BLACK, mViewPager, 0, mListView, false);
					return pickerVerticalGallery;

				} else if (picker.getGalleryType().isFlip()) {
					PickerFlipGallery pickerFlipGallery = new PickerFlipGallery(mContext);
					pickerFlipGallery.setPicker(mIssue, picker, mCallback, Color.BLACK, mViewPager, 0, mListView, false);
					return pickerFlipGallery;

				} else if (picker.getListIssueGalleryImageAppData() != null && picker.getListIssueGalleryImageAppData().size() > 0) { // Standard gallery
					PickerGallery pickerGallery = new PickerGallery(mContext);
					pickerGallery.setPicker(mIssue, picker, mCallback, Color.BLACK, mViewPager, 0, mListView, false);
					return pickerGallery;
				}

			} else if (type.isAllWebviewTypes()) {
                PickerWebView webView = new PickerWebView(mContext);
                webView.setPicker(picker, mIssue);
                webView.setInterceptListView(mListView);
                return webView;

			} else if (picker.getType().isStandardButton() || picker.getType().IsHotSpotActivator()) {
				if (mIsPrint) return null; // No click-able buttons in print mode
				PickerButton pickerButton = new PickerButton(mContext);
				pickerButton.setPicker(picker, mCallback);
				return pickerButton;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	FrameLayout.LayoutParams getLayoutParams(Picker picker, int pageWidth, int pageHeight, int pagePositionX, int pagePositionY, boolean isDoublePage, OrientationUtil.OrientationMode mode) {

		// Picker corners are fractions of the page. Example: topLeftX 0.25 and bottomRightX 0.75
		// on an 800 px page give start_x 200, end_x 600 and a width of 400.
		float start_x = picker.getTopLeftX() * (float) pageWidth;
		float start_y = picker.getTopLeftY() * (float) pageHeight;
		float end_x = picker.getBottomRightX() * (float) pageWidth;
		float end_y = picker.getBottomRightY() * (float) pageHeight;

		// This shift applies only in print mode on a double page in LANDSCAPE_DOUBLE_PAGE. With
		// pageWidth 800, the example above moves to 1000 to 1400, and the width stays 400.
		if (mIsPrint && isDoublePage) {
			if (mode == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE) {
				start_x += pageWidth;
				end_x += pageWidth;
			}
		}

		float imgViewWidth = end_x - start_x;
		float imgViewHeight = end_y - start_y;

		// The page offsets change only the margins; width and height were fixed above.
		start_x += pagePositionX;
		start_y += pagePositionY;
		// Floats are truncated toward zero, so a width of 399.9 becomes 399 px.
		FrameLayout.LayoutParams params = mGetLayoutParam.getLayoutParams((int) imgViewWidth, (int) imgViewHeight);
		params.setMargins((int) start_x, (int) start_y, 0, 0);
		// NO_GRAVITY leaves the top-left margins as the only positioning.
		params.gravity = Gravity.NO_GRAVITY;
		return params;
	}

	// Creates the layout params for a picker view of the given size
	interface GetLayoutParam {
		FrameLayout.LayoutParams getLayoutParams(int width, int height);
	}

	/**
	 * Default factory that builds plain FrameLayout params with the given width and height.
	 */
	class GetLayoutParamImpl implements GetLayoutParam {

		@Override
		public FrameLayout.LayoutParams getLayoutParams(int width, int height) {
			return new FrameLayout.LayoutParams(width, height);
		}
	}

	/**
	 * Package-private, so code in this package can replace how the params are built.
	 */
	GetLayoutParam mGetLayoutParam = new GetLayoutParamImpl();

}
