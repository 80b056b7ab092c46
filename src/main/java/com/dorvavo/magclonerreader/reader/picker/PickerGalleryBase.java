/*
 * Abstract base for gallery pickers that holds the picker, issue and callback, then waits until
 * the view is laid out before loading the gallery image list. The constructor calls initUi before
 * any subclass field initializers run, so subclasses must build their views there without relying
 * on their own initialized fields. setPicker stores its arguments, creates the
 * InterceptViewController that rows and scroll handling share, and sets the background. The first
 * global layout records the size and calls loadImageGallery, which either hides the view or hands
 * off to onImageGalleryLoaded. setScrolling needs setPicker to have run first, because the
 * controller is created there.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.picker.Utils.iHotSpot;

import java.util.ArrayList;

public abstract class PickerGalleryBase extends PickerBase implements iHotSpot {

	protected boolean mIsCustom;
	protected ArrayList<IssueGalleryImage> mIssueGalleryImages;
	protected InterceptViewController mInterceptController;
	protected Picker mPicker;
	protected IPickerCallback mCallback;
	protected int mColor;
	protected int mWidth;
	protected int mHeight;
	protected int mStartPage = 0;
	protected Context mContext;
	protected Issue mIssue;
	protected boolean mHideControls;
	
	public PickerGalleryBase(Context context) {
		super(context);
		mContext = context;
		
		initUi();
	}
	
	protected abstract void initUi();

	/**
	 * Issue must be non-null, and so must picker, because its settings are read before layout.
	 * Each call registers a new one-shot layout listener.
	 */
	public void setPicker(Issue issue, Picker picker, IPickerCallback callback, int color, ViewPager intereceptPager, int startPage, ListView interceptListView, boolean isCustom) {
		
		// setup variables
		if (issue == null) {
			throw new NullPointerException("Issue cannot be nulL");
		};
		
		mIssue = issue;
		mPicker = picker;
		mCallback = callback;
		mColor = color;
		mStartPage = startPage;
		mIsCustom = isCustom;
			
		// setup intercept controller
		mInterceptController = new InterceptViewController();
		mInterceptController.setInterceptListView(interceptListView);
		mInterceptController.setInterceptPager(intereceptPager);
		
		
		// setup ui
		if (!mPicker.getSettings().isTransparentBackground()) {
			setBackgroundColor(mColor);
		} else {
			setBackgroundResource(R.color.transparent);
		}
		
		if (mPicker.getSettings().hideControls() == true) {
			mHideControls = true;
		}

		// wait for layout before attempting to load data (width and height wont be ready)
		final PickerGalleryBase root = this;
		// getWidth and getHeight are zero before layout, so loading waits for it. The listener
		// removes itself, so the gallery loads once per setPicker call.
		getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {					 
						mWidth = root.getWidth();
						mHeight = root.getHeight();
						
						loadImageGallery();
						
						root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
				});
	}
	
	private void loadImageGallery() {
		
		mIssueGalleryImages = mPicker.getListIssueGalleryImageAppData();
		// A null list is treated as a load error, and an empty one leaves nothing to show. Both
		// cases hide the view, so subclasses only ever see a non-empty list.
		if (mIssueGalleryImages != null) {
			if (mIssueGalleryImages.size() == 0) {
				setVisibility(View.GONE);
			} else {
				onImageGalleryLoaded();
			}
		} else {
			onErrorLoadingGallery();
		}
	}
	
	protected abstract void onImageGalleryLoaded();
	
	private void onErrorLoadingGallery() {
		setVisibility(View.GONE);
	}
	
	protected void setScrolling(boolean isScrolling) {
		mInterceptController.setIsScrolling(isScrolling);
	}
	
}
