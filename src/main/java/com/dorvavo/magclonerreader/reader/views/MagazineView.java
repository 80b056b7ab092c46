/*
 * Shows one or two magazine page bitmaps fitted to the view, and lets the user pan, pinch-zoom,
 * double-tap-zoom and fling them. Taps and long presses go to a StandardPicker that holds the
 * tappable regions. One Matrix holding only scale and translation drives onDraw, and the same
 * matrix and its values are passed to the picker for hit testing. Page numbers come from mPosition
 * and the orientation that OrientationUtil reports for the current view size, and setDimensions
 * refits the matrix whenever a bitmap or the size changes. Only the six-argument constructor
 * injects dependencies and creates the picker, and the other methods rely on both.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.utils.SizeCompat;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

import javax.inject.Inject;

public class MagazineView extends View
{
	private static final String TAG = "MagazineView";
	/**
	 * Upper bound for mCurrentScale; load replaces this default with the reader preference.
	 */
	private float maxScale = 3;

	@Inject	ReaderPreferences mReaderPreferences;
	@Inject OrientationUtil mOrientationUtil;
	@Inject	DeviceInfo mDeviceInfo;

	/**
	 * Touch position at ACTION_DOWN; pointerActionUp measures the fling distance from here to
	 * mLastTouch.
	 */
	private PointF mFlingStart = new PointF();

	/** Page position in the reader **/
	public int mPosition;
	/** Picker list **/
	private ArrayList<Picker> mPickerArray;
	/** The issue being read **/
	private Issue mIssue;
	/** Left Page Number **/
	private int leftPage;
	/** Right Page Number **/
	private int rightPage;
	/** Click Point object to handle touches and creating them **/
	private StandardPicker mStandardPicker;
	/** Low Resolution Left page **/
	private Bitmap bitmapLeftLow;
	/** Low Resolution Right page **/
	private Bitmap bitmapRightLow;
	/** High Resolution Left page **/
	private Bitmap bitmapLeftHigh;
	/** High Resolution Right page **/
	private Bitmap bitmapRightHigh; 
	/** Boolean for whether page is downloading or not **/
	private boolean isDownloading = false;

	/** Base Context **/
	private Context mContext;

	/** Flag for deciding whether to disallow intercepted touches from propagating to the parent view 
	 * The parent has to be sometimes not interrupted when panning when zoomed in **/
	private boolean flagIntercept = false;
	/** Set to ensure that the flagIntercept is not applied until after the already intercepted swipes
	 * AKA release focus on the parent only after the touch event has finished**/
	private boolean intercept = false;
	/** Magazine Page object to set disallow intercept touch events **/
	private MagazinePage mMagazinePage;

	/** Size of the loaded page bitmap **/
	private SizeCompat mBitmapSize = new SizeCompat(0,0);

	private Paint bitmapPaint;

	/** Current zoom scale **/
	public float mCurrentScale;
	/** The zoom amount in this current stretch of zoom **/
	private float zoomAmount;
	/** Distance between the two fingers at the last zoom step **/
	private float prevLength = 0f;
	/** Handler for executing runnables **/
	private Handler mHandler = new Handler();

	/** Size of the view **/
	private SizeCompat mViewSize = new SizeCompat(0,0);

	/**
	 * mLastFocus holds the pinch midpoint of the previous move event, and -1 marks that it must be
	 * re-seeded. mFocus is the pivot for pinch and double-tap zoom.
	 */
	private PointF mFocus = new PointF(), mLastFocus = new PointF(-1, -1),
			mLastTouch = new PointF();

	/**
	 * Holds only scale (values 0 and 4) and translation (values 2 and 5); onDraw, the clamps and
	 * the picker read just those four entries.
	 */
	private Matrix matrix = new Matrix();
	private float[] matrixValues;
	/**
	 * Half of the empty margin left on each axis after fitting the page at scale 1; setDimensions
	 * derives both.
	 */
	float redundantXSpace, redundantYSpace;

	private GestureDetector gestureDetector;

	private Rect clipping;

	// We can be in one of these 3 states
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	/**
	 * DRAG pans with one finger and ZOOM pinches with two; pointerActionUp sets NONE again.
	 */
	private int mode = NONE;

	// needed for the flinging
	private boolean isFlinging = false;
	/**
	 * Set by pointerActionUp to twice the measured speed in pixels per second, and decayed by the
	 * fling runnable.
	 */
	private float flingVelocityX, flingVelocityY;
	private static final float FLING_THRESHOLD = 1.5f;
	/**
	 * lastTime is when the last fling step ran, and 0 means no step has run yet in this fling.
	 */
	private long flingStartTime, lastTime = 0;


	private iReaderSingleClick mClickCallback;

	/**
	 * Animated double-tap zoom-in: each run multiplies the scale by 1.05 about mFocus and reposts
	 * itself until maxScale. Going from 1 to 3 takes about 23 runs.
	 */
	private Runnable zoomIn = new Runnable()
	{		
		public void run()
		{	
			zoomAmount = 1.05f;
			float prevZoom = mCurrentScale;
			mCurrentScale *= zoomAmount;

			// On overshoot the step uses the ratio that lands exactly on maxScale. For example,
			// from 2.9 the step is 3 / 2.9 ≈ 1.034 rather than 1.05. The animation then stops
			// without reposting.
			if (mCurrentScale > maxScale) {
				mCurrentScale = maxScale;
				zoomAmount = maxScale / prevZoom;

				// right and bottom are the most the content can be shifted left or up, which is
				// the fitted size times the scale minus the view size. Translation is kept within
				// [-right, 0] and [-bottom, 0].
				right = mViewSize.getWidth() * mCurrentScale - mViewSize.getWidth() - (redundantXSpace * 2) * mCurrentScale;
				bottom = mViewSize.getHeight() * mCurrentScale - mViewSize.getHeight() - (redundantYSpace * 2) * mCurrentScale;

				matrix.postScale(zoomAmount, zoomAmount, mFocus.x, mFocus.y);
				invalidate();
				return;
			}

			right = mViewSize.getWidth() * mCurrentScale - mViewSize.getWidth() - (redundantXSpace * 2) * mCurrentScale;
			bottom = mViewSize.getHeight() * mCurrentScale - mViewSize.getHeight() - (redundantYSpace * 2) * mCurrentScale;

			matrix.postScale(zoomAmount, zoomAmount, mFocus.x, mFocus.y);
			
			mHandler.post(zoomIn);
			postInvalidate();
		}
	};

	/**
	 * Animated zoom-out: each run multiplies the scale by 0.95 through fixZoomView, which also
	 * clamps the translation, and reposts until the scale reaches MIN_SCALE.
	 */
	private Runnable zoomOut = new Runnable()
	{		
		public void run()
		{			
			zoomAmount = .95f;
			float prevZoom = mCurrentScale;
			mCurrentScale *= zoomAmount;

			// The final step uses MIN_SCALE / prevZoom, so the scale ends exactly at 1.
			// onDoubleTap relies on that exact value to choose zoom-in next time.
			if (mCurrentScale < MIN_SCALE) {
				mCurrentScale = MIN_SCALE;
				zoomAmount = MIN_SCALE / prevZoom;

				fixZoomView(zoomAmount);

				postInvalidate();
				return;
			}

			fixZoomView(zoomAmount);

			mHandler.post(zoomOut);

			postInvalidate();
		}
	};

	private static final float MIN_SCALE = 1.0f;
	private float origWidth;
	private float origHeight;
	/**
	 * right and bottom are the pan limits described above zoomIn, kept current by setDimensions,
	 * fixZoomView and both zoom runnables.
	 */
	private float right;
	private float bottom;

	public MagazineView(Context context, int position, iReaderSingleClick _click,
			ArrayList<Picker> _pickerArray, MagazinePage parentView, Issue issue)
	{
		// Chains to the base constructor first, then injects. The injection must happen before
		// load(), because load reads mReaderPreferences.
		this(context, null, 0);
		((BaseApplication)context.getApplicationContext())
				.getAppComponent()
				.plusActivityComponent(new ActivityModule(context))
				.plusReaderActivity(new ReaderModule(context))
				.inject(this);


		this.mPosition = position;

		mContext = context;

		mClickCallback = _click;

		mPickerArray = _pickerArray;

		mMagazinePage = parentView;

		mIssue = issue;

		// load needs mContext for the GestureDetector. The picker is created afterwards, and every
		// setter and touch handler below needs it.
		load();
		mStandardPicker = new StandardPicker(context, mMagazinePage, _click, issue);
	}

	/**
	 * Fling animation: reposts itself on every run, but moves the page only when more than 16 ms
	 * have passed since the last step. Each step decays the velocity by 0.9 and moves by velocity
	 * × elapsed seconds, clamped to the pan limits. Example: 1000 decays to 900 on the first run
	 * with no move, then a run 20 ms later decays it to 810 and moves 810 × 0.02 = 16.2 px.
	 */
	private Runnable fling = new Runnable()
	{
		private float factor = 0.9f;
		private float threshold = 10;
		private float seconds;
		private float dx, dy;
		public void run() {
			
			// An infinite component would make dx infinite and break the matrix, so it is zeroed
			// and that axis stops.
			if (flingVelocityX == Float.NEGATIVE_INFINITY || flingVelocityX == Float.POSITIVE_INFINITY)
			{
				flingVelocityX = 0;
				MCLog.v("x", "went to infinity");
			}
			if (flingVelocityY == Float.NEGATIVE_INFINITY || flingVelocityY == Float.POSITIVE_INFINITY)
			{
				flingVelocityY = 0;
				MCLog.v("y", "went to infinity");
			}

			// The fling continues while either speed is above 10. Otherwise the else branch clears
			// lastTime and reposts once, and that run finds lastTime 0 and stops.
			if (isFlinging && (Math.abs(flingVelocityX) > threshold || Math.abs(flingVelocityY) > threshold)) {

				int timeDiff = -1;

				if (lastTime > 0)
					timeDiff = (int) (System.currentTimeMillis() - lastTime);
				// timeDiff stays -1 on the first step, because lastTime is 0; that step only
				// decays the velocity and records the time.
				if (timeDiff > 16 || timeDiff == -1) {

					flingVelocityX *= factor;
					flingVelocityY *= factor;

					if (timeDiff > -1) {
						seconds = (float) timeDiff / 1000;
						if (seconds > 0) {
							dx = flingVelocityX * seconds;
							dy = flingVelocityY * seconds;
						} else {
							dx = 0f;
							dy = 0f;
						}
					} else {
						dx = 0f;
						dy = 0f;
					}

					// Uses the same three-way clamp as the DRAG branch of onTouchEvent: pages
					// narrower than the view pan only vertically, and pages shorter than the view
					// pan only horizontally.
					matrix.getValues(matrixValues);
					float transX = matrixValues[2];
					float transY = matrixValues[5];

					float height = Math.round(origHeight * mCurrentScale);
					float width = Math.round(origWidth * mCurrentScale);

					if (width < mViewSize.getWidth()) {
						dx = 0;
						
						if (dy + transY > 0) {
							dy = -transY;
						} else if (dy + transY < -bottom) {
							dy = -(transY + bottom);
						}
					}
					else if (height < mViewSize.getHeight())
					{
						dy = 0;
						if (dx + transX > 0) {
							dx = -transX;
						} else if (dx + transX < -right) {
							dx = -(transX + right);
						}
					} 
					else 
					{
						// Reaching a horizontal edge during a fling sets both intercept flags, so
						// the next drag that pushes past the edge releases the touch to the
						// parent.
						if (dx + transX > 0) {
							intercept = true;
							flagIntercept = true;
							dx = -transX;
						} else if (dx + transX < -right) {
							dx = -(transX + right);
							intercept = true;
							flagIntercept = true;
						} else {
							intercept = false;
							flagIntercept = false;
						}

						if (dy + transY > 0) {
							dy = -transY;
						} else if (dy + transY < -bottom) {
							dy = -(transY + bottom);
						}
					}

					matrix.postTranslate(dx, dy);

					lastTime = System.currentTimeMillis();
					postInvalidate();
				}
				// Reposts even when the 16 ms gap has not elapsed, so the loop effectively polls
				// the clock.
				mHandler.post(fling);
			} else {
				if (lastTime > 0) {
					lastTime = 0;
					mHandler.post(fling);
				}
			}
		}
	};

	/**
	 * Stores the application context. The six-argument constructor then overwrites it with the
	 * context it was given.
	 */
	public MagazineView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		this.mContext = context.getApplicationContext();
	}

	public MagazineView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);

		this.mContext = context.getApplicationContext();
	}

	/**
	 * Replaces the picker list. Click points are rebuilt only when a high-res bitmap is loaded;
	 * otherwise they are rebuilt on the next setLowResImages or setHighResImages call.
	 */
	public void setPicker(ArrayList<Picker> pickerArray)
	{
		mPickerArray = pickerArray;

		if (bitmapLeftHigh != null || bitmapRightHigh != null)
		{
			mStandardPicker.clearClickPointsList();
			createClickPoints(bitmapLeftHigh, leftPage);
			createClickPoints(bitmapRightHigh, rightPage);
		}

		togglePickerViews(true);
		invalidate();
	}

	/**
	 * Prepares drawing and gesture state; the caller must have injected mReaderPreferences and set
	 * mContext first.
	 */
	private void load() {

		matrix.setTranslate(1f, 1f);
		matrixValues = new float[9];
		clipping = new Rect(0, 0, 0, 0);

		bitmapPaint = new Paint();
		bitmapPaint.setFilterBitmap(true);

		// Reads the limit that pinch and double-tap zoom clamp to.
		maxScale = mReaderPreferences.getMaxZoom();
		gestureDetector = new GestureDetector(mContext, new GestureListener());
	}


	/**
	 * Maps the pager position to the page numbers used for click points and picker views.
	 * Landscape double page gives pages 2p-1 and 2p, so position 3 shows pages 5 and 6. Otherwise
	 * the pair is the odd page and the following page: position 4 gives 3 and 4, and position 3
	 * also gives 3 and 4.
	 */
	private void setPageNumbers() 
	{		
		if(isLandscapeDoublePage())
		{	
			leftPage = mPosition  + ( mPosition  - 1);
			rightPage =  mPosition + ( mPosition  - 1) + 1;	
		} 
		else if (isEvenPage())
		{
			leftPage = mPosition - 1;
			rightPage = mPosition;
		}
		else
		{
			leftPage = mPosition;
			rightPage = mPosition + 1;
		}
	}

	/**
	 * Both bitmaps null marks the page as downloading, and onDraw then skips the low-res branch.
	 * Any bitmap removes the loading view. In single-page mode only the side that matches the
	 * position's parity is stored, and the other argument is ignored.
	 */
	public void setLowResImages(Bitmap leftLowBitmap, Bitmap rightLowBitmap)
	{	
		mStandardPicker.clearClickPointsList();

		if (leftLowBitmap == null && rightLowBitmap == null)
		{
			isDownloading = true;
		}
		else
		{
			isDownloading = false;
			mMagazinePage.removeLoadingView();
		}

		// Both sides are kept when in double-page mode or when both were given. The fit is sized
		// from whichever bitmap is present, preferring the left.
		if (isLandscapeDoublePage() || (leftLowBitmap != null && rightLowBitmap != null))
		{
			bitmapLeftLow = leftLowBitmap;
			createClickPoints(bitmapLeftLow, leftPage);

			bitmapRightLow = rightLowBitmap;
			createClickPoints(bitmapRightLow, rightPage);


			if (bitmapLeftLow == null && bitmapRightLow != null)
			{
				setDimensions(bitmapRightLow);
			}
			else if (bitmapLeftLow != null && bitmapRightLow == null)
			{
				setDimensions(bitmapLeftLow);
			}
			else if (bitmapLeftLow == null && bitmapRightLow == null)
			{

			}
			else
			{
				setDimensions(bitmapLeftLow);
			}
		}
		else
		{
			if (isEvenPage())
			{
				bitmapRightLow = rightLowBitmap;
				createClickPoints(bitmapRightLow, rightPage);
				setDimensions(bitmapRightLow);
			}
			else
			{
				bitmapLeftLow = leftLowBitmap;
				createClickPoints(bitmapLeftLow, leftPage);
				setDimensions(bitmapLeftLow);
			}
		}

		// mBitmapSize comes from the left page when present, and togglePickerViews passes it to
		// the picker.
		if (bitmapLeftLow != null)
		{
			mBitmapSize = new SizeCompat(bitmapLeftLow.getWidth(), bitmapLeftLow.getHeight());
		}
		else if (bitmapRightLow != null)
		{
			mBitmapSize = new SizeCompat(bitmapRightLow.getWidth(), bitmapRightLow.getHeight());
		}

		invalidate();
	}

	/**
	 * Both bitmaps null changes nothing and only redraws, so the low-res pages stay visible.
	 * Otherwise this mirrors setLowResImages, and onDraw then prefers these bitmaps.
	 */
	public void setHighResImages(Bitmap leftHighBitmap, Bitmap rightHighBitmap)
	{
		if (leftHighBitmap == null && rightHighBitmap == null)
		{
			invalidate();
			return;
		}

		mMagazinePage.removeLoadingView();

		mStandardPicker.clearClickPointsList();

		// Unlike the low-res setter, both sides are stored only in double-page mode, even when
		// both are given.
		if (isLandscapeDoublePage())
		{
			bitmapLeftHigh = leftHighBitmap;
			createClickPoints(bitmapLeftHigh, leftPage);

			bitmapRightHigh = rightHighBitmap;
			createClickPoints(bitmapRightHigh, rightPage);

			if (bitmapLeftHigh == null && bitmapRightHigh != null)
			{
				setDimensions(bitmapRightHigh);
			}
			else if (bitmapLeftHigh != null && bitmapRightHigh == null)
			{
				setDimensions(bitmapLeftHigh);
			}
			else
			{
				setDimensions(bitmapLeftHigh);
			}

		}
		else
		{

			if (isEvenPage())
			{
				bitmapRightHigh = rightHighBitmap;
				createClickPoints(bitmapRightHigh, rightPage);
				setDimensions(bitmapRightHigh);
			}
			else
			{
				bitmapLeftHigh = leftHighBitmap;
				createClickPoints(bitmapLeftHigh, leftPage);
				setDimensions(bitmapLeftHigh);
			}
		}

		if (bitmapLeftHigh != null)
		{
			mBitmapSize = new SizeCompat(bitmapLeftHigh.getWidth(), bitmapLeftHigh.getHeight());
		}
		else if (bitmapRightHigh != null)
		{
			mBitmapSize = new SizeCompat(bitmapRightHigh.getWidth(), bitmapRightHigh.getHeight());
		}

		invalidate();
	}


	/**
	 * Turns each picker on the given page into a click region in bitmap pixels. Picker coordinates
	 * are fractions of the page size: a top-left X of 0.25 on an 800 px wide bitmap gives 200. A
	 * null bitmap or null picker list adds nothing.
	 */
	private void createClickPoints(Bitmap bitmap, int page)
	{				
		float actualTop, actualLeft, actualBottom, actualRight;

		MCLog.v(TAG, "creating click points for page: " + page);

		if (bitmap == null)
		{
			return;
		}

		if (mPickerArray == null)
		{
			return;
		}

		for (Picker picker : mPickerArray)
		{

			if(picker.getPageNumber() == page)
			{	
				//convert the percentage to size on the image
				actualTop = picker.getTopLeftX() * bitmap.getWidth();
				// Horizontal fractions are scaled by the bitmap width and vertical ones by its
				// height, whatever the variable names.
				actualLeft = picker.getTopLeftY() * bitmap.getHeight();
				actualRight = picker.getBottomRightX() * bitmap.getWidth();
				actualBottom = picker.getBottomRightY() * bitmap.getHeight();

				// In double-page mode the right page is drawn one bitmap width to the right, so
				// its regions shift by the same amount to line up.
				if(page == rightPage && isLandscapeDoublePage())
				{
					actualTop += bitmap.getWidth();
					actualRight += bitmap.getWidth();
				}

				mStandardPicker.addClickPoint(picker, actualTop, actualLeft, actualRight, actualBottom);

			}

		}

	}

	/**
	 * Rebuilds the matrix so the page fits the view at scale 1, and resets mCurrentScale. Example:
	 * a 1080×1920 view and a 1000×1500 page give scale_x 1.08 and scale_y 1.28; the smaller, 1.08,
	 * is used. That yields redundantYSpace (1920 − 1620) / 2 = 150, a translation of (0, 150), and
	 * an origHeight of 1620.
	 */
	private void setDimensions(Bitmap bitmap)
	{
		if (bitmap == null) return;

		// Before the first measure the size is unknown; onMeasure calls this again once it is set.
		if (mViewSize.getWidth() == 0) 
		{
			return;
		}

		this.matrix = new Matrix();
		matrix.setTranslate(1f, 1f);
		this.matrixValues = new float[9];

		// Two pages sit side by side in double-page mode, so the width is fitted to twice the
		// bitmap width.
		float posToMultiplyWidth = isLandscapeDoublePage() ? 2f : 1f;

		// Actual screen horizontal size / the size of the bitmap
		float scale_x = (float) mViewSize.getWidth() / ((float) bitmap.getWidth() * posToMultiplyWidth);

		
		// Actual screen vertical size / the size of the bitmap
		float scale_y = (float) mViewSize.getHeight() / (float) bitmap.getHeight();

		// Landscape single page keeps the width-fit scale, even if the page is then taller than
		// the view, and skips centering. Every other mode uses the smaller scale and centres the
		// page.
		if (!isLandscapeSinglePage())
		{
			scale_x = Math.min(scale_x, scale_y);
		}
		
		this.matrix.setScale(scale_x, scale_x, 0f, 0f);
		
		this.mCurrentScale = 1f; 

		// how much space on the right and left of the screen
		this.redundantXSpace = (float) mViewSize.getWidth() - ((float) bitmap.getWidth() * posToMultiplyWidth * scale_x);
		this.redundantYSpace = (float) mViewSize.getHeight() - ((float) bitmap.getHeight() * scale_x);

		this.redundantXSpace = redundantXSpace / 2;
		this.redundantYSpace = redundantYSpace / 2;

		if (!isLandscapeSinglePage())
		{
			matrix.postTranslate(this.redundantXSpace, this.redundantYSpace);
		}

		// origWidth and origHeight are the fitted page size at scale 1; the drag and fling clamps
		// multiply them by mCurrentScale.
		this.origWidth = mViewSize.getWidth() - (this.redundantXSpace * 2);
		this.origHeight = mViewSize.getHeight() - (this.redundantYSpace * 2);

		// At scale 1 these are zero or negative, so the page cannot pan until it is zoomed. In the
		// example above, bottom is 1920 − 1920 − 300 = −300.
		this.right = this.mViewSize.getWidth() * mCurrentScale - this.mViewSize.getWidth() - (this.redundantXSpace * 2) * mCurrentScale;
		this.bottom = this.mViewSize.getHeight() * mCurrentScale - this.mViewSize.getHeight() - (this.redundantYSpace * 2) * mCurrentScale;

		invalidate();
	}

	/**
	 * Recycles both high-res bitmaps, refits the view to the low-res ones, and rebuilds the click
	 * points from them. onDraw then falls back to the low-res branch.
	 */
	public void removeHighRes()
	{				
		if (bitmapLeftHigh != null)
		{
			bitmapLeftHigh.recycle();
		}
		if (bitmapRightHigh != null)
		{
			bitmapRightHigh.recycle();
		}
		bitmapLeftHigh = null;
		bitmapRightHigh = null;

		if (bitmapLeftLow != null)
		{
			setDimensions(bitmapLeftLow);
		}
		else
		{
			setDimensions(bitmapRightLow);
		}

		// Set the click points
		mStandardPicker.clearClickPointsList();
		createClickPoints(bitmapLeftLow, leftPage);
		createClickPoints(bitmapRightLow, rightPage);
		invalidate();
	}

	/**
	 * The matrix is applied as a canvas translate then scale, so bitmaps and picker items draw in
	 * bitmap pixel coordinates. High-res bitmaps win whenever either one is set.
	 */
	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		matrix.getValues(matrixValues);
		canvas.translate(matrixValues[2], matrixValues[5]);
		canvas.scale(matrixValues[0], matrixValues[4]);

		// In double-page mode the right bitmap is offset by its own width. This assumes both pages
		// have the same width, the same assumption createClickPoints makes.
		if (bitmapLeftHigh != null || bitmapRightHigh != null)
		{

			if (isLandscapeDoublePage())
			{
				if (bitmapLeftHigh != null && !bitmapLeftHigh.isRecycled()) {
					canvas.drawBitmap(bitmapLeftHigh, 0f, 0f, bitmapPaint);
				}

				if (bitmapRightHigh != null && !bitmapRightHigh.isRecycled()) {
					canvas.drawBitmap(bitmapRightHigh, (float) bitmapRightHigh.getWidth(), 0f, bitmapPaint);

				}
			} 
			else
			{

				if (this.isEvenPage())
				{
					if (bitmapRightHigh != null && !bitmapRightHigh.isRecycled()) {
						canvas.drawBitmap(bitmapRightHigh, 0f, 0f, bitmapPaint);
					}
				} 
				else
				{
					if (bitmapLeftHigh != null && !bitmapLeftHigh.isRecycled()) {
						canvas.drawBitmap(bitmapLeftHigh, 0f, 0f, bitmapPaint);
					}
				}

			}

			mStandardPicker.drawPickerItemsOnCanvas(canvas, true);
		}
		else
		{
			// While downloading, no low-res page or picker item is drawn.
			if (!isDownloading)
			{
				if (isLandscapeDoublePage())
				{
					if (bitmapLeftLow != null && !bitmapLeftLow.isRecycled()) {
						canvas.drawBitmap(bitmapLeftLow, 0f, 0f, bitmapPaint);
					}

					if (bitmapRightLow != null && !bitmapRightLow.isRecycled()) {
						canvas.drawBitmap(bitmapRightLow, (float) bitmapRightLow.getWidth(), 0f, bitmapPaint);

					}

				} 
				else
				{
					if (this.isEvenPage())
					{
						if (bitmapRightLow != null && !bitmapRightLow.isRecycled()) {
							canvas.drawBitmap(bitmapRightLow, 0f, 0f, bitmapPaint);
						}
					} 
					else
					{
						if (bitmapLeftLow != null && !bitmapLeftLow.isRecycled()) {
							canvas.drawBitmap(bitmapLeftLow, 0f, 0f, bitmapPaint);
						}
					}
				}

				mStandardPicker.drawPickerItemsOnCanvas(canvas, false);
			}
		}

		// Because the canvas is already transformed, the clip bounds give the visible area in
		// bitmap coordinates. Touch and tap hit testing pass them to the picker.
		canvas.getClipBounds(this.clipping);

		togglePickerViews(false);
	}

	/**
	 * Ends a gesture, and starts a fling when the gesture was short and fast enough. Example: 100
	 * px in 200 ms gives timeFactor 0.1 and a velocity of 1000, which is well above
	 * FLING_THRESHOLD.
	 */
	private void pointerActionUp() {
		// Carries into the next gesture whether this one ended against a horizontal edge;
		// onTouchEvent reads intercept to decide whether the parent may take the next edge drag.
		intercept = flagIntercept;
		flagIntercept = false;

		// Reset the click points
		mStandardPicker.resetClickPoints();
		invalidate();

		mode = NONE;
		mLastFocus.x = -1;
		mLastFocus.y = -1;
		prevLength = -1;

		// A gesture lasting over 400 ms ends here with no fling. An elapsed time of 0 is replaced
		// by 200 so the division below stays finite.
		long elapsedTime = (System.currentTimeMillis() - flingStartTime);

		if (elapsedTime > 400)
			return;
		else
			elapsedTime = (elapsedTime == 0) ? 200 : elapsedTime;


		// velocity calculations
		float distanceX = mLastTouch.x - mFlingStart.x;
		float distanceY = mLastTouch.y - mFlingStart.y;

		float timeFactor = elapsedTime / 2000f;
		flingVelocityX = distanceX / timeFactor;
		flingVelocityY = distanceY / timeFactor;

		// Only the faster axis is compared with the threshold.
		float loudestValue = Math.max(Math.abs(flingVelocityX), Math.abs(flingVelocityY));
		if (loudestValue > FLING_THRESHOLD)
		{
			isFlinging = true;
			mHandler.post(fling);
		}

		mMagazinePage.setDisallowIntercept(false);
	}

	/**
	 * Feeds the gesture detector first, then pans or pinches the matrix and tells MagazinePage
	 * whether the parent may intercept. Any exception is printed and the event is still reported
	 * as consumed.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent)
	{
		try{
			togglePickerViews(true);
			gestureDetector.onTouchEvent(motionEvent);
			matrix.getValues(matrixValues);

			float transX = matrixValues[2];
			float transY = matrixValues[5];

			float dx = 0f, dy = 0f;

			// Masking strips the pointer index, so secondary pointer events match their base
			// actions.
			switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {

				case MotionEvent.ACTION_DOWN:

					isFlinging = false;
					this.mFlingStart.x = motionEvent.getX();
					this.mFlingStart.y = motionEvent.getY();
					flingStartTime = System.currentTimeMillis();

					// One pointer starts a drag from this point. Two pointers seed the pinch
					// midpoint and distance, and keep the parent from intercepting.
					if (motionEvent.getPointerCount() == 1) 
					{
						mLastTouch.x = motionEvent.getX();
						mLastTouch.y = motionEvent.getY();

						mode = DRAG;
					} 
					else if (motionEvent.getPointerCount() == 2) 
					{
						mode = ZOOM;

						mLastFocus.x = getFocus(motionEvent.getX(0), motionEvent.getX(1));
						mLastFocus.y = getFocus(motionEvent.getY(0), motionEvent.getY(1));

						prevLength = getDistance(motionEvent.getX(0),
								motionEvent.getX(1), motionEvent.getY(0),
								motionEvent.getY(1));

						mMagazinePage.setDisallowIntercept(true);
					}

					// Lets the picker mark the click point under the finger, using the same clip
					// and matrix as onDraw.
					mStandardPicker.setClickPointTouching(motionEvent, clipping, matrix, matrixValues);
					break;

				case MotionEvent.ACTION_POINTER_UP:  
				case MotionEvent.ACTION_UP: 
				case MotionEvent.ACTION_CANCEL:

					pointerActionUp();

					break;

				case MotionEvent.ACTION_MOVE:

					// A second finger switches to ZOOM. The pinch state is re-seeded if
					// pointerActionUp cleared it to -1.
					if (motionEvent.getPointerCount() == 2)
					{

						mode = ZOOM;
						if( mLastFocus.x == -1 || mLastFocus.y == -1  || prevLength == -1)
						{

							mLastFocus.x = getFocus(motionEvent.getX(0), motionEvent.getX(1));
							mLastFocus.y = getFocus(motionEvent.getY(0), motionEvent.getY(1));

							prevLength = getDistance(motionEvent.getX(0),
									motionEvent.getX(1), motionEvent.getY(0),
									motionEvent.getY(1));
						}

						// Reset the click points
						mStandardPicker.resetClickPoints();

						mMagazinePage.setDisallowIntercept(true);

					} 
					else
					{   
						// A single finger left over from a pinch does not pan; it hands
						// interception back to the parent.
						if (motionEvent.getPointerCount() == 1
								&& mode == ZOOM) {
							mMagazinePage.setDisallowIntercept(false);
							break;
						}

					}

					if (mode == DRAG) 
					{

						MCLog.v("DRAG", "Y: " + motionEvent.getY());

						// Prevents touch happening outside the view to be captured
						if (motionEvent.getY() == 0 || motionEvent.getY() == this.mViewSize.getHeight()) 
						{
							return false;
						}

						float x = motionEvent.getX();
						float y = motionEvent.getY();

						dx = x - mLastTouch.x;
						dy = y - mLastTouch.y;

						float height = Math.round(origHeight * mCurrentScale);
						float width = Math.round(origWidth * mCurrentScale);

						// Page narrower than the view: horizontal motion is dropped and vertical
						// motion is clamped. Page shorter than the view: the reverse. The parent
						// may intercept in both cases.
						if(width < mViewSize.getWidth())
						{
							dx = 0;

							if (dy + transY > 0)
							{
								dy = -transY;
							} else if (dy + transY < -bottom) {
								dy = -(transY + bottom);
							}
							mMagazinePage.setDisallowIntercept(false);
						}
						else if (height < mViewSize.getHeight())
						{
							dy = 0;

							if (dx + transX > 0) {
								dx = -transX;
							} else if (dx + transX < -right) {
								dx = -(transX + right);
							}
							mMagazinePage.setDisallowIntercept(false);
						}
						else
						{
							// Both axes overflow. A drag past a horizontal edge is clamped to the
							// edge. If the previous gesture also ended at an edge (intercept
							// true), the parent gets the touch; otherwise this view keeps it and
							// flagIntercept records the edge for next time.
							if (dx + transX > 0) {
								MCLog.v("Intercept", "" + intercept);
								if (intercept) {
									mMagazinePage.setDisallowIntercept(false);
								} else {
									mMagazinePage.setDisallowIntercept(true);
								}
								dx = -transX;
								flagIntercept = true;
							} else if (dx + transX < -right) {
								MCLog.v("Intercept", "" + intercept);
								if (intercept) {
									mMagazinePage.setDisallowIntercept(false);
								} else {
									mMagazinePage.setDisallowIntercept(true);
								}
								dx = -(transX + right);
								flagIntercept = true;
							} else {
								flagIntercept = false;
								mMagazinePage.setDisallowIntercept(true);
							}

							if (dy + transY > 0) {
								dy = -transY;
							} else if (dy + transY < -bottom) {
								dy = -(transY + bottom);
							}
						}

						matrix.postTranslate(dx, dy);
						mLastTouch.x = x;
						mLastTouch.y = y;
					}
					else if (mode == ZOOM)
					{
						// Reset the click points
						mStandardPicker.resetClickPoints();

						if(mLastFocus.x != -1  && mLastFocus.y != -1  && prevLength != -1)
						{
							// The ratio of the current finger distance to the last one; 200 px
							// growing to 250 px gives 1.25.
							float scaleAmount = getDistance(motionEvent.getX(0), motionEvent.getX(1), motionEvent.getY(0), motionEvent.getY(1)) / prevLength;

							//if zooming back to full view
							if (scaleAmount < 1f && mCurrentScale <= 1f) {
								break;
							}

							// Clamps to [MIN_SCALE, maxScale] by recomputing the step. Example:
							// 2.8 × 1.25 = 3.5 is over a maxScale of 3, so the scale becomes 3 and
							// the step 3 / 2.8 ≈ 1.071.
							float prevZoom = mCurrentScale;
							mCurrentScale *= scaleAmount;

							if (mCurrentScale > maxScale) {
								mCurrentScale = maxScale;
								scaleAmount = maxScale / prevZoom;
							} else if (mCurrentScale < MIN_SCALE) {
								mCurrentScale = MIN_SCALE;
								scaleAmount = MIN_SCALE / prevZoom;
							}

							// Moves the content with the pinch midpoint before scaling about it,
							// so the page follows the fingers.
							mFocus.x = getFocus(motionEvent.getX(0), motionEvent.getX(1));
							mFocus.y = getFocus(motionEvent.getY(0), motionEvent.getY(1));
							dx = mFocus.x - mLastFocus.x;
							dy = mFocus.y - mLastFocus.y;
							matrix.postTranslate(dx, dy);

							fixZoomView(scaleAmount);

							mLastFocus.x = mFocus.x;
							mLastFocus.y = mFocus.y;
							prevLength = getDistance(motionEvent.getX(0),
									motionEvent.getX(1), motionEvent.getY(0),
									motionEvent.getY(1));	
							
							mMagazinePage.setDisallowIntercept(true);					
						}						
					}
					break;    
			}   

			invalidate();
		}catch (Exception e){
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Euclidean distance between two touch points.
	 */
	private float getDistance(float x1, float x2, float y1, float y2) {
		float x = x2 - x1;
		float y = y2 - y1;
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Midpoint of two coordinates.
	 */
	private float getFocus(float start, float end)
	{
		return start + ((end - start) * 0.5f);        
	}

	/**
	 * Turns detector callbacks into double-tap zoom and into taps and long presses sent to the
	 * picker.
	 */
	private class GestureListener extends GestureDetector.SimpleOnGestureListener
	{
		public boolean onDoubleTap(MotionEvent motionEvent)
		{
			if (mClickCallback.isGalleryShown())
				return false;


			mFocus.x = motionEvent.getX();
			mFocus.y = motionEvent.getY();

			// Zooms in only from exactly scale 1; any other scale animates back to 1. Returning
			// false while the gallery is shown lets the double tap pass.
			if (mCurrentScale == 1)
			{
				mHandler.post(zoomIn);
			}
			else
			{		
				mHandler.post(zoomOut);
			}		

			return true;
		}

		/**
		 * Single taps and long presses differ only in the final flag passed to the picker.
		 */
		public boolean onSingleTapConfirmed(MotionEvent motionEvent)
		{	
			MCLog.v(TAG, "Single Tap Up");

			boolean handled = mStandardPicker.onMagazineViewClicked(motionEvent, mViewSize.getWidth() , mViewSize.getHeight() , clipping, matrix, matrixValues, null, false);

			tapFinished(handled);

			return true;
		}

		public void onLongPress(MotionEvent motionEvent)
		{
			MCLog.v(TAG, "Long Press");

			boolean handled = mStandardPicker.onMagazineViewClicked(motionEvent, mViewSize.getWidth() , mViewSize.getHeight() , clipping, matrix, matrixValues, null, true);

			tapFinished(handled);

		}
	}

	/**
	 * When the picker did not take the tap, its views are added again at the rest scale; the
	 * pressed state is then cleared.
	 */
	private void tapFinished(boolean handled)
	{
		if (!handled)
		{
			togglePickerViews(true);
		}

		// Reset the click points
		mStandardPicker.resetClickPoints();

		invalidate();
	}

	/**
	 * Applies a scale step and keeps the page within the pan limits. If the page overflows both
	 * axes after the step, it scales about mFocus; otherwise it scales about the view centre.
	 * Clamping happens only when zooming out, because zooming in cannot leave a gap.
	 */
	private void fixZoomView(float scaleAmount) {		

		this.right = this.mViewSize.getWidth() * mCurrentScale - this.mViewSize.getWidth() - (this.redundantXSpace * 2) * mCurrentScale;
		this.bottom = this.mViewSize.getHeight() * mCurrentScale - this.mViewSize.getHeight() - (this.redundantYSpace * 2) * mCurrentScale;			

		// Compares the page size at the new scale, since mCurrentScale is already updated by the
		// callers.
		if (origWidth * mCurrentScale > mViewSize.getWidth()
				&& origHeight * mCurrentScale > mViewSize.getHeight()) {
			matrix.postScale(scaleAmount, scaleAmount, mFocus.x, mFocus.y);

			matrix.getValues(matrixValues);

			float transX = matrixValues[2];
			float transY = matrixValues[5];

			if (scaleAmount < 1) {

				if (transX < -right)
				{
					matrix.postTranslate(-(transX + right), 0);
				} else if (transX > 0) {
					matrix.postTranslate(-transX, 0);
				}

				if (transY < -(this.bottom)) {
					matrix.postTranslate(0, -(transY + this.bottom));
				} else if (transY > 0) {
					matrix.postTranslate(0, -transY);
				}
			}
		} else {
			matrix.postScale(scaleAmount, scaleAmount, this.mViewSize.getWidth() / 2,
					this.mViewSize.getHeight() / 2);

			if (scaleAmount < 1) {
				matrix.getValues(matrixValues);

				float transX = matrixValues[2];
				float transY = matrixValues[5];

				// When still narrower than the view, only the vertical translation is clamped;
				// otherwise only the horizontal.
				if (Math.round(origWidth * mCurrentScale) < mViewSize.getWidth()) {
					if (transY < -(this.bottom)) {
						matrix.postTranslate(0, -(transY + this.bottom));
					} else if (transY > 0) {
						matrix.postTranslate(0, -transY);
					}
				} else {
					if (transX < -right)
					{
						matrix.postTranslate(-(transX + right), 0);
					} else if (transX > 0) {
						matrix.postTranslate(-transX, 0);
					}
				}
			}
		}

	}

	/**
	 * Refits only when the measured size changed. The fit always comes from a low-res bitmap,
	 * because setDimensions resets the scale and pan.
	 */
	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (this.getViewSize(widthMeasureSpec, heightMeasureSpec))
		{
			return;
		}

		MCLog.v("onMeasure", "viewWidth: " + mViewSize.getWidth() + ", viewHeight: " + mViewSize.getHeight());


		// When the view size changes, set the dimensions of this view
		if (bitmapLeftLow != null)
		{
			setDimensions(bitmapLeftLow);
		}
		else
		{
			setDimensions(bitmapRightLow);
		}

		invalidate();

	}

	public boolean getViewSize(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		// This is true when both dimensions are unchanged, and onMeasure then skips re-fitting the
		// bitmap. The stored size and page numbers update in every case.
		boolean returnValue = mViewSize.getWidth() == MeasureSpec.getSize(widthMeasureSpec) && mViewSize.getHeight() == MeasureSpec.getSize(heightMeasureSpec);
		mViewSize = new SizeCompat(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		// Page numbers depend on the orientation, which depends on mViewSize, so they are
		// recomputed after the size is stored.
		setPageNumbers();

		return returnValue;
	}	

	/**
	 * Recycles all four bitmaps and the picker images. After this the view must not be drawn or
	 * touched again.
	 */
	public void onDestroyItem()
	{
		if (bitmapLeftLow != null) {
			bitmapLeftLow.recycle();
			bitmapLeftLow = null;
		}

		if (bitmapRightLow != null) {
			bitmapRightLow.recycle();
			bitmapRightLow = null;
		}

		if (bitmapLeftHigh != null) {
			bitmapLeftHigh.recycle();
			bitmapLeftHigh = null;
		}

		if (bitmapRightHigh != null) {
			bitmapRightHigh.recycle();
			bitmapRightHigh = null;
		}

		mStandardPicker.recycleImages();
		gestureDetector = null;
		mContext = null;
	}

	/**
	 * Detaching from the window frees the bitmaps, so a reattached view has to be given its images
	 * again.
	 */
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		onDestroyItem();
	}

	/**
	 * True when at least one low-res page bitmap is held.
	 */
	public boolean isLowResLoaded()
	{
		return !(bitmapLeftLow == null && bitmapRightLow == null);		
	}

	/**
	 * Picker views are shown only at the rest scale of exactly 1 with a high-res page loaded,
	 * placed by the matrix scale and translation. Otherwise they are removed only when
	 * removeIfInvalid is true; onDraw passes false so that drawing never removes them.
	 */
	private void togglePickerViews(boolean removeIfInvalid)
	{
		if(mCurrentScale == 1f && (bitmapLeftHigh != null || bitmapRightHigh != null))
		{
			matrix.getValues(matrixValues);
			mStandardPicker.addPickerViews(matrixValues[0], matrixValues[2], matrixValues[5], mBitmapSize.getWidth(), mBitmapSize.getHeight(), rightPage, mOrientationUtil.getOrientation(mViewSize, mIssue));
		}
		else if(removeIfInvalid)
		{
			mStandardPicker.removePickerViews();
		}
	}

	/**
	 * These ask OrientationUtil on every call with the current view size, so the answer changes
	 * after each measure.
	 */
	private boolean isLandscapeDoublePage()
	{
		return mOrientationUtil.getOrientation(mViewSize, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE;
	}
	private boolean isLandscapeSinglePage()
	{
		return mOrientationUtil.getOrientation(mViewSize, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_SINGLE_PAGE;
	}

	/**
	 * Even positions show the right bitmap in single-page modes.
	 */
	private boolean isEvenPage()
	{
		return mPosition%2 == 0;
	}
}
