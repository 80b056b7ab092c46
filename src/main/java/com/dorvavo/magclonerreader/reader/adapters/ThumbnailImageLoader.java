/*
 * Loads page thumbnails into ImageViews off the UI thread, serving hits from a shared
 * ThumbnailCache keyed by file path. On a miss, loadBitmap attaches an AsyncDrawable placeholder
 * holding a weak reference to a new BitmapWorkerTask, so the view itself records which load is
 * pending. The task decodes the file in the background and caches any result. On completion it
 * shows the bitmap only if the view still points to that same task. A rebound view therefore
 * cancels or ignores an earlier load instead of showing the wrong page.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.dorvavo.magclonerreader.anim.ImageLoadAnimation;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;

import java.io.File;
import java.lang.ref.WeakReference;

/** Loads thumbnails in the background, backed by a memory cache */
public class ThumbnailImageLoader {

    private final ThumbnailCache mCache;
    private final Resources mResources;
    private final BinToBitmap decode;

    public ThumbnailImageLoader(ThumbnailCache cache, BinToBitmap decode, Resources resources) {
        mCache = cache;
        this.decode = decode;
        mResources = resources;
    }

    public void loadBitmap(File file, ImageView imageView) {

        Bitmap bitmap = mCache.getBitmap(file.getPath());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (cancelPotentialWork(file, imageView)) {
            BitmapWorkerTask task = new BitmapWorkerTask(imageView);
            final AsyncDrawable asyncDrawable =
                    new AsyncDrawable(mResources, null, task);
            imageView.setImageDrawable(asyncDrawable);
            task.execute(file);
        }
    }

    public static boolean cancelPotentialWork(File file, ImageView imageView) {

        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {
            final File fl = bitmapWorkerTask.file;
            // This compares File objects by reference, and fl stays null until doInBackground has
            // started, so any File that is not that exact instance cancels the earlier task.
            if (fl != file) {
                // Cancel previous task
                bitmapWorkerTask.cancel(true);
            } else {
                // The same work is already in progress
                return false;
            }
        }
        // No task associated with the ImageView, or an existing task was
        // cancelled
        return true;
    }

    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {

        // Returns null for a null view, a view showing a plain bitmap, or a placeholder whose task
        // has been garbage-collected.
        if (imageView != null) {

            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    class BitmapWorkerTask extends AsyncTask<File, Void, Bitmap> {

        private File file;
        /**
         * Weak, so a pending task does not keep a recycled or destroyed view in memory.
         */
        private final WeakReference<ImageView> imageViewReference;
        public BitmapWorkerTask(ImageView imageView) {

            imageViewReference = new WeakReference<>(imageView);
        }

        @Override
        protected Bitmap doInBackground(File... params) {

            file = params[0];
            // Runs on a background thread; caching the result here means a later loadBitmap for
            // the same path is a hit, even if this view has since moved to another page.
            Bitmap bitmap = decode.decode(file, 1);

            if (bitmap != null) {
                mCache.putBitmap(file.getPath(), bitmap);
            }

            return bitmap;

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            // A cancelled task's bitmap is not displayed, although doInBackground may already have
            // put it in the cache.
            if (isCancelled()) {
                bitmap = null;
            }

            if (bitmap != null) {
                final ImageView imageView = imageViewReference.get();
                final BitmapWorkerTask bitmapWorkerTask =
                        getBitmapWorkerTask(imageView);
                // Only the task named by the view's current placeholder may set the image; a view
                // rebound to another page, or one already collected (null, giving a null task),
                // fails this check and the result is dropped.
                if (this == bitmapWorkerTask) {
                    imageView.setImageBitmap(bitmap);
                    ImageLoadAnimation.startAnimation(imageView);
                }
            }
        }

    }

    /** Wrapper so we can associate the {@link BitmapWorkerTask} with the correct
     * references */
    static class AsyncDrawable extends BitmapDrawable {
        /**
         * Weak, so the placeholder does not keep a task alive.
         */
        private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskReference =
                    new WeakReference<>(bitmapWorkerTask);
        }

        public BitmapWorkerTask getBitmapWorkerTask() {
            return bitmapWorkerTaskReference.get();
        }
    }

    public void clearCache() {
        // mCache is final and set only in the constructor, so this check is false only when null
        // was passed in.
        if (mCache != null)
            mCache.clear();
    }
}
