package com.dorvavo.magclonerreader.downloaders.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.anim.ImageLoadAnimation;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.utils.MCLog;

/**
 * Loads images through MCImageLoader into ImageViews or callbacks, with a fade from the previous
 * drawable.
 */
public class ImageLoaderStatic {

    public static final String TAG = "ImageLoaderStatic";

    /**
     * Memory cache used for bitmaps
     */
    private VolleyCache mCache;
    /**
     * used to load the images and cache them
     */
    private MCImageLoader mImageLoader;

    private static final int PLACEHOLDER_IMAGE = R.drawable.store_placeholder;

    public interface OnVolleyLoadBitmap {
        void imageLoaded(Bitmap bitmap);

        void onError();
    }

    private static final int TRANSITION_DURATION = 400;

    private static final int MAX_RETRY_ATTEMPTS = 5;

    public ImageLoaderStatic(VolleyCache diskLruImageCache, MCImageLoader imageLoader) {
        this.mCache = diskLruImageCache;
        this.mImageLoader = imageLoader;
    }

    /**
     * Get bitmap to use for a notification
     * @param imageUrl  The imageUrl for the bitmap
     * @param imageId  The imageId for the bitmap
     * @return  Bitmap that can be used in a notification or null if unable to load it
     */
    public Bitmap getNotificationBitmap(String imageUrl, String imageId) {

        Bitmap bitmap = null;

        try {
            // The key uses 0x0 dimensions, so it only hits bitmaps cached for unsized requests.
            String cacheKey = MCImageLoader.getCacheKey(imageUrl, 0, 0);
            bitmap = this.mCache.getBitmapFromMemory(cacheKey);

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return bitmap;

    }

    public synchronized MCImageLoader.ImageContainer volleyLoadImage(String url, @Nullable final ImageView imageView) {
        return volleyLoadImage(url, imageView, true);
    }

    /**
     * Start queue to download the image
     *
     * @param url         Url for the image to download
     * @param imageView
     * @param createTransition
     * @return
     */
    public synchronized MCImageLoader.ImageContainer volleyLoadImage(String url, final ImageView imageView, final boolean createTransition) {
        // Passes showPlaceHolder=false, so a null bitmap clears the view instead of showing the
        // placeholder.
        return volleyLoadImage(url, imageView, createTransition, false);
    }

    /**
     * @param url           Url for the image to download
     * @param imageView
     * @param createTransition
     * @param showPlaceHolder if true - the placeholder image will show during download, if false no image at all
     * @return
     */
    public synchronized MCImageLoader.ImageContainer volleyLoadImage(String url, final ImageView imageView, final boolean createTransition, boolean showPlaceHolder) {
        final int imageViewWidth;
        final int imageViewHeight;

        if (null != imageView) {
            imageViewWidth = imageView.getWidth();
            imageViewHeight = imageView.getHeight();
        } else {
            // 0x0 is passed when there is no view; it is the same size used by
            // getNotificationBitmap's cache key.
            imageViewWidth = 0;
            imageViewHeight = 0;
        }

        return volleyLoadImage(url, imageView, createTransition, imageViewWidth, imageViewHeight, showPlaceHolder, 0);
    }

    public synchronized MCImageLoader.ImageContainer volleyLoadImage(String url, final ImageView imageView, final boolean createTransition, int imageViewWidth, int imageViewHeight) {
        return volleyLoadImage(url, imageView, createTransition, imageViewWidth, imageViewHeight, false, 0);
    }

    /**
     * @param url           Url for the image to download
     * @param imageView
     * @param createTransition
     * @param imageViewWidth
     * @param imageViewHeight
     * @param showPlaceHolder if true - the placeholder image will show during download, if false no image at all
     * @param attempt         How many attempts has already occured at getting the image
     * @return
     */
    public synchronized MCImageLoader.ImageContainer volleyLoadImage(
            String url,
            final @Nullable ImageView imageView,
            final boolean createTransition,
            int imageViewWidth,
            int imageViewHeight,
            final boolean showPlaceHolder,
            int attempt) {

        MCLog.v(TAG, "Loading image: " + url + ". Attempt: " + attempt);
        return mImageLoader.get(url, new MCImageLoader.ImageListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                MCLog.e(TAG, "Error loading image: " + error.getLocalizedMessage());

                if (imageView != null) {
                    imageView.setImageResource(PLACEHOLDER_IMAGE);
                }


            }

            @Override
            public void onResponse(MCImageLoader.ImageContainer response, boolean isImmediate) {

                // A cancelled container must not touch the view, which may have been reused for
                // another URL.
                if (response.isCancelled) {
                    return;
                }

                if (response.getBitmap() != null) {

                    if (imageView == null) {
                        // bitmap has been cached; the memory cache holds this same object, so it is
                        // left for later cache hits
                        MCLog.v("test", "Received bitmap with no imageview");
                        return;
                    }

                    // Only opaque bitmaps get a cross-fade; images with alpha would show the old
                    // drawable through them.
                    if (!response.getBitmap().hasAlpha() && createTransition) {
                        try {

                            Drawable type = imageView.getDrawable();

                            if (type != null && !(type instanceof NinePatchDrawable)) {
                                if (type instanceof TransitionDrawable) {
                                    // Index 1 of an earlier transition is its final image, so
                                    // chained transitions do not nest.
                                    type = ((TransitionDrawable) imageView.getDrawable()).getDrawable(1);
                                }
                                final Drawable[] arrayDrawable = new Drawable[2];
                                arrayDrawable[0] = type;
                                arrayDrawable[1] = new BitmapDrawable(response.getBitmap());
                                TransitionDrawable transitionDrawable = new TransitionDrawable(arrayDrawable);
                                imageView.setImageDrawable(transitionDrawable);
                                transitionDrawable.startTransition(TRANSITION_DURATION);
                            } else {
                                setBitmap(imageView, response.getBitmap(), isImmediate);
                            }
                        } catch (Exception e) {
                            setBitmap(imageView, response.getBitmap(), isImmediate);
                        }

                    } else {
                        setBitmap(imageView, response.getBitmap(), isImmediate);
                    }

                } else {
                    if (imageView != null) {
                        if (showPlaceHolder) {
                            imageView.setImageResource(PLACEHOLDER_IMAGE);
                        } else {
                            imageView.setImageBitmap(null);
                        }
                    }
                }

            }

        }, imageViewWidth, imageViewHeight);

    }

    public synchronized MCImageLoader.ImageContainer volleyLoadBitmap(String url, final OnVolleyLoadBitmap callback) {

        /* retrieve the image */
        return mImageLoader.get(url, new MCImageLoader.ImageListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                if (error != null) {
                    MCLog.e(TAG, error.getMessage());
                }

                // callback must not be null; it is called without a check.
                callback.onError();

            }

            @Override
            public void onResponse(MCImageLoader.ImageContainer response, boolean isImmediate) {
                // Both cancelled and null-bitmap responses are reported through onError.
                if (response.getBitmap() != null && !response.isCancelled) {
                    callback.imageLoaded(response.getBitmap());
                } else {
                    if (response.isCancelled) {
                        MCLog.e(TAG, "onResponse is cancelled");
                    } else {
                        MCLog.e(TAG, "onResponse bitmap is null");
                    }

                    callback.onError();
                }
            }
        }, 0, 0);

    }

    private void setBitmap(ImageView imageView, Bitmap bitmap, boolean isImmediate) {

        try {
            imageView.setImageBitmap(bitmap);
            // Immediate results came from cache and are shown without animation.
            if (!isImmediate) {
                ImageLoadAnimation.startAnimation(imageView);
            }
        } catch (Exception e) {
            if (imageView != null) {
                // Set placeholder image
                imageView.setImageResource(PLACEHOLDER_IMAGE);
            }

        }

    }

    public MCImageLoader.ImageContainer volleyLoadBlurImage(String bgImage, MCImageLoader.ImageListener listener) {
        return mImageLoader.get(bgImage, listener);
    }

    public void deleteImage(String imageUrl) {
        try {
            mCache.deleteImage(imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
