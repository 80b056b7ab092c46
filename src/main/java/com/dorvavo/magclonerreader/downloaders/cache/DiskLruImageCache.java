/*
 * Stores Bitmaps in a DiskLruCache that holds one value per key, and reads them back scaled down.
 * The constructor picks the cache directory and opens the cache. If opening fails, mDiskCache
 * stays null, and then every public method that uses it does nothing or returns null or false. put
 * compresses the bitmap through writeBitmapToFile and commits it. getBitmap first decodes only the
 * image bounds, then uses calculateInSampleSize and the MIME type to choose the scale and pixel
 * format before the full decode. Every method that touches mDiskCache is synchronized on the
 * instance.
 */
package com.dorvavo.magclonerreader.downloaders.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.jakewharton.disklrucache.DiskLruCache;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Creates a cache on disk for downloaded images
public class DiskLruImageCache {

    private DiskLruCache mDiskCache;
    private final StorageLocation mStorageLocation;
    /**
     * Stays 70 only when opening the cache fails, and in that case put returns early, so writes in
     * practice use the constructor's quality argument.
     */
    private int mCompressQuality = 70;
    /**
     * Passed to DiskLruCache.open, which records it in the cache journal; a different value makes
     * existing entries unreadable to the cache.
     */
    private static final int APP_VERSION = 1;
    /**
     * One value per entry, which is why every read and write uses stream index 0.
     */
    private static final int VALUE_COUNT = 1;
    /**
     * Used both as the stream buffer size and as the mark limit in getBitmap.
     */
    private static final int IO_BUFFER_SIZE = 8 * 1024;
    private static final String TAG = "DiskLruImageCache";

    /**
     * diskCacheSize is the cache's maximum size in bytes. An IOException or a NullPointerException
     * while building the path or opening the cache is only printed, which leaves mDiskCache null.
     */
    public DiskLruImageCache(Context context, String uniqueName, int diskCacheSize, int entryCompressFormatQuality, StorageLocation storageLocation) {

        // Must be assigned before getDiskCacheDir runs, because that method reads it through
        // getExternalCacheDir.
        mStorageLocation = storageLocation;

        try {
            final File diskCacheDir = getDiskCacheDir(context, uniqueName);
            mDiskCache = DiskLruCache.open(diskCacheDir, APP_VERSION, VALUE_COUNT, diskCacheSize);
            // The quality is stored only after the cache opened successfully.
            mCompressQuality = entryCompressFormatQuality;
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    private synchronized boolean writeBitmapToFile( Bitmap bitmap, DiskLruCache.Editor editor )
            throws IOException {
        OutputStream out = null;
        try {
            // Bitmaps with alpha are stored as PNG to keep transparency, and all others as JPEG;
            // PNG ignores the quality value.
            final Bitmap.CompressFormat compressFormat = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;

            // The stream is closed in finally even if compress throws. The boolean returned tells
            // put whether to commit or abort.
            out = new BufferedOutputStream( editor.newOutputStream( 0 ), IO_BUFFER_SIZE );
            return bitmap.compress( compressFormat, mCompressQuality, out );
        } finally {
            if ( out != null ) {
                out.close();
            }
        }
    }

    // Creates a unique subdirectory of the designated app cache directory. Uses the external
    // cache dir, but falls back on internal storage when external storage is neither mounted nor removable.
    private synchronized File getDiskCacheDir(Context context, String uniqueName) {
        // Check if media is mounted or storage is removable, if so, try and use external cache dir
        // otherwise use internal cache dir
        // The external location comes from StorageLocation, not from the Context. The internal
        // cache dir is used only when storage is neither mounted nor removable.
        final String cachePath =
                Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || isExternalStorageRemovable() ?
                        getExternalCacheDir().getPath() :
                        context.getCacheDir().getPath();

        // For example, a cache path /c and uniqueName thumbs give /c/thumbs.
        return new File(cachePath + File.separator + uniqueName);
    }

    public synchronized void put(String key, Bitmap value) {
        if ( mDiskCache == null ){
            return;
        }
        DiskLruCache.Editor editor = null;
        try {
            // DiskLruCache returns null here when another edit of the same key is still open.
            editor = mDiskCache.edit(key);
            if (editor == null) {
                MCLog.e( TAG, "editor is null " + key );
                return;
            }

            // On success the journal is flushed and then the edit committed; on failure abort
            // discards the partly written value.
            if (writeBitmapToFile(value, editor)) {
                mDiskCache.flush();
                editor.commit();
                MCLog.d( TAG, "image put on disk cache " + key );
            } else {
                editor.abort();
                MCLog.e( TAG, "ERROR on: image put on disk cache " + key );
            }
        } catch (IOException e) {
            // Each error path aborts the editor so the key's edit is released; otherwise later
            // edit calls for that key would keep returning null.
            MCLog.e( TAG, "ERROR on: image put on disk cache " + key );
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException ignored) {
            }
        } catch ( NullPointerException ex1 ) {
            MCLog.e( TAG, "ERROR on: image put on disk cache " + key );
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException ignored) {
            }
        } catch ( IllegalStateException ex2 ) {
            MCLog.e( TAG, "ERROR on: image put on disk cache " + key );
            // Invoke abort safely
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Returns null when the cache is closed or missing, the key is absent, decoding fails, or
     * memory runs out.
     */
    public synchronized Bitmap getBitmap(String key, int maxWidth, int maxHeight) {


        if ( mDiskCache == null ){
            return null;
        }
        DiskLruCache.Snapshot snapshot = null;
        Bitmap bitmap = null;
        try {
            snapshot = mDiskCache.get(key);
            if (snapshot == null) {
                MCLog.e( TAG, "Snapshot is null" );
                return null;
            }
            final InputStream inputStream = snapshot.getInputStream(0);
            if ( inputStream != null ) {
                // Buffer the stream so it can be reset after reading the bounds
                final BufferedInputStream buffIn = new BufferedInputStream(inputStream, IO_BUFFER_SIZE);
                // reset below works only if the bounds pass reads at most IO_BUFFER_SIZE bytes;
                // otherwise it throws an IOException, which is caught, and null is returned.
                buffIn.mark( IO_BUFFER_SIZE );

                // Read the byte array to determine the bitmap type before full read
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // Fills outWidth, outHeight and outMimeType without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(buffIn, null, options);
                final String formatType = options.outMimeType;
                // Calculate inSampleSize
                MCLog.v( TAG, "MaxWidth: " + maxWidth + ". MaxHeight: " + maxHeight );
                options.inSampleSize = calculateInSampleSize( options, maxWidth, maxHeight );
                MCLog.v( TAG, "inSampleSize: " + options.inSampleSize );

                // PNG keeps ARGB_8888 to preserve alpha; other formats use RGB_565 at two bytes
                // per pixel, which halves memory.
                if ( formatType != null && formatType.equals( "image/png" ) ) {
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                } else {
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                }

                // Load actual bitmap
                options.inJustDecodeBounds = false;
                buffIn.reset();
                bitmap = BitmapFactory.decodeStream( buffIn, null, options );
            } else {
                MCLog.e( TAG, "Input stream is null" );
            }
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            // On OutOfMemoryError a collection is requested and null is returned.
            System.gc();
        } finally {
            // The snapshot is closed on every path, which releases the entry's file streams.
            if (snapshot != null) {
                snapshot.close();
            }
        }

        MCLog.d( TAG, bitmap == null ? "" : "image read from disk " + key);

        return bitmap;
    }

    /**
     * Returns the largest power of two that still leaves the decoded image larger than the
     * request. For example, outWidth 2000, outHeight 1000, reqWidth 300 and reqHeight 200 give
     * halves of 1000 and 500. Step 1 passes (500>200, 1000>300) and step 2 passes (250>200,
     * 500>300), but step 4 fails (125≤200), so the result is 4 and the decode is 500x250.
     */
    private synchronized int calculateInSampleSize(   BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        // Requested sizes below 20 are not subsampled
        if ( reqHeight < 20 || reqWidth < 20 ){
            return 1;
        }

        if (options == null ){
            return 1;
        }

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        // An image already within both bounds returns 1, so it is never enlarged.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }


    /**
     * Presence is tested by opening a snapshot and closing it at once; any error counts as absent.
     */
    public synchronized boolean containsKey(String key) {
        if ( mDiskCache == null ){
            return false;
        }
        
        boolean contained = false;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = mDiskCache.get(key);
            contained = snapshot != null;
        } catch (final IOException e) {
            e.printStackTrace();
        } catch ( NullPointerException ex ) {
            ex.printStackTrace();
        } finally {
            if (snapshot != null) {
                try{
                    snapshot.close();
                } catch ( NullPointerException ex ){
                    ex.printStackTrace();
                }

            }
        }

        return contained;
    }

    /**
     * DiskLruCache.delete closes the cache and removes all of its files; IO errors are only
     * printed.
     */
    public synchronized void clearCache() {

        try {
            if (mDiskCache != null) {
                mDiskCache.delete();
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the cache never opened.
     */
    public synchronized File getCacheFolder() {
        if (mDiskCache != null) {
            return mDiskCache.getDirectory();
        }
        return null;
    }

    public static boolean isExternalStorageRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    public File getExternalCacheDir() {
        return mStorageLocation.getCacheDir();
    }

    /**
     * Any exception, including one for a closed cache, is swallowed, and a key that is not present
     * is not treated as an error.
     */
    public synchronized void removeItem(final String key) {
        try {
            MCLog.v( TAG, "Removing image: " + key );
            if ( mDiskCache != null ) {
                mDiskCache.remove(key);
            }
        } catch ( Exception ex ){
            // Failures removing the entry are ignored
        }

    }

}
