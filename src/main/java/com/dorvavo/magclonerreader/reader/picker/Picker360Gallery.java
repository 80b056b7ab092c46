package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;

import javax.inject.Inject;

/**
 * 360 and animated galleries: the gallery images are the frames of one picture. An animated
 * gallery plays them in a loop (once if the picker says so); a 360 gallery turns frame by frame as
 * the reader drags across it.
 */
public class Picker360Gallery extends PickerGalleryBase {

	private static final int FRAME_DURATION = 100;
	private static final int DRAG_DISTANCE_PER_FRAME = 20;

	@Inject
	GalleryImageUtils mGalleryImageUtils;

	private ImageView mImageView;
	private Bitmap[] mFrames;
	private int mLoadedFrames;
	private int mCurrentFrame;
	private float mLastTouchX;
	private boolean mIsAnimating;
	private Handler mHandler;

	private final Runnable mNextFrame = new Runnable() {
		@Override
		public void run() {
			if (!mIsAnimating) return;
			// Played once: stop on the last frame
			if (mPicker.getSettings().playAnimationOnce() && mCurrentFrame == mFrames.length - 1) {
				mIsAnimating = false;
				return;
			}
			showFrame(mCurrentFrame + 1);
			mHandler.postDelayed(this, FRAME_DURATION);
		}
	};

	public Picker360Gallery(Context context) {
		super(context);
	}

	@Override
	protected void onInject() {
		((BaseApplication) getContext().getApplicationContext())
				.getAppComponent()
				.plusViewComponent(new ViewModule(getContext()))
				.inject(this);
	}

	@Override
	protected void initUi() {
		mImageView = new ImageView(mContext);
		mImageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(mImageView);
	}

	@Override
	public void onHotSpotShown() {
		onImageGalleryLoaded();
	}

	@Override
	public void onHotSpotHide() {
		stopAnimating();
	}

	@Override
	protected void onImageGalleryLoaded() {
		stopAnimating();
		mFrames = new Bitmap[mIssueGalleryImages.size()];
		mLoadedFrames = 0;
		mCurrentFrame = mStartPage < mFrames.length ? mStartPage : 0;

		for (int i = 0; i < mIssueGalleryImages.size(); i++) {
			final int frame = i;
			mGalleryImageUtils.loadGalleryImage(mIssueGalleryImages.get(i), new GalleryImageUtils.OnGalleryImageLoaded() {
				@Override
				public void galleryImageLoaded(Bitmap bitmap) {
					onFrameLoaded(frame, bitmap);
				}
			});
		}
	}

	private void onFrameLoaded(int frame, Bitmap bitmap) {
		mFrames[frame] = bitmap;
		mLoadedFrames++;

		if (frame == mCurrentFrame) {
			mImageView.setImageBitmap(bitmap);
		}

		// All frames decoded: an animated gallery starts playing
		if (mLoadedFrames == mFrames.length && mPicker.getGalleryType().isAnimated()) {
			startAnimating();
		}
	}

	/**
	 * Shows the given frame, wrapping round at either end; frames that could not be decoded keep
	 * the previous image.
	 */
	private void showFrame(int frame) {
		int count = mFrames.length;
		mCurrentFrame = ((frame % count) + count) % count;
		if (mFrames[mCurrentFrame] != null) {
			mImageView.setImageBitmap(mFrames[mCurrentFrame]);
		}
	}

	private void startAnimating() {
		if (mHandler == null) {
			mHandler = new Handler();
		}
		mIsAnimating = true;
		mHandler.removeCallbacks(mNextFrame);
		mHandler.postDelayed(mNextFrame, FRAME_DURATION);
	}

	/**
	 * Plays an animated gallery on from its current frame, as after a pause; before all its frames
	 * are in, onFrameLoaded starts it instead.
	 */
	public void resumeAnimating() {
		if (mFrames != null && mLoadedFrames == mFrames.length && mPicker.getGalleryType().isAnimated()) {
			startAnimating();
		}
	}

	public void stopAnimating() {
		mIsAnimating = false;
		if (mHandler != null) {
			mHandler.removeCallbacks(mNextFrame);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mFrames == null || mLoadedFrames < mFrames.length || !mPicker.getGalleryType().is360()) {
			return super.onTouchEvent(event);
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				stopAnimating();
				mLastTouchX = event.getX();
				setScrolling(true);
				break;
			case MotionEvent.ACTION_MOVE:
				// Each step of the drag turns the picture by one frame
				float distance = event.getX() - mLastTouchX;
				if (Math.abs(distance) >= DRAG_DISTANCE_PER_FRAME) {
					showFrame(mCurrentFrame + (distance > 0 ? 1 : -1));
					mLastTouchX = event.getX();
				}
				break;
			default:
				setScrolling(false);
				break;
		}
		return true;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopAnimating();
	}
}
