/*
 * Hosts one reader page: a MagazineView at child index 0 under a centred progress bar, plus other
 * child views such as pickers that are added to it. start must run first; until then, and after
 * destroyItem, the calls that go through mMagazineView do nothing, and removeLoadingView needs the
 * progress bar that start creates. removeHighRes and stopVideos walk the children to release
 * videos and stop 360 galleries, and only removeHighRes also detaches them.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.PickerBase;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

import javax.inject.Inject;

public class MagazinePage extends FrameLayout
{
	private static final String TAG = "MagazinePage";
	private MagazineView mMagazineView;
	private ProgressBar mProgressBar;

	public Context mContext;
	public Issue mIssue;
	public ViewPager mViewPager;

	@Inject
	DeviceInfo mDeviceInfo;

	/**
	 * The cast requires the application context to be a BaseApplication; injection sets
	 * mDeviceInfo before anything else runs. The LayoutTransition animates children being added,
	 * removed or hidden.
	 */
	public MagazinePage(Context context)
	{
		super(context);

		((BaseApplication) context.getApplicationContext())
				.getAppComponent()
				.plusViewComponent(new ViewModule(context))
				.inject(this);

		LayoutTransition transition = new LayoutTransition();
		setLayoutTransition(transition);
	}

	/**
	 * init runs before loadMagazineView because init calls removeAllViews, which would otherwise
	 * also remove the new MagazineView.
	 */
	public void start(Context context, int pagePosition, iReaderSingleClick iSingleTap, ArrayList<Picker> pickers, Issue mCurrentIssue, ViewPager viewPager)
	{
		mIssue = mCurrentIssue;
		mViewPager = viewPager;
		mContext = context;
		init(context);
		loadMagazineView(context, pagePosition, iSingleTap, pickers, mIssue);
	}

	private void init(Context context)
	{
		removeAllViews();
		// Show loader view
		MCLog.v(TAG, "Adding Loading View");
		mProgressBar = new ProgressBar(context);
		LayoutParams loadingViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		loadingViewLayoutParams.gravity = Gravity.CENTER;
		mProgressBar.setLayoutParams(loadingViewLayoutParams);

		// The tint setters exist only from Lollipop on, so earlier devices keep the default
		// progress bar colour.
		if(DeviceInfo.isMinLollipop())
		{
			mProgressBar.setIndeterminateTintMode(PorterDuff.Mode.SRC_IN);
			mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.progress_bar_store_branded)));
		}

		addView(mProgressBar);
		mProgressBar.setVisibility(View.VISIBLE);
	}

	private void loadMagazineView(Context context, int pagePosition, iReaderSingleClick iSingleTap, ArrayList<Picker> pickers, Issue mCurrentIssue)
	{
		mMagazineView = new MagazineView(context, pagePosition, iSingleTap, pickers, this, mCurrentIssue);
		// Index 0 puts the page under the progress bar, so the bar draws on top until
		// removeLoadingView hides it.
		addView(mMagazineView, 0);
	}

	public void setPicker(ArrayList<Picker> pickers)
	{
		if(mMagazineView != null)
		{
			mMagazineView.setPicker(pickers);
		}
	}

	/**
	 * Hides the bar rather than removing it, so removeHighRes can still recognise it and keep it.
	 */
	public void removeLoadingView()
	{
		MCLog.v(TAG, "Removing Loading View");
		mProgressBar.setVisibility(View.GONE);
	}

	/**
	 * Matches are first collected and only removed after the loop. Removing inside the loop would
	 * shift indices: with children [page, A, B, bar], removing A at i=1 moves B to 1 and the loop
	 * skips it. Each child is wrapped in its own try, so a failure on one child does not stop the
	 * rest.
	 */
	public void removeHighRes()
	{
		if(mMagazineView != null)
		{
			mMagazineView.removeHighRes();
		}

		// Loop through the children
		try
		{
			int nbOfChilds = getChildCount();
			ArrayList<View> toRemoveViews = new ArrayList<>();

			for (int i=0; i < nbOfChilds; i++)
			{
				View childView;
				try
				{
					childView = getChildAt(i);

					// If the view is not the MagazineView or Loading Bar
					if ( ! (childView instanceof MagazineView || childView == mProgressBar))
					{
						if (childView instanceof PickerVideoView)
						{
							MCLog.v(TAG, "Stopping video");
							((PickerVideoView) childView).release();
						}
						else if (childView instanceof Picker360Gallery)
						{
							MCLog.v(TAG, "Stopping animated gallery");
							((Picker360Gallery) childView).stopAnimating();
						}
						// Queue the view for removal
						toRemoveViews.add(childView);
					}
				}
				catch (Exception ignored)
				{
				}
			}
			// Time to kill them all
			for (View view : toRemoveViews)
			{
				try
				{
					MCLog.v(TAG, "Removing view");
					removeView(view);
				}
				catch (Exception ignored)
				{
				}
			}
		}
		catch (Exception ignored)
		{
		}
	}

	/**
	 * Children are stopped but stay attached, so the page keeps its layout. Videos are matched
	 * inside the PickerBase branch, and galleries only in the else branch.
	 */
	public void stopVideos()
	{
		PickerBase picker;
		try
		{
			// Loop through the children
			int nbOfChilds = getChildCount();
			for (int i=0; i < nbOfChilds; i++)
			{
				View childView;
				try
				{
					childView = getChildAt(i);
					// If the view is a picker
					if (childView instanceof PickerBase)
					{
						picker = (PickerBase) childView;
						if (picker instanceof PickerVideoView)
						{
							MCLog.v(TAG, "Stopping video");
							((PickerVideoView) picker).release();
						}
					}
					else if (childView instanceof Picker360Gallery)
					{
						MCLog.v(TAG, "Stopping animated gallery");
						((Picker360Gallery) childView).stopAnimating();
					}
				}
				catch (Exception ignored)
				{
				}
			}
		}
		catch (Exception ignored)
		{
		}
	}

	/**
	 * 1.0f, meaning no zoom, is returned when no MagazineView exists.
	 */
	public float getSaveScale()
	{
		if(mMagazineView != null)
		{
			return mMagazineView.mCurrentScale;
		}
		return 1.0f;
	}

	/**
	 * Ignored when there is no MagazineView, so a scale set before start or after destroyItem is
	 * lost.
	 */
	public void setSaveScale(float saveScale)
	{
		if(mMagazineView != null)
		{
			mMagazineView.mCurrentScale = saveScale;
		}
	}

	/**
	 * Nulling the field after onDestroyItem turns later delegating calls into no-ops, so a second
	 * destroyItem does nothing.
	 */
	public void destroyItem()
	{
		if(mMagazineView != null)
		{
			mMagazineView.onDestroyItem();
			mMagazineView = null;
		}
	}

	public void setLowResImages(Bitmap portraitImage, Bitmap landscapeImage)
	{
		if(mMagazineView != null)
		{
			mMagazineView.setLowResImages(portraitImage, landscapeImage);
		}
	}

	public void setHighResImages(Bitmap portraitImage, Bitmap landscapeImage)
	{
		if(mMagazineView != null)
		{
			mMagazineView.setHighResImages(portraitImage, landscapeImage);
		}
	}

	public boolean isLowResLoaded()
	{
		if(mMagazineView != null)
		{
			return mMagazineView.isLowResLoaded();
		}
		return false;
	}

	/**
	 * Lets a gesture on the page stop the ViewPager from taking over the touch stream for a swipe.
	 * It does nothing if start was never called.
	 */
	public void setDisallowIntercept(boolean disallowIntercept)
	{
		if(mViewPager != null)
		{
			mViewPager.requestDisallowInterceptTouchEvent(disallowIntercept);
		}
	}

	public void invalidateView()
	{
		if(mMagazineView != null)
		{
			mMagazineView.invalidate();
		}
	}
}
