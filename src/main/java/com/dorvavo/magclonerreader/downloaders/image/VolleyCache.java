/*
 * Implements the image loader's two-level cache: an in-memory LruCache limited by total bitmap
 * bytes and a DiskLruImageCache. putBitmap always stores in memory and writes to disk only when no
 * entry is there yet. Memory entries use the loader's key, while disk entries use the decimal
 * string of url.hashCode(), so every disk method converts the url the same way.
 */
package com.dorvavo.magclonerreader.downloaders.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.utils.MCLog;

public class VolleyCache implements MCImageLoader.ImageCache {

    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes of disk budget.
     */
    public static final int DEFAULT_DISK_USAGE_BYTES = 1024 * 1024 * 250;
    private LruCache<String, Bitmap> memoryCache;
    private final DiskLruImageCache diskLruImageCache;

    public VolleyCache(int maxMemorySize, Context context, StorageLocation location) {
        // Because sizeOf returns byte counts, maxMemorySize is in bytes; a 400x300 ARGB_8888
        // bitmap counts as 480,000 and evicts least-recently-used entries once the total is
        // exceeded.
        memoryCache = new LruCache<String, Bitmap>(maxMemorySize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };

        diskLruImageCache = new DiskLruImageCache(
                context,
                "store_cache",
                DEFAULT_DISK_USAGE_BYTES,
                100,
                location);
    }


    public VolleyCache(LruCache<String, Bitmap> memoryCache, DiskLruImageCache diskLruImageCache) {
        this.memoryCache = memoryCache;
        this.diskLruImageCache = diskLruImageCache;
    }

    @Override
    public Bitmap getBitmapFromMemory(String key) {

        try {
            return memoryCache.get(key);
        } catch (OutOfMemoryError e) {
            // On memory exhaustion it requests a collection and reports a miss.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    @Override
    public void putBitmap(String url, String key, Bitmap bitmap) {

        if (bitmap == null) {
            return;
        }

        MCLog.v(ImageLoaderStatic.TAG, "Putting bitmap in cache: " + url);
        memoryCache.put(key, bitmap);

        // The url, not the memory key, is passed, and it is hashed inside isBitmapCachedOnDisk to
        // match the put key below.
        if (!isBitmapCachedOnDisk(url)) {
            diskLruImageCache.put(String.valueOf(url.hashCode()), bitmap);
        }

    }

    @Override
    public boolean isBitmapCachedOnDisk(String key) {

        try {
            // An IllegalArgumentException from the disk cache is printed and treated as absent.
            if (diskLruImageCache.containsKey(String.valueOf(key.hashCode()))) {
                return true;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return false;

    }

    @Override
    public Bitmap getBitmapFromDisk(String url, int width, int height) {
        String key = String.valueOf(url.hashCode());

        return diskLruImageCache.getBitmap(key, width, height);
    }

    public void deleteImage(String imageUrl) {
        // Removes only the disk entry; a memory entry under the loader key stays cached.
        diskLruImageCache.removeItem(String.valueOf(imageUrl.hashCode()));
    }

}
