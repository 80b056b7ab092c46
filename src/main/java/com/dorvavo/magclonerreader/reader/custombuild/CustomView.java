/*
 * Displays one custom-build page as a scaled bitmap inside a FrameLayout and lays picker views
 * (videos, galleries, hotspots, web views) over it, placed from the picker coordinates.
 * setCustomPage injects the helpers, stores the page and runs initView, which sizes the bitmap,
 * computes the page margins and the scale factor mFactor, builds two image matrices and shows the
 * low res image with black placeholders for autoplay videos. loadHighRes decodes the high res
 * bitmap on a thread pool and swaps it in. addPicker builds picker views only once that bitmap
 * exists; otherwise it sets flagLoadPicker, so the finished task calls it again. removePicker and
 * destroyView undo this, and taps and picker clicks go to the iReaderSingleClick callback.
 */
package com.dorvavo.magclonerreader.reader.custombuild;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.anim.HotSpotAnimation;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomPage;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.enums.CustomBitmapType;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.Utils.HotSpotUtils;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerView;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

// Shows a custom build page image with its picker views laid over it
public class CustomView extends FrameLayout implements View.OnTouchListener, IPickerCallback{

    private static final String TAG = "CustomView";

    //member properties
    private final Context mContext;
    /**
     * Portrait page sizes in bitmap pixels. Landscape issues use the inline 1024x748 or 2048x1496
     * instead, and each retina value is exactly twice the default one.
     */
    public static final int DEFAULT_BITMAP_HEIGHT = 1004;
    public static final int DEFAULT_BITMAP_WIDTH = 768;
    public static final int RETINA_BITMAP_HEIGHT = 2008;
    public static final int RETINA_BITMAP_WIDTH = 1536;
    public static final int DEFAULT_IPAD_STATUS_BAR = 20; // height of ipad status bar
    public static final int RETINA_IPAD_STATUS_BAR = 40;

    /**
     * Only read in getActivitySize, which reports the pager's current size to picker code; it
     * stays null until setCustomPage runs.
     */
    private ViewPager mInterceptPager; //needed to get space measurements
    private ListView mInterceptListView;

    /**
     * Bitmap pixels per view pixel, set in getLayoutParams; getPickerLayoutParams divides picker
     * coordinates by it. For example, a 768x1004 bitmap shown in a 384x502 view gives 2.
     */
    private float mFactor; //measurements related properties
    /**
     * Expected full bitmap size. getBitmapSize sets it, and getLayoutParams and getImageMatrix
     * read it afterwards.
     */
    private int mBitmapWidth;
    private int mBitmapHeight;
    private int viewWidth;
    private int viewHeight;

    private ImageView mImageView;

    private GestureDetector mGestureDetector;

    /**
     * mImageMatrix scales the high res bitmap and mImageLowMatrix the smaller low res one, so the
     * matching matrix must be set on every bitmap swap.
     */
    private Matrix mImageMatrix;
    private Matrix mImageLowMatrix;

    private Bitmap mBitmapLowRes;
    private Bitmap mBitmapHighRes;

    /**
     * Decodes page bitmaps by type and page number; setCustomPage gives it the issue before any
     * load.
     */
    @Inject
    GetBitmap mGetBitmap;

    private CustomPage mCustomPage;
    private CustomIssue mCustomIssue;
    private iReaderSingleClick clickCallback;

    private int pageTopMargin, pageLeftMargin; // used to position the picker views
    /**
     * mPickerAdded keeps addPicker from running twice and is cleared by initView and removePicker.
     * flagLoadPicker records that addPicker was asked for before the high res bitmap existed.
     */
    private boolean mPickerAdded;
    private boolean flagLoadPicker = false;
    private boolean mFlagStartVideo;

    /**
     * Only sets up touch handling; the injected helpers and page data arrive in setCustomPage,
     * which must run before any other method.
     */
    public CustomView(Context context) {
        super(context);
        mContext = context;
        mGestureDetector = new GestureDetector(context, new GestureListener());
        setOnTouchListener(this);
    }

    // This method can be called multiple times in one object's lifetime.
    // Don't try and create objects that only need to be created once.
    public void setCustomPage(CustomPage page, CustomIssue issue, boolean topOffset, boolean bottomOffset, int width, int height, ViewPager pager, iReaderSingleClick callback, ListView interceptListView, boolean startVideo) {
        //this object requires injection
        ((BaseApplication) mContext.getApplicationContext()).getAppComponent()
                .plusActivityComponent(new ActivityModule(mContext))
                .plusReaderActivity(new ReaderModule(mContext))
                .inject(this);

        // Both helpers get the issue before initView, because initView's loadLowResImage decodes
        // through mGetBitmap straight away.
        mGetBitmap.setIssue(issue.getIssue());
        mAddPickerViews.setIssue(issue.getIssue());
        mAddPickerViews.init(this, interceptListView, pager, false);
        mCustomPage = page;
        mCustomIssue = issue;
        mInterceptPager = pager;
        clickCallback = callback;
        mInterceptListView = interceptListView;

        // With both references dropped, the next AddHighImage decodes afresh and addPicker waits
        // for the new page's high res bitmap.
        mBitmapLowRes = null;
        mBitmapHighRes = null;

        initView(topOffset, bottomOffset, width, height);
    }

    /**
     * Reads the pager's size at call time, so it reflects the pager's last layout.
     */
    @Override
    public Point getActivitySize() {
        Point point = new Point();
        point.x = mInterceptPager.getWidth();
        point.y = mInterceptPager.getHeight();
        return point;
    }

    /**
     * Routes by code: -100 is a single tap, passed on with the image view size and no event; any
     * positive code is a video click; zero and other negative codes are picker clicks with the
     * zoom level and view.
     */
    @Override
    public void onPickerClicked(Picker picker, int code, int zoomLevel, View view) {
        if (clickCallback == null) return;

        // -100 is passed for a single click
        if (code == -100) {
            try {
                if (null != clickCallback) {
                    clickCallback.singleClick(null, mImageView.getWidth(), mImageView.getHeight());
                }
            } catch (Exception ignored) {

            }
        } else if (code > 0){
            clickCallback.videoClick(picker);
        } else {
            clickCallback.pickerClick(picker, zoomLevel, view);
        }
    }

    /**
     * Runs on the shared thread pool, so the decode happens off the UI thread in parallel with
     * other tasks.
     */
    void loadHighRes() {
        new AddHighImage().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Puts the low res bitmap and its matrix back, or clears the image, before recycling, so the
     * ImageView is not left holding the recycled high res bitmap. Any exception is swallowed.
     */
    void removeHighRes() {
        try {
            if (mBitmapHighRes != null) {
                // If the low res image is loaded, we will set that in.
                if (this.mBitmapLowRes != null) {
                    // bring lowres to front
                    mImageView.setImageBitmap(mBitmapLowRes);
                    mImageView.setImageMatrix(mImageLowMatrix);
                } else {
                    mImageView.setImageBitmap(null);
                }
                mBitmapHighRes.recycle();
                mBitmapHighRes = null;
            }
        }catch (Exception e){

        }

    }

    /**
     * Decodes synchronously on the calling thread. The placeholders added afterwards rely on
     * pageTopMargin and pageLeftMargin, which initView caches first.
     */
    void loadLowResImage() {
        mBitmapLowRes = mGetBitmap.getCustomBitmap(CustomBitmapType.LOW,mCustomPage.getPage());
        mImageView.setImageMatrix(mImageLowMatrix);
        mImageView.setImageBitmap(mBitmapLowRes);
        loadAutoPlayPlaceHolders();
    }

    /**
     * Picks the expected full size from the build version and the issue orientation. For each
     * picker whose type is a height marker, it then shrinks the height by the distance from the
     * marker's top-left Y to the default page edge (1004 portrait, 768 landscape), doubled for
     * retina. Example: a portrait non-retina page with a marker at Y 984 gives 1004 - 20 = 984; on
     * retina it gives 2008 - 40 = 1968.
     */
    private void getBitmapSize() {
        // Set according to the custom build version
        if (shouldLoadRetinaImages()) {
            mBitmapWidth = !mCustomIssue.isLandscape() ? RETINA_BITMAP_WIDTH : 2048;
            mBitmapHeight = !mCustomIssue.isLandscape() ? RETINA_BITMAP_HEIGHT : 1496;
        } else {
            mBitmapWidth = !mCustomIssue.isLandscape() ? DEFAULT_BITMAP_WIDTH : 1024;
            mBitmapHeight = !mCustomIssue.isLandscape() ? DEFAULT_BITMAP_HEIGHT : 748;
        }

        if (mCustomPage == null || mCustomPage.getPicker() == null ||
                mCustomPage.getPicker().size() <= 0) return;

        for (Picker picker : mCustomPage.getPicker()) {
            if (picker.getType().isHeight()) {
                float iPadStatusBar;
                if (mCustomIssue.isLandscape()) {
                    iPadStatusBar = DEFAULT_BITMAP_WIDTH - picker.getTopLeftY();
                } else {
                    iPadStatusBar = DEFAULT_BITMAP_HEIGHT - picker.getTopLeftY();
                }

                if (shouldLoadRetinaImages()) {
                    mBitmapHeight -= iPadStatusBar * 2;
                } else {
                    mBitmapHeight -= iPadStatusBar;
                }
            }
        }
    }

    /**
     * defaultFactor is how many times smaller the decoded bitmap is than mBitmapWidth x
     * mBitmapHeight. The scale is uniform and uses the smaller ratio, so the page fits inside the
     * view. A portrait issue on a landscape screen uses the larger ratio, capped at defaultFactor.
     * Example: 768x1004 in a 384x502 view with defaultFactor 2 gives 384/384 = 1 and 502/502 = 1,
     * so the scale is 1.
     */
    private Matrix getImageMatrix(int width, int height, float defaultFactor) {
        Matrix matrix = new Matrix();

        // Get factor from bitmap to device screen
        float factorWidth = (float) width / (mBitmapWidth / defaultFactor);
        float factorHeight = (float) height / (mBitmapHeight / defaultFactor);

        if (isScreenLandscape() && !mCustomIssue.isLandscape()) {
            float f = Math.min(defaultFactor, Math.max(factorWidth, factorHeight));
            matrix.setScale(f, f);
        } else {
            matrix.setScale(Math.min(factorWidth, factorHeight), Math.min(factorWidth, factorHeight));
        }
        MCLog.v(TAG, "ImageMatrix: " + matrix.toString());
        return matrix;
    }

    private boolean isScreenLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean shouldLoadRetinaImages() {
        return mDeviceInfo.getCustomBuildVersion() == DeviceInfo.CUSTOM_BUILD_VERSION.HIGHRES;
    }

    /**
     * If the high res bitmap is missing, this only sets flagLoadPicker, and
     * AddHighImage.onPostExecute calls it again. mPickerAdded is set before the emptiness check,
     * so a page without pickers also counts as done.
     */
    public void addPicker() {
        if (mPickerAdded) {
            MCLog.v(TAG, "Picker already added");
            return;
        }

        MCLog.v(TAG, "Adding mPicker");

        // If we haven't loaded the high res image yet, then don't load the picker.
        if (mBitmapHighRes == null) {
            this.flagLoadPicker = true;
            return;
        } else {
            mPickerAdded = true;
        }

        // No mPickers added
        if (mCustomPage == null || mCustomPage.getPicker() == null || mCustomPage.getPicker().size() < 1){
            return;
        }

        // If we haven't loaded the high res image yet, then don't load the picker.
        if (mBitmapHighRes == null) {
            this.flagLoadPicker = true;
            return;
        } else {
            this.flagLoadPicker = false;
        }

        // A fresh list replaces the one made in loadAutoPlayPlaceHolders; refreshHotSpots,
        // stopPicker and removePicker all work on this list.
        mPickerViews = new ArrayList<>();

        for (Picker picker : mCustomPage.getPicker()) {
            mPickerViews.add(new PickerView(picker));
        }

        for (PickerView pickerView : mPickerViews) {
            if (!pickerView.isAdded) addPickerItemToView(pickerView);
        }

        startAutoPlayVideos();
    }

    @Inject
    PickerViewGenerator mAddPickerViews;
    private ArrayList<PickerView> mPickerViews;

    /**
     * Full screen videos get no view here. A null view from the generator leaves isAdded false and
     * is skipped. Hotspots start invisible with their visible flag false, while other views fade
     * in. moveHotSpotsToTop runs after each add, so hotspots stay above later views.
     */
    private void addPickerItemToView(PickerView pickerView) {

        // If this is a fullscreen video then we don't want a mPicker added to the page
        if (pickerView.picker.getType().isFullScreenVideo()) {
            MCLog.v(TAG, "Fullscreen video, don't add to page");
            return;
        }

        pickerView.view = mAddPickerViews.getPickerView(pickerView.picker,
                getPickerLayoutParams(pickerView.picker, pageTopMargin));

        if (null != pickerView.view) {
            addView(pickerView.view);
            pickerView.isAdded = true;
        }

        if (null != pickerView.picker && null != pickerView.view) {
            if (pickerView.picker.isHotSpot()) {
                pickerView.picker.setHotSpotVisible(false);
                pickerView.view.setVisibility(INVISIBLE);
            } else {
                pickerView.view.setVisibility(VISIBLE);
                HotSpotAnimation.startFadeIn(pickerView.view);
            }
        }
        HotSpotUtils.moveHotSpotsToTop(this);
    }

    /**
     * Refreshes the hotspots of this view's picker views.
     */
    public void refreshHotSpots() {
        HotSpotUtils.refreshHotSpots(this, mPickerViews);
    }

    /**
     * Picker coordinates are in default-bitmap space: they are doubled for retina, divided by
     * mFactor into view pixels, offset by the page margins and truncated to int. Example: retina
     * with mFactor 4 and x from 100 to 300 gives width 400/4 = 100 and left 50 + pageLeftMargin.
     */
    private FrameLayout.LayoutParams getPickerLayoutParams(Picker item, int topMargin) {
        FrameLayout.LayoutParams params;

        // Retina bitmaps are twice the size of the picker coordinates
        int batmapMultiplier = 1;
        if (shouldLoadRetinaImages()) {
            batmapMultiplier = 2;
        }

        float width = ((item.getBottomRightX() - item.getTopLeftX()) * batmapMultiplier) / mFactor;
        float height = ((item.getBottomRightY() - item.getTopLeftY()) * batmapMultiplier) / mFactor;
        float topX = (item.getTopLeftX() * batmapMultiplier) / mFactor;
        float topY = (item.getTopLeftY() * batmapMultiplier) / mFactor;

        params = new FrameLayout.LayoutParams((int) width, (int) height);
        params.setMargins((int) topX + this.pageLeftMargin, (int) topY + topMargin, 0, 0);

        return params;
    }

    //stop any playing video
    public void stopPicker() {
        // Pauses only and keeps the views attached. Failures are logged per picker, so one failing
        // view does not stop the rest.
        if (mPickerViews == null) return;

        for (PickerView pickerView : mPickerViews) {
            try {
                // Pause any picker that can be paused
                if (pickerView.view instanceof iPickerLoader) {
                    ((iPickerLoader)pickerView.view).pausePicker();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts only loader views whose type is autostart video or web view; other pickers wait for
     * user action.
     */
    public void startAutoPlayVideos() {
        if (mPickerViews == null) return;

        for (PickerView pickerView : mPickerViews) {
            try {
                if (    pickerView.view instanceof iPickerLoader
                        && (pickerView.picker.getType().isAutoStartVideo() || pickerView.picker.getType().isWebView())
                        ) {
                    ((iPickerLoader)pickerView.view).startPicker();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears mPickerAdded first so a later addPicker can rebuild. removeHighRes recycles the high
     * res bitmap, so that rebuild waits for a new load. Loader views are paused, video views are
     * also released, 360 galleries stop animating, and each view is removed before the list is
     * cleared.
     */
    public void removePicker() {
        mPickerAdded = false;

        removeHighRes();

        try {
            if (mPickerViews == null || mPickerViews.size() == 0)
                return;

            for (PickerView pickerView : mPickerViews) {
                try {
                    if (pickerView.view == null) continue;

                    if (pickerView.view instanceof iPickerLoader) {
                        ((iPickerLoader)pickerView.view).pausePicker();

                        if (pickerView.view instanceof PickerVideoView) {
                            ((PickerVideoView)pickerView.view).release();
                        }
                    } else if (pickerView.view instanceof Picker360Gallery) {
                        ((Picker360Gallery)pickerView.view).stopAnimating();
                    }

                    removeView(pickerView.view);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mPickerViews.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters. removeAllViews drops the previous page's views. getBitmapSize must run before
     * getLayoutParams and getImageMatrix, which read the bitmap size and mFactor. The margins are
     * cached before loadLowResImage places the placeholders.
     */
    private void initView(boolean topOffset, boolean bottomOffset, int width, int height) {
        removeAllViews();
        mPickerAdded = false;

        getBitmapSize();

        // Added before the picker views so it sits below them
        mImageView = new ImageView(getContext());
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);

        LayoutParams imageParams = getLayoutParams(topOffset, bottomOffset, width, height);
        this.pageTopMargin = imageParams.topMargin; //cached for the picker layout params
        this.pageLeftMargin = imageParams.leftMargin;
        mImageView.setLayoutParams(imageParams);
        MCLog.v(TAG, "LayoutParams: Height=" + imageParams.height + ", Width=" + imageParams.width + ", TopMargin=" + imageParams.topMargin + ", LeftMargin=" + imageParams.leftMargin);
        addView(mImageView);

        // Get matrix for drawing bitmap
        mImageMatrix = getImageMatrix(width, height, 1);
        mImageLowMatrix = getImageMatrix(width, height, shouldLoadRetinaImages() ? 4f : 2f);

        loadLowResImage();
    }

    /**
     * mFactor normally takes the larger ratio, so the whole page fits. A portrait issue on a
     * landscape screen takes the smaller ratio, but never less than 1, so the page fills the width
     * and is not enlarged. Example: 768x1004 in a 1080x1920 portrait view gives ratios 0.711 and
     * 0.523, so mFactor is 0.711, the page is about 1080x1411, and with topOffset the top and
     * bottom margins are 254.
     */
    private LayoutParams getLayoutParams(boolean topOffset, boolean bottomOffset, int width, int height) {
        // Find new matrix for scaling bitmap res to device screen
        float factorWidth = (float) mBitmapWidth / (float) width;
        float factorHeight = (float) mBitmapHeight / (float) height;
        LayoutParams params;
        int statusBarOffset;

        // Left margin to centre the image horizontally
        int marginLeft = 0;
        // Resize image
        int sizedWidth;
        int sizedHeight;

        int orientation = getResources().getConfiguration().orientation;


        if (orientation == Configuration.ORIENTATION_LANDSCAPE
                && !mCustomIssue.isLandscape()) {
            mFactor = Math.max(1.0f, Math.min(factorWidth, factorHeight));
        } else {
            mFactor = Math.max(factorWidth, factorHeight);
        }

        sizedWidth = (int) (mBitmapWidth / mFactor);
        sizedHeight = (int) (mBitmapHeight / mFactor);

        // Add margin on left if needed
        if (width > sizedWidth) {
            int leftoverWidth = width - sizedWidth;
            marginLeft = leftoverWidth / 2;
        }
        // in portrait view vertical alignment of the image
        if (topOffset && orientation == Configuration.ORIENTATION_PORTRAIT
                        && !mCustomIssue.isLandscape() ) {
            int leftoverHeight = height - sizedHeight;
            statusBarOffset = (int) (leftoverHeight / 2.0);
            params = new LayoutParams(sizedWidth, sizedHeight);
            params.setMargins(marginLeft, statusBarOffset, 0, statusBarOffset);
        } else {
            statusBarOffset = 0;
            params = new LayoutParams(sizedWidth, sizedHeight);
            params.setMargins(marginLeft, statusBarOffset, 0, 0);
        }

        requestLayout();

        return params;
    }

    /**
     * Returning true consumes every event on this view, so the detector receives whole gesture
     * sequences.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * onDown must return true, or the detector reports no later taps. Double taps are consumed
     * with no action, and single taps are confirmed only after the double-tap timeout.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        /**
         * Single tap is passed on to the click callback
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            try {
                if (null != clickCallback) {
                    clickCallback.singleClick(e, mImageView.getWidth(), mImageView.getHeight());
                }
            } catch (Exception ignored) {

            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }
    }

    /**
     * Keeps the spec sizes in viewWidth and viewHeight after the normal FrameLayout measure.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (viewWidth != width && viewHeight != height) {
            viewWidth = width;
            viewHeight = height;
        } else {
            viewWidth = width;
            viewHeight = height;
        }

    }

    /**
     * Decodes the current page's high res bitmap in the background and shows it on the UI thread,
     * using only the state captured in onPreExecute.
     */
    private class AddHighImage extends AsyncTask<Void, Void, Bitmap> {

        int mPage;
        CustomPage mTaskPage;
        boolean mHasHighRes;

        @Override
        protected void onPreExecute() {
            // Read on the UI thread, so the background work never touches the shared fields.
            mTaskPage = mCustomPage;
            mPage = mCustomPage.getPage();
            mHasHighRes = mBitmapHighRes != null && !mBitmapHighRes.isRecycled();
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            try {
                // Reuses a high res bitmap that is already decoded and not yet recycled.
                if (!mHasHighRes) {
                    // When a usable high res bitmap already exists, this stays null and
                    // onPostExecute keeps the existing one.
                    bitmap = mGetBitmap.getCustomBitmap(CustomBitmapType.HIGH, mPage);
                }
                if (bitmap != null && !bitmap.isRecycled()) {
                    // Only scales down, to exactly the desired size; a bitmap that fits both
                    // limits is kept as is. Runtime failures are logged and return null.
                    if (bitmap.getWidth() > getDesiredBitmapWidth()
                            || bitmap.getHeight() > getDesiredBitmapHeight()) {
                        MCLog.v(TAG, "Resizing bitmap");
                        bitmap = Bitmap.createScaledBitmap(bitmap,
                                getDesiredBitmapWidth(),
                                getDesiredBitmapHeight(),
                                true);
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A result for a page this view no longer shows is dropped.
            if (mTaskPage != mCustomPage) return;
            // Fills only an empty or recycled slot, so a bitmap already shown is not replaced by a
            // later result.
            if (mBitmapHighRes == null || mBitmapHighRes.isRecycled()) {
                mBitmapHighRes = bitmap;
            }
            if (mBitmapHighRes != null && !mBitmapHighRes.isRecycled()) {
                mImageView.setImageBitmap(mBitmapHighRes);
                mImageView.setImageMatrix(mImageMatrix);
                // Set when addPicker ran too early; calling it now builds the pickers over the
                // high res image.
                if(flagLoadPicker) {
                    addPicker();
                }
            }
        }

        /**
         * Uses the same choice as getBitmapSize's base width. The matching height below is not
         * reduced by height markers.
         */
        private int getDesiredBitmapWidth() {
            int desiredWidth;
            if (shouldLoadRetinaImages()) {
                desiredWidth = !mCustomIssue.isLandscape() ? RETINA_BITMAP_WIDTH : 2048;
            } else {
                desiredWidth = !mCustomIssue.isLandscape() ? DEFAULT_BITMAP_WIDTH : 1024;
            }

            MCLog.v(TAG, "Desired width = " + desiredWidth);
            return desiredWidth;
        }

        private int getDesiredBitmapHeight() {
            int desiredHeight;
            if (shouldLoadRetinaImages()) {
                desiredHeight = !mCustomIssue.isLandscape() ? RETINA_BITMAP_HEIGHT : 1496;
            } else {
                // The non retina landscape desired height is 748, as in getBitmapSize.
                desiredHeight = !mCustomIssue.isLandscape() ? DEFAULT_BITMAP_HEIGHT : 748;
            }

            MCLog.v(TAG, "Desired height = " + desiredHeight);
            return desiredHeight;
        }
    }

    /**
     * For each autoplay video picker that is not a hotspot, adds a black ImageView at the picker's
     * rectangle showing the picker's .jpg. These cover the spots before the high res picker views
     * exist. mPickerViews is reset to an empty list here.
     */
    private void loadAutoPlayPlaceHolders() {
        // No mPickers added
        if (mCustomPage == null || mCustomPage.getPicker() == null || mCustomPage.getPicker().size() < 1){
            return;
        }

        mPickerViews = new ArrayList<>();
        // Find pickers that are autostart video
        for (Picker item :mCustomPage.getPicker()) {
            // Only want autoplay videos that are not hotspots
            if (item.getType().isAutoStartVideo() && !item.isHotSpot()) {
                // Create image
                ImageView placeHolderImage = new ImageView(getContext());
                // Set image size, position...
                placeHolderImage.setLayoutParams(getPickerLayoutParams(item,
                        pageTopMargin));
                // Set background to black
                placeHolderImage.setBackgroundColor(Color.BLACK);
                // Set autoplay video placeholder image
                try {
                    placeHolderImage.setImageBitmap(BitmapFactory
                            .decodeFile(this.mFilePathBuilder.getPickerPath(mCustomIssue.getIssue(), item) + ".jpg"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Add to screen
                addView(placeHolderImage);

            }
        }

    }

    /**
     * Recycles the high res bitmap directly, then removePicker pauses and removes the picker
     * views.
     */
    public void destroyView() {
        if (null != mBitmapHighRes) {
            mBitmapHighRes.recycle();
            mBitmapHighRes = null;
        }

        removePicker();
    }

    /**
     * Package-private so the generated members injector in this package can assign them.
     */
    @Inject
    FilePathBuilder mFilePathBuilder;
    @Inject
    DeviceInfo mDeviceInfo;

}
