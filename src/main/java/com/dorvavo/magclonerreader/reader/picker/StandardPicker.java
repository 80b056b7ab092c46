/*
 * Keeps a list of rectangular click points, each tied to a Picker, and uses it both to paint
 * overlays onto the page canvas and to resolve taps. Callers register points with addClickPoint.
 * drawPickerItemsOnCanvas then paints each point according to its type, and addPickerViews
 * attaches native child views built by the injected PickerViewGenerator to the MagazinePage. Taps
 * go through getTappedPoint, which maps the touch into page coordinates. onMagazineViewClicked
 * then either flips hot spot visibility flags on Picker objects or forwards the tap to the
 * iReaderSingleClick callback. Those visibility flags are the state shared by drawing, view
 * attachment and hit testing, so a change made in one is seen by the others on their next call.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.anim.HotSpotAnimation;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoActivity;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Also acts as the IPickerCallback for the views the generator builds, because the constructor
 * passes this to its init; clicks inside those views arrive in onPickerClicked.
 */
public class StandardPicker implements IPickerCallback
{
	/**
	 * Alpha values out of 255: the solid fill for link boxes, the outline colour of standard
	 * buttons, and the outline shown while an epub point is touched.
	 */
	private static final int OPACITY_SOLID   = 70;
	private static final int OPACITY_OUTLINE = 200;
	private static final int OPACITY_EPUB    = 128;

	/**
	 * Outline stroke widths for standard buttons; the wider one is used while the point is being
	 * touched.
	 */
	private static final int STROKE_DEFAULT = 2;
	private static final int STROKE_CLICKED = 4;


	/**
	 * Set by the members injector during the constructor's inject call, so it is null until that
	 * call has run.
	 */
	@Inject
	PickerViewGenerator mAddPickerViews;

    /**
     * Registered points in insertion order, which matters because getTappedPoint returns the first
     * point that contains the tap.
     */
    private ArrayList<ClickPoint> mClickPoints;
    /**
     * linkPaint and outlinePaint have their colour or style changed per point while drawing, so
     * whatever one point sets is still in place when the next point reads the paint.
     */
    private Paint              linkPaint, outlinePaint, outlinePaintClick, mImagePaint, galleryPaint, videoPaint;
    /**
     * Shared by all points; recycleImages nulls them, and each draw branch checks for null before
     * using them.
     */
    private Bitmap             videoLinkImage, audioLinkImage, galleryLinkImage;
    private iReaderSingleClick clickCallback;
    private Context            mContext;
    private MagazinePage magazinePage;

	/**
	 * Scratch rectangle reused for every icon destination so drawing allocates nothing; its value
	 * only holds within one loop iteration.
	 */
	private Rect videoRect = new Rect();
	/**
	 * Injection has to come first because the following lines call mAddPickerViews; the issue is
	 * handed to the generator before init.
	 */
	public StandardPicker(Context context, MagazinePage magazinePage, iReaderSingleClick singleClickCallback, Issue crashIssue)
    {
        ((BaseApplication)context.getApplicationContext()).getAppComponent()
                                                          .plusActivityComponent(new ActivityModule(context))
                                                          .plusReaderActivity(new ReaderModule(context))
                                                          .inject(this);

        this.mAddPickerViews.setIssue(crashIssue);
        mAddPickerViews.init(this, null, magazinePage.mViewPager, true);
        mContext = context;
        this.magazinePage = magazinePage;
        clickCallback = singleClickCallback;

        // set up default paints to use for drawing editable links
        // hotlink
        linkPaint = new Paint();
        linkPaint.setARGB(OPACITY_SOLID, 255, 240, 0);

        // video link
        videoPaint = new Paint();
        videoPaint.setAlpha(255);
        galleryPaint = new Paint();
        galleryPaint.setARGB(255, 255, 255, 255);
		mImagePaint = new Paint();
		mImagePaint.setAntiAlias(true);


        // outline
        outlinePaint = createOutlinePaint(STROKE_DEFAULT);
        outlinePaintClick = createOutlinePaint(STROKE_CLICKED);


        mClickPoints = new ArrayList<>();

		// A decoding failure is swallowed, and any icon left null makes the draw code skip that
		// icon or fall back to a link box.
		try {
			videoLinkImage = BitmapFactory.decodeResource(mContext.getResources(), com.dorvavo.azure.R.drawable.video_icon_large);
			audioLinkImage = BitmapFactory.decodeResource(mContext.getResources(), com.dorvavo.azure.R.drawable.audio_icon);
			galleryLinkImage = BitmapFactory.decodeResource(mContext.getResources(), com.dorvavo.azure.R.drawable.gallery_icon);
		}
		catch (Exception e)
		{
			;
		}
    }

	/**
	 * Anti-aliased, stroke-only paint; its colour is set per point at draw time.
	 */
	private Paint createOutlinePaint(float stroke)
	{
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		return paint;
	}

	/**
	 * The coordinates must be in the same page space that getTappedPoint maps taps into. The list
	 * is recreated if it is null.
	 */
	public void addClickPoint(Picker picker, float left, float top, float right, float bottom)
	{
        if (mClickPoints == null) {
            mClickPoints = new ArrayList<>();
        }

		ClickPoint cp = new ClickPoint(picker, left, top, right, bottom);
		mClickPoints.add(cp);
	}

	/**
	 * Clear the list of clickable areas
	 */
	public void clearClickPointsList()
	{
        // Views are removed before the list is cleared, because removePickerViews finds them
        // through the click points.
        if (mClickPoints != null && mClickPoints.size() > 0)
		{
			// remove any edit views from the canvas
			removePickerViews();

			mClickPoints.clear();
		}
	}

    /**
     * After this, audio icons are skipped, while video and gallery points draw the link box in
     * place of their icon.
     */
    public void recycleImages()
    {
        if (videoLinkImage != null)
        {
            videoLinkImage.recycle();
            videoLinkImage = null;
        }
        if (audioLinkImage != null) {
            audioLinkImage.recycle();
            audioLinkImage = null;
        }

        if (galleryLinkImage != null) {
            galleryLinkImage.recycle();
            galleryLinkImage = null;
        }
    }

    /**
     * Draw on the clickable areas passed to us
     */
    public void drawPickerItemsOnCanvas(Canvas canvas, boolean showThumbnail)
    {
        // Each point takes the first matching branch in this order: audio, video, gallery, hot
        // spot activator, standard button, then touched epub.
        for (ClickPoint clickPoint : mClickPoints)
        {
            if (
                    (
                        // Hot spots are invisible unless a user has tapped on them
                        (clickPoint.picker.isHotSpot() && !clickPoint.picker.isHotSpotVisible()) ||
                        // Check for Transparent background
                        (clickPoint.picker.getSettings().isTransparentBackground())
                    )
               )
            {
                continue;
            }

			// The icon side is an eighth of the shorter canvas side, using integer division. For
			// example, an 800 by 1200 canvas gives 100, and a quarter of that, 25, when thumbnails
			// are off.
			float iconSize = Math.min(canvas.getWidth(), canvas.getHeight()) / 8;

			if (!showThumbnail) {
				iconSize /= 4;
			}

			// audio compatibility, play button enabled
            if (clickPoint.getPicker().getType().isAudio() && clickPoint.getPicker().getSettings().isPlayButtonShown())
            {
                // The icon is an iconSize square in the bottom-left corner of the point's
                // rectangle.
                videoRect.left = (int) clickPoint.left;
                videoRect.top = (int) (clickPoint.bottom - iconSize);
                videoRect.right = (int) (clickPoint.left + iconSize);
                videoRect.bottom = (int) (clickPoint.bottom);

                if (audioLinkImage != null) {
                    canvas.drawBitmap(audioLinkImage, null, videoRect, mImagePaint);
                }
            }

            // video compatibility
            else if (clickPoint.getPicker().getType().isVideo())
            {
                // no link box when a play button is shown
                if (videoLinkImage == null || !clickPoint.getPicker().getSettings().isPlayButtonShown())
				{
					// video link background
					canvas.drawRect(clickPoint.getRectF(), linkPaint);
                }
            }

            // gallery compatibility
            else if (clickPoint.getPicker().getType().isGallery())
            {
				// The bitmap is drawn only when the gallery has image data, galleryPage has been
				// set on the point, and the point is either not a hot spot or is a visible hot
				// spot that is not full screen.
				if (
						(clickPoint.picker.getListIssueGalleryImageAppData() != null)
								&&
						(clickPoint.picker.getListIssueGalleryImageAppData().size() > 0)
								&&
						(clickPoint.galleryPage != null)
								&&
						( (!clickPoint.picker.isHotSpot()) || (clickPoint.picker.isHotSpot() && clickPoint.picker.isHotSpotVisible() && (!clickPoint.getPicker().getSettings().isFullScreenHotSpot()) ) )
					)
				{
					float w = clickPoint.galleryPage.getWidth();
					float h = clickPoint.galleryPage.getHeight();
					// Fits the bitmap inside the point and centres it. For a 200x100 point and a
					// 400x400 bitmap, scale is min(0.5, 0.25) = 0.25, giving a 100x100 image with
					// dw = 50 and dh = 0.
					float scale = Math.min((clickPoint.right - clickPoint.left) / w, (clickPoint.bottom - clickPoint.top) / h);
					float sw = scale * w;
					float sh = scale * h;
					float dw = (clickPoint.right - clickPoint.left - sw) / 2;
					float dh = (clickPoint.bottom - clickPoint.top - sh) / 2;

					rDst.left = (int)(clickPoint.left + dw);
					rDst.right = (int)(clickPoint.right - dw);
					rDst.top = (int)(clickPoint.top + dh);
					rDst.bottom = (int)(clickPoint.bottom - dh);

					if (!clickPoint.getPicker().getSettings().isTransparentBackground()) {
						canvas.drawRect(clickPoint.getRectF(), galleryPaint);
					}

					// show image
					canvas.drawBitmap(clickPoint.galleryPage, null, rDst, null);
				}
				// show gallery icon unless the gallery has exactly one image
				if (
						(clickPoint.picker.getListIssueGalleryImageAppData() == null)
						||
						(clickPoint.picker.getListIssueGalleryImageAppData().size() != 1)
				   )
				{
					// A null image list, or one whose size is anything but one, shows the gallery
					// icon in the bottom-left corner, or the link box if the icon was not decoded.
					videoRect.left = (int) clickPoint.left;
					videoRect.top = (int) (clickPoint.bottom - iconSize);
					videoRect.right = (int) (clickPoint.left + iconSize);
					videoRect.bottom = (int) (clickPoint.bottom);

					if (galleryLinkImage != null) {
						canvas.drawBitmap(galleryLinkImage, null, videoRect, videoPaint);
					} else {
						canvas.drawRect(clickPoint.getRectF(), linkPaint);

					}
				}
            }
			else if (clickPoint.getPicker().getType().IsHotSpotActivator())
			{
				// The activator's icon is loaded from its hyperlink. The first frame only starts
				// the asynchronous load and draws nothing; later frames draw the cached bitmap.
				if (!clickPoint.picker.getHyperlink().equals(""))
				{
					if (clickPoint.icon != null)
					{
						clickPoint.drawIcon(canvas);
					}
					else
					{
						clickPoint.loadIcon();
					}

				}
				else
				{
					// An empty hyperlink paints a fully transparent box over the point.
					linkPaint.setColor(Color.TRANSPARENT);
					canvas.drawRect(clickPoint.getRectF(), linkPaint);
				}
			}
			else if (clickPoint.picker.getType().isStandardButton())
            {
				// Both outline paints get the picker's RGB at alpha 200, and the touching state
				// only selects the thicker stroke.
				outlinePaint.setColor(clickPoint.getColour(OPACITY_OUTLINE));
				outlinePaintClick.setColor(clickPoint.getColour(OPACITY_OUTLINE));
				switch (clickPoint.picker.getShape().get())
				{
					case CIRCLE:
						canvas.drawOval(clickPoint.getRectF(), clickPoint.getIsTouching() ? outlinePaintClick : outlinePaint);
						break;
					case OUTLINE:
						canvas.drawRect(clickPoint.getRectF(), clickPoint.getIsTouching() ? outlinePaintClick : outlinePaint);
						break;
					case UNDERLINE:
						canvas.drawLine(clickPoint.left, clickPoint.bottom, clickPoint.right, clickPoint.bottom, clickPoint.getIsTouching() ? outlinePaintClick : outlinePaint);
						break;
					case TRANSPARENT:
						break;
					default:
						// Any other shape is filled with the picker colour, darkened while
						// touched; if reading the colour throws, the fixed default colour is used.
						try
						{
							if (clickPoint.getIsTouching())
							{
								linkPaint.setColor(clickPoint.getColourTouching());
							}
							else
							{
								linkPaint.setColor(clickPoint.getColour());
							}
						}
						catch (Exception e)
						{
							linkPaint.setColor(clickPoint.getDefaultColour());
						}
						canvas.drawRect(clickPoint.getRectF(), linkPaint);
						break;
				}
			}
			else if(clickPoint.picker.getType().isEpub() && clickPoint.getIsTouching())
			{
				// Epub points are visible only while touched, as a translucent black outline;
				// setting the style keeps outlinePaint stroke-only.
				outlinePaint.setColor(clickPoint.getEpubColour());
				outlinePaint.setStyle(Paint.Style.STROKE);
				canvas.drawRect(clickPoint.getRectF(), outlinePaint);
			}
		}
	}

	/**
	 * Add native views
	 */
	public void addPickerViews(float scale, float srcLeft, float srcTop, int activeIssuePageWidth, int currentPageIndex, int currentPageNumber, OrientationUtil.OrientationMode orientationMode)
	{
		// Nothing is attached when there is no page container or when the orientation is
		// single-page landscape.
		if(magazinePage == null) {
			// avoid crashing if for some reason the magazine view is incorrectly set
			return;
		}
		if (orientationMode == OrientationUtil.OrientationMode.LANDSCAPE_SINGLE_PAGE)
		{
			return;
		}

		// Each pass attaches only points not yet added and detaches hot spots that have been
		// hidden, so it can be called again whenever visibility changes.
		for (ClickPoint cp : mClickPoints)
		{
			// If this is a hotspot view, and it's currently not visible - lets get rid of it

			if(cp.picker.isHotSpot() && !cp.picker.isHotSpotVisible())
			{
				if (cp.isAdded && cp.view != null) {
					removePickerView(cp.view);
					cp.isAdded = false;
					MCLog.v("StandardPicker", "Removing hot spot view");
				}
				continue;
			}
			else if(cp.isAdded)
			{
				continue;
			}

			MCLog.v("StandardPicker", "Adding point: " + cp.picker.toString());

			boolean isOnCurrentPage = cp.picker.getPageNumber() == currentPageNumber;

			// The page width and page index are scaled, and the source offsets are truncated to
			// ints, before the generator positions the view. A null result leaves the point
			// unadded, so the next call tries again.
			cp.view = mAddPickerViews.getPickerView(cp.picker, (int)(activeIssuePageWidth * scale), (int)(currentPageIndex * scale), (int)(srcLeft), (int)(srcTop), isOnCurrentPage, orientationMode);
			if(cp.view != null)
			{
				magazinePage.addView(cp.view);

				// Views that load content are started only after they are attached to the page.
				if(cp.view instanceof iPickerLoader)
				{
					((iPickerLoader) cp.view).startPicker();
				}
				cp.isAdded = true;
				magazinePage.invalidate();
			}
		}
	}


	/**
	 * Views flagged as added are removed directly. Otherwise the page's children are searched in
	 * case the view is still attached without the flag. An exception for one point is printed, and
	 * the loop moves on to the rest.
	 */
	public void removePickerViews()
	{
		for (ClickPoint cp : mClickPoints)
		{
			try {
				if (cp.isAdded && cp.view != null) {
					removePickerView(cp.view);
					cp.isAdded = false;
				} else if (cp.view != null) {
					int childCount = magazinePage.getChildCount();
					for (int i = 0; i < childCount; i++)
					{
						View child = magazinePage.getChildAt(i);
						if (child == cp.view)
						{
							removePickerView(cp.view);
							cp.isAdded = false;
						}
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * 360 galleries stop animating before they are detached, and the page is redrawn after each
	 * removal.
	 */
	private void removePickerView(View v) {
		if (v instanceof Picker360Gallery) {
			((Picker360Gallery) v).stopAnimating();
		}

		magazinePage.removeView(v);
		magazinePage.invalidate();
	}

	/**
	 * Fades out the view of every point whose picker id matches and detaches it when the fade
	 * ends. The visibility flag is cleared at once, so drawing and hit tests ignore the point
	 * during the fade.
	 */
	private void removePickerView(final Picker picker)
	{
		for (final ClickPoint cp : mClickPoints)
		{
			if(cp.picker.getId() == picker.getId())
			{
				HotSpotAnimation.startFadeOut(cp.view, new Animator.AnimatorListener()
				{
					@Override
					public void onAnimationStart(Animator animation) {}

					@Override
					public void onAnimationEnd(Animator animation) {
						removePickerView(cp.view);
					}

					@Override
					public void onAnimationCancel(Animator animation) {}

					@Override
					public void onAnimationRepeat(Animator animation) {}
				});
				cp.picker.setHotSpotVisible(false);
			}
		}
	}


	/**
	 * Marks the first point under the touch, epub points included, so the pressed style is drawn
	 * until resetClickPoints clears it.
	 */
	public void setClickPointTouching(MotionEvent e, Rect src, Matrix matrix, float[] matrixValues)
	{
		ClickPoint cp = getTappedPoint(e, src, matrix, matrixValues, true);
		if (cp != null)
		{
			cp.setIsTouching(true);
		}
	}

	public void resetClickPoints()
	{
		if(mClickPoints.size()>0)
		{
			for (ClickPoint cp : mClickPoints)
			{
				cp.setIsTouching(false);
			}
		}
	}

	/**
	 * Scratch destination rectangle for gallery bitmaps in drawPickerItemsOnCanvas.
	 */
	private Rect rDst = new Rect();

	/**
	 * An inner class, so it uses the enclosing picker's mContext and mImagePaint. It holds its
	 * bounds in page coordinates plus per-point view, bitmap and touch state.
	 */
	class ClickPoint
	{
		/**
		 * Multiplies each RGB channel for the pressed fill; for example, 200 becomes 140.
		 */
		public static final double CLICKED_RGB_MOD = 0.7;
		/**
		 * Alpha for the default-shape fill in getColour(), getColourTouching() and
		 * getDefaultColour(), raised while the point is touched.
		 */
		private static final int ALPHA_DEFAULT = 70;
		private static final int ALPHA_TOUCHED = 95;
		private boolean isTouching = false;
		public boolean isAdded = false;
		public Bitmap icon;
		private Rect mIconRect;
		private RectF mRectF;
		public View view;
		public Bitmap galleryPage;
		private final Picker        picker;
		public        float         top, left, right, bottom;

		public ClickPoint(Picker picker, float left, float top, float right, float bottom)
		{
			this.picker = picker;
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public void setIsTouching(boolean isTouching)
		{
			this.isTouching = isTouching;
		}

		public boolean getIsTouching()
		{
			return this.isTouching;
		}

		public int getAlpha()
		{
			return this.isTouching ? ALPHA_TOUCHED : ALPHA_DEFAULT;
		}

		/**
		 * Built once from the bounds and cached, so later changes to the bound fields do not
		 * change it. loadIcon replaces it with the icon's fitted rectangle.
		 */
		public RectF getRectF()
		{
			if(mRectF == null)
			{
				mRectF = new RectF(left, top, right, bottom);
			}

			return mRectF;
		}

		/**
		 * Inclusive on every edge, so a tap exactly on the border counts as a hit.
		 */
		public boolean isClickWithinPoint(float xPos, float yPos)
		{
			return (xPos >= left) && (xPos <= right) && (yPos >= top) && (yPos <= bottom);
		}

		@ColorInt
		public int getColour(int alpha)
		{
			return Color.argb(alpha, picker.getRed(), picker.getGreen(), picker.getBlue());
		}

		@ColorInt
		public int getColour()
		{
			return Color.argb(getAlpha(), picker.getRed(), picker.getGreen(), picker.getBlue());
		}

		@ColorInt
		public int getColourTouching()
		{
			// Each channel is scaled by CLICKED_RGB_MOD and truncated; for example, 255 gives 178.
			return Color.argb(getAlpha(), Math.min((int) (picker.getRed() * CLICKED_RGB_MOD), 255), Math.min((int) (picker.getGreen() * CLICKED_RGB_MOD), 255), Math.min((int) (picker.getBlue() * CLICKED_RGB_MOD), 255));
		}

		@ColorInt
		public int getDefaultColour()
		{
			// Same RGB as linkPaint's initial colour, used when the picker colour cannot be read.
			return Color.argb(getAlpha(), 255, 240, 0);
		}

		@ColorInt
		public int getEpubColour()
		{
			return Color.argb(OPACITY_EPUB, 0, 0, 0);
		}

		/**
		 * Glide loads the image asynchronously, and the icon appears on a later redraw once
		 * onResourceReady has stored it. Only icon is checked here, so each call made before the
		 * load finishes starts another request.
		 */
		public void loadIcon() {
			if (icon == null && !picker.getHyperlink().equalsIgnoreCase("")) {
				Glide.with(mContext)
						.asBitmap()
						.load(picker.getHyperlink())
						.into(new SimpleTarget<Bitmap>() {
							@Override
							public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
								icon = resource;

								int iconW = icon.getWidth();
								int iconH = icon.getHeight();

								// The larger of the two ratios makes the icon fit inside the
								// point, anchored at its top-left corner. For example, a 300x100
								// icon in a 150x100 point gives scale 2 and a 150x50 rectangle.
								float scale = Math.max((iconW / (right - left)), (iconH / (bottom - top)));

								float sw = icon.getWidth() / scale;
								float sh = icon.getHeight() / scale;

								mRectF = new RectF(left, top, left + sw, top + sh);
							}
						});
			}
		}

		public void drawIcon(Canvas canvas)
		{
			// mIconRect is never set, so the whole bitmap is drawn into mRectF, the rectangle
			// loadIcon fitted.
			canvas.drawBitmap(icon, mIconRect, mRectF, mImagePaint);
		}

		public Picker getPicker() {
			return picker;
		}
	}

	/**
	 * this method works out if the user/reader has touched a specific bit of the page that has been set as clickable
	 *
	 * @param e                 the click event
	 * @param src               the bounds for the area the page resides in within the View
	 * @param matrix            the matrix translation values for our page
	 * @param matrixValues      the matrix translation values as floats
	 * @param includeNonHotLink used for the edit editview, care should be taken in harnessing this
	 * @return the single ClickPoint the user selected, null if none were selected
	 */
	@Nullable
	public ClickPoint getTappedPoint(MotionEvent e, Rect src, Matrix matrix, float[] matrixValues, boolean includeNonHotLink) {
		int size = mClickPoints.size();
		int left = src.left;
		int top = src.top;

		if (size > 0)
		{
			matrix.getValues(matrixValues);

			// Both axes are divided by the X scale entry, then the visible source offset is added.
			// For example, x = 300 at scale 2 with src.left = 50 maps to 200.
			float xPos = (left + (e.getX() / matrixValues[0]));     // account for translation position and scale
			float yPos = (top + (e.getY() / matrixValues[0]));      // account for translation position and scale

			MCLog.v("clickPoints", xPos + " / " + yPos);

			// The first containing point in list order wins. Hidden hot spots are skipped, so
			// points beneath them can still be hit.
			for (ClickPoint cp : mClickPoints)
			{
				// Hot spots are invisible unless a user has tapped on them
				if(cp.picker.isHotSpot() && !cp.picker.isHotSpotVisible())
				{
					continue;
				}
				if (cp.isClickWithinPoint(xPos, yPos))
				{
					MCLog.v("Click Points", "Click Point touched");

					// A hit on an epub point returns null, without looking at later points, unless
					// includeNonHotLink is set.
					if(cp.picker.getType().isEpub() && !includeNonHotLink)
					{
						return null;
					}

					return cp;
				}
			}
		}

		return null;
	}

    /**
     * Checked in this order: fragment id -100, then hot spots (faded out), then positive fragment
     * ids (sent as a video click), then a plain picker click. Nothing happens when there is no
     * callback.
     */
    @Override
	public void onPickerClicked(Picker picker, int fragmentId, int groupId, View calledBy)
	{
		if (clickCallback != null)
		{
			if(fragmentId == -100)
			{
				try {
					clickCallback.singleClick(null, 0, 0);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else if(picker.isHotSpot())
			{
				// Remove the current hot spot being viewed & reset var
				removePickerView(picker);
			}
			else if(fragmentId > 0)
			{
				clickCallback.videoClick(picker);
			}
			else
			{
				clickCallback.pickerClick(picker, groupId, calledBy);
			}
		}
	}

	@Override
	public Point getActivitySize() {
		// This implementation reports no activity size.
		return null;
	}

    /**
     * Returns true when the tap was passed to the callback, and false when it only changed hot
     * spot visibility flags. doPost is used as getTappedPoint's includeNonHotLink.
     */
    public boolean onMagazineViewClicked(MotionEvent e, int state, int group, Rect pageRect, Matrix pageMatrix, float[] matrixValues, View calledBy, boolean doPost)
    {

		// While a gallery is shown, any tap becomes a single click before hit testing happens.
		if (clickCallback.isGalleryShown()) {
			//close gallery
			clickCallback.singleClick(e, state, group);
			return true;
		}

        ClickPoint cp = getTappedPoint(e, pageRect, pageMatrix, matrixValues, doPost);
        if (cp != null)
        {
			if(cp.picker.getType().isHotSpot())
			{
				// Finds the activator's target through getPickerElementId. A full-screen target
				// opens a video or gallery activity, and any other target has its visibility
				// toggled. The flag of every non-matching point is cleared.
				for (ClickPoint checkCP : mClickPoints)
				{

					if(checkCP.picker.getId() == cp.picker.getPickerElementId())
					{
						if (checkCP.picker.getSettings().isFullScreenHotSpot())
						{
							if (checkCP.picker.getType().isVideo()) {
								PickerVideoActivity.show(mContext, magazinePage.mIssue, checkCP.picker);
							}
							else if (checkCP.picker.getType().isGallery()) {
								PickerActivity.showGallery(mContext, magazinePage.mIssue, checkCP.picker, 1, false, calledBy);
							}
						}
						else
						{

							checkCP.picker.setHotSpotVisible(!checkCP.picker.isHotSpotVisible());
							MCLog.v("StandardPicker", checkCP.picker.getId() + ": Hot spot set to: " + checkCP.picker.isHotSpotVisible());
						}
					}
					else
					{
						checkCP.picker.setHotSpotVisible(false);
						MCLog.v("StandardPicker", checkCP.picker.getId() + ": Hot spot set to: " + checkCP.picker.isHotSpotVisible());

					}
				}
				return false;
			}

			else if(cp.picker.getType().isMultiHotSpot())
			{
				// Toggles each listed overlay independently and leaves other hot spots as they
				// are.
				for(int overlayId : cp.picker.getListOverlayItems())
				{
					for (ClickPoint checkCP : mClickPoints)
					{
						if(checkCP.picker.getId() == overlayId)
						{
							checkCP.picker.setHotSpotVisible(!checkCP.picker.isHotSpotVisible());
							MCLog.v("StandardPicker", checkCP.picker.getId() + ": Hot spot set to: " + checkCP.picker.isHotSpotVisible());
						}
					}
				}
				return false;
			}
			else if(cp.picker.getType().isCloseButton())
			{
				// Find the main overlay view that this close button is on
				Picker pickerOverlay = null;
				// The parent overlay is found by getOverlayParentId. If none matches, nothing is
				// hidden, but the method still returns false.
				for (ClickPoint checkCP : mClickPoints)
				{
					if(checkCP.picker.getId() == cp.picker.getOverlayParentId())
					{
						pickerOverlay = checkCP.picker;
						break;
					}
				}

                if(pickerOverlay != null)
                {
                    if(pickerOverlay.getType().isHotSpot())
					{
						for (ClickPoint checkCP : mClickPoints)
						{

							// Hides the hot spot the parent opened, together with the close
							// button's own picker.
							if(checkCP.picker.getId() == pickerOverlay.getPickerElementId())
							{
								checkCP.picker.setHotSpotVisible(false);
								MCLog.v("StandardPicker", checkCP.picker.getId() + ": Hot spot set to: " + checkCP.picker.isHotSpotVisible());

								// remove the opened hotspot element
								cp.picker.setHotSpotVisible(false);
								break;
							}
						}
                    }
					else if(pickerOverlay.getType().isMultiHotSpot())
					{
						// For a multi hot spot parent, every listed overlay is hidden.
						for(int overlayId : pickerOverlay.getListOverlayItems())
						{
							for (ClickPoint checkCP : mClickPoints)
							{
								if(checkCP.picker.getId() == overlayId)
								{
									checkCP.picker.setHotSpotVisible(false);
									MCLog.v("StandardPicker", checkCP.picker.getId() + ": Hot spot set to: " + checkCP.picker.isHotSpotVisible());
								}
							}
						}
                    }

                    // remove the parent element
                    pickerOverlay.setHotSpotVisible(false);
				}

                return false;
			}
            // Any other tapped point goes to pickerClick with group 0; a tap on no point becomes a
            // single click.
            clickCallback.pickerClick(cp.picker, 0, calledBy);
        } else {
            clickCallback.singleClick(e, state, group);
        }
		return true;
	}

	private void invalidateView()
	{
		magazinePage.invalidateView();
	}

}
