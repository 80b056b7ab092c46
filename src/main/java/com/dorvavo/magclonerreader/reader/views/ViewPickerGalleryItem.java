/*
 * Shows one gallery page as a frame that scales a possibly very large image to fit, decodes it in
 * tiles of at most 2048 pixels a side, and lays interactive picker overlays over it. setPickerItem
 * injects dependencies and stores the page data, and loadGalleryImage runs once the frame has a
 * nonzero size. LoadMainImage works out the scale, the centring offsets and the tile rectangles
 * off the main thread, then starts one LoadImageRegion per tile and builds the overlays from the
 * same scale and offsets. Each tile goes in at child index 0, below the overlays. Hot-spot clicks
 * are resolved here against mPickerViews, and other clicks go to the stored callback.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.picker.PickerActivity;
import com.dorvavo.magclonerreader.reader.picker.Utils.HotSpotUtils;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerView;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoActivity;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ViewPickerGalleryItem extends FrameLayout implements IPickerCallback {

    private static final String TAG = "ViewPickerGalleryItem";

    private static final int MAX_CLICK_DURATION = 200;
    private static final int MAX_RETRY_ATTEMPTS = 5;

    private IssueGalleryImage mIssueGalleryImage;
    private Issue mIssue;
    private boolean mForceReload;
    /**
     * Set once a load has been started for the current image, so repeated layout passes do not
     * rebuild the children.
     */
    private boolean mIsViewAdded = false;

    private IPickerCallback mCallback;
    private Picker mPicker;
    /**
     * Remembers a startPicker call made while the frame had no children, so loadOverlayItems can
     * start the pickers once they exist.
     */
    private boolean mStartPicker;

    /**
     * Written by calculateScaleFactor on the background thread and read later on the main thread
     * by tiles and overlays: where the scaled image starts inside the frame, its scaled size, and
     * the image-to-screen ratio.
     */
    private int mOffsetLeft;
    private int mOffsetTop;
    private int mScaledWidth;
    private int mScaledHeight;
    private float mScaleFactor;

    @Inject
    GalleryImageUtils mGalleryImageUtils;
    @Inject
    PickerViewGenerator mAddPickerViews;

    /**
     * One entry per overlay view that was actually added, pairing its Picker with its view; the
     * hot-spot logic searches these by picker id.
     */
    private ArrayList<PickerView> mPickerViews;

    private int mCurrentRetryAttempt = 0;

    public ViewPickerGalleryItem(Context context) {
        super(context);
    }

    public void setPickerItem(final Picker picker, IssueGalleryImage issueGalleryImage, Issue issue, IPickerCallback callback, ViewPager viewPager, ListView listView, final int position) {

        ((BaseApplication) getContext().getApplicationContext())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(getContext()))
                .plusReaderActivity(new ReaderModule(getContext()))
                .inject(this);

        mAddPickerViews.setIssue(issue);

        // Only true when this view is rebound to a different image than before; the first bind
        // leaves it false because mIssueGalleryImage is still null.
        mForceReload = mIssueGalleryImage != null && mIssueGalleryImage.getId() != issueGalleryImage.getId();

        mIssueGalleryImage = issueGalleryImage;
        mIssue = issue;
        mCallback = callback;
        mPicker = picker;

        mAddPickerViews.init(callback, listView, viewPager, false);

        // Before the first layout the width and height are zero and loadGalleryImage returns
        // early, so this listener retries once after layout and then removes itself;
        // removeOnGlobalLayoutListener needs API 16, hence the target annotation.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onGlobalLayout() {
                loadGalleryImage();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Covers the case where the frame is already laid out, such as a recycled view; the
        // mIsViewAdded guard keeps the later listener call from loading twice.
        loadGalleryImage();

        // Only standard gallery pickers get a whole-frame click that reports this page's picker
        // upward.
        if (picker.getType().isGallery() && picker.getGalleryType().isStandard()) {
            setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    singleClick(position);
                }
            });
        }
    }

    private void loadGalleryImage() {
        MCLog.v(TAG, "Load Gallery Image");

        // A zero size would give a zero scale factor, so loading waits until layout has happened.
        if (getHeight() == 0 || getWidth() == 0) {
            return;
        }

        if (mIsViewAdded && !mForceReload) {
            return;
        }
        mIsViewAdded = true;
        mForceReload = false;
        // Drops tiles and overlays from any earlier image before the new ones are added.
        removeAllViews();

        new LoadMainImage().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    private void loadOverlayItems() {
        if (mIssueGalleryImage.getListGalleryPickerItems() != null) {
            mPickerViews = new ArrayList<>();
            for (Picker imagePicker : mIssueGalleryImage.getListGalleryPickerItems()) {
                try {
                    // Each overlay is sized and placed against the scaled image rectangle, not the
                    // whole frame, so it lines up with the letterboxed picture.
                    View view = mAddPickerViews.getPickerView(imagePicker, mScaledWidth, mScaledHeight, mOffsetLeft, mOffsetTop, false, OrientationUtil.OrientationMode.PORTRAIT);
                    if (view != null) {
                        if (imagePicker.isHotSpot()) {
                            // Hot spots start hidden; refreshHotSpots below applies each one's
                            // visible flag.
                            view.setVisibility(INVISIBLE);
                        }
                        addView(view);
                        mPickerViews.add(new PickerView(imagePicker, view));
                    }
                } catch (Exception e) {
                    // A failure on one overlay skips only that item, and the others are still
                    // added.
                    e.printStackTrace();
                }
            }

            HotSpotUtils.moveHotSpotsToTop(this);

            HotSpotUtils.refreshHotSpots(this, mPickerViews);

            // Honours a startPicker request that came in while the frame was still empty.
            if (mStartPicker) {
                startPicker();
            }
        }
    }

    @Override
    public void onPickerClicked(Picker picker, int page, int position, View view) {

        // Activator pickers are handled locally by changing hot-spot visibility flags, and
        // everything else goes up to the callback.
        if (picker.getType().IsHotSpotActivator()) {
            Picker.Type type = picker.getType();
            if (type.isHotSpot()) {
                // Finds the target hot spot by the clicked picker's element id, and clears the
                // flag on every other entry so opening one hides the rest.
                for (PickerView pv : mPickerViews) {
                    if (pv.picker.getId() == picker.getPickerElementId()) {
                        // A full-screen hot spot opens a video or gallery activity instead of
                        // toggling the inline flag.
                        if (pv.picker.getSettings().isFullScreenHotSpot()) {
                            if (pv.picker.getType().isVideo()) {
                                PickerVideoActivity.show(getContext(), mIssue, pv.picker);
                            } else if (pv.picker.getType().isGallery()) {
                                PickerActivity.showGallery(getContext(), mIssue, pv.picker, 0, true, view);
                            }
                        } else {
                            pv.picker.setHotSpotVisible(!pv.picker.isHotSpotVisible());
                        }
                    } else {
                        pv.picker.setHotSpotVisible(false);
                    }
                }
            } else if (type.isMultiHotSpot()) {
                // Toggles each overlay listed by the multi hot spot on its own, so mixed states
                // flip independently.
                for (Integer id : picker.getListOverlayItems()) {
                    for (PickerView pv : mPickerViews) {
                        if (pv.picker.getId() == id) {
                            pv.picker.setHotSpotVisible(!pv.picker.isHotSpotVisible());
                        }
                    }
                }
            } else if (type.isCloseButton()) {

                // Looks up the close button's parent overlay to decide whether it closes a single
                // hot spot or a group.
                Picker hotSpot = null;
                for (PickerView pv : mPickerViews) {
                    if (pv.picker.getId() == picker.getOverlayParentId()) {
                        hotSpot = pv.picker;
                        break;
                    }
                }

                if (hotSpot != null) {
                    if (hotSpot.getType().isHotSpot()) {
                        for (PickerView pv : mPickerViews) {
                            if (pv.picker.getId() == picker.getPickerElementId()) {
                                pv.picker.setHotSpotVisible(false);
                            }
                        }
                    } else if (hotSpot.getType().isMultiHotSpot()) {
                        for (Integer id : hotSpot.getListOverlayItems()) {
                            for (PickerView pv : mPickerViews) {
                                if (pv.picker.getId() == id) {
                                    pv.picker.setHotSpotVisible(false);
                                }
                            }
                        }
                    }
                }
            }
            // Applies the changed flags to the actual views.
            HotSpotUtils.refreshHotSpots(this, mPickerViews);
        } else {
            if (mCallback != null) {
                mCallback.onPickerClicked(picker, page, position, view);
            }
        }

    }

    @Override
    public Point getActivitySize() {
        // Delegates to the callback, so a callback must have been set by setPickerItem first.
        return mCallback.getActivitySize();
    }

    public void onShown() {
        // Lifts hot spots back above any views added since they were last restacked.
        HotSpotUtils.moveHotSpotsToTop(this);
    }

    public void onHidden() {
        // Pauses every child that implements iPickerLoader, which is the same work stopPicker
        // does.
        int count = getChildCount();
        for (int z = 0; z < count; z++) {
            View view = getChildAt(z);
            if (view instanceof iPickerLoader) {
                ((iPickerLoader) view).pausePicker();
            }
        }
    }

    public void stopPicker() {
        int count = getChildCount();
        for (int z = 0; z < count; z++) {
            View view = getChildAt(z);
            if (view instanceof iPickerLoader) {
                ((iPickerLoader) view).pausePicker();
            }
        }
    }

    public void startPicker() {
        int count = getChildCount();
        // With no children yet, the start is deferred through mStartPicker.
        mStartPicker = count == 0;

        for (int z = 0; z < count; z++) {
            View view = getChildAt(z);
            if (view instanceof iPickerLoader) {
                iPickerLoader picker = (iPickerLoader) view;
                picker.startPicker();
            }
        }
    }

    public void singleClick(int position) {
        if (mCallback != null) {
            // Reports the page's own picker with page 0 and this frame as the source view.
            mCallback.onPickerClicked(mPicker, 0, position, this);
        }
    }

    /**
     * Decodes one tile of the image file in the background and adds it to the frame at its scaled
     * position.
     */
    private class LoadImageRegion extends AsyncTask<Void, Void, Bitmap> {

        private File mFile;
        private Rect mRect;


        public LoadImageRegion(FileImageRegion fileImageRegion) {
            mFile = fileImageRegion.mFile;
            mRect = fileImageRegion.mRect;
        }

        protected Bitmap doInBackground(Void... voids) {

            Bitmap newBitmap = null;
            try {
                // The whole file is read into memory and the region decoder works from the byte
                // array.
                byte[] bytes = new BinToBitmap().decodeFileToBytes(mFile);
                if (bytes != null) {
                    BitmapRegionDecoder regionDecoder = BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, false);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    // PNG header: keep the alpha channel
                    if (bytes[2] == 'N' && bytes[3] == 'G') {
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    } else {
                        // Non-PNG tiles use two bytes per pixel instead of four.
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                    }
                    newBitmap = regionDecoder.decodeRegion(mRect, options);
                }
            } catch (OutOfMemoryError e) {
                // When memory runs out the tile is skipped: the error is logged, a collection is
                // requested, and null is returned.
                e.printStackTrace();
                System.gc();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return newBitmap;
        }

        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            ImageView imageView = new ImageView(getContext());
            // Tile size and margins are the source rectangle times mScaleFactor, plus the centring
            // offsets; for example a 2048x2048 tile at x 2048 with scale 0.5 becomes 1024x1024 at
            // left margin 1024 plus mOffsetLeft.
            FrameLayout.LayoutParams params = new LayoutParams((int) (mRect.width() * mScaleFactor), (int) (mRect.height() * mScaleFactor), Gravity.CENTER_HORIZONTAL);
            params.setMargins((int) (mRect.left  * mScaleFactor) + mOffsetLeft, (int) (mRect.top  * mScaleFactor) + mOffsetTop, 0, 0);
            // Gravity is reset so that the margins alone set the position from the top-left
            // corner.
            params.gravity = Gravity.NO_GRAVITY;
            imageView.setLayoutParams(params);
            // A null result from a failed decode still adds an empty ImageView of the tile's size.
            imageView.setImageBitmap(result);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Index 0 keeps each tile beneath the overlays and hot spots already added.
            addView(imageView, 0);
        }
    }

    /**
     * Pairs the image file with one tile rectangle in source pixel coordinates.
     */
    private class FileImageRegion {
        public File mFile;
        public Rect mRect;

        public FileImageRegion(File file, Rect rect) {
            mFile = file;
            mRect = rect;
        }
    }

    /**
     * Largest edge, in source pixels, of any tile that is decoded in one piece.
     */
    private static final double MAXIMUM_BITMAP_DIMENSION = 2048d;


    private class LoadMainImage extends AsyncTask<Void, Void, List<FileImageRegion>> {

        @Override
        protected List<FileImageRegion> doInBackground(Void... voids) {
            List<FileImageRegion> fileRegions = new ArrayList<>();
            try {
                // Null bounds mean no usable image, and returning null makes onPostExecute do
                // nothing, so no tiles and no overlays.
                BitmapFactory.Options bounds = mGalleryImageUtils.getGalleryImageOptions(mIssueGalleryImage);
                if (bounds == null) {
                    return null;
                }
                int imageHeight = bounds.outHeight;
                int imageWidth = bounds.outWidth;

                calculateScaleFactor(bounds);

                double imageWidthD = imageWidth;
                double width = imageWidthD / MAXIMUM_BITMAP_DIMENSION;
                // rows counts tiles across the width and columns counts tiles down the height; for
                // a 5000x3000 image rows = ceil(2.44) = 3 and columns = ceil(1.46) = 2, giving six
                // tiles.
                double rows = Math.ceil(width);

                double imageHeightD = imageHeight;
                double height = imageHeightD / MAXIMUM_BITMAP_DIMENSION;
                double columns = Math.ceil(height);

                File imageFile = mGalleryImageUtils.getGalleryFile(mIssueGalleryImage);

                // Split the image into regions that are decoded separately
                int regionHeight = 0;
                int regionWidth = 0;
                int left;
                int top;
                for (int r = 0; r < rows; r++) {
                    for (int c = 0; c < columns; c++) {

                        if (r == 0) {
                            regionWidth = 0;
                        }

                        if (c == 0) {
                            regionHeight = 0;
                        }

                        left = (int) (r * MAXIMUM_BITMAP_DIMENSION);
                        top = (int) (c * MAXIMUM_BITMAP_DIMENSION);

                        // Edge tiles are clipped to the image; in the 5000x3000 example the tile
                        // at r=2, c=1 is left 4096, top 2048, width 904, height 952.
                        regionWidth = Math.min((int) MAXIMUM_BITMAP_DIMENSION, imageWidth - left);
                        regionHeight = Math.min((int) MAXIMUM_BITMAP_DIMENSION, imageHeight - top);

                        MCLog.v("GalleryRegion", "Left: " + left + ", RegionWidth: " + regionWidth + ", Top: " + top + ", RegionHeight: " + regionHeight);
                        Rect rect = new Rect(left, top, left + regionWidth, top + regionHeight);
                        fileRegions.add(new FileImageRegion(imageFile, rect));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // If an exception happens midway, the tiles already collected are still returned and
            // loaded.
            return fileRegions;
        }

        protected void onPostExecute(List<FileImageRegion> fileRegions) {

            if (fileRegions != null) {
                for (FileImageRegion region : fileRegions) {
                    new LoadImageRegion(region).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // Overlays are built right after the tiles are queued, without waiting for them;
                // they only need the scale and offsets, which are already set.
                loadOverlayItems();
            }
        }

        /**
         * Fits the image inside the frame with the smaller ratio and centres it; a 1080x1920 frame
         * with a 2160x3000 image gives scale 0.5, scaled 1080x1500, offsets 0 and 210.
         */
        private void calculateScaleFactor(BitmapFactory.Options options) {
            int parentWidth = getWidth();
            int parentHeight = getHeight();
            float scaleX = (float) parentWidth / (float) options.outWidth;
            float scaleY = (float) parentHeight / (float) options.outHeight;
            mScaleFactor = Math.min(scaleX, scaleY);
            mScaledWidth = (int) (options.outWidth * mScaleFactor);
            mScaledHeight = (int) (options.outHeight * mScaleFactor);
            mOffsetLeft = (int) ((parentWidth - mScaledWidth) / 2d);
            mOffsetTop = (int) ((parentHeight - mScaledHeight) / 2d);

            MCLog.v(TAG, "mScaleFactor: " + mScaleFactor);
        }
    }

}
