/*
 * Wraps an LruCache mapping a thumbnail's file path to its decoded Bitmap. Because sizeOf is not
 * overridden, each entry counts as 1, so maxMemory caps the number of bitmaps rather than bytes.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Memory cache for the thumbnails
 */

public class ThumbnailCache {

    private LruCache<String, Bitmap> mLruCache;


    public ThumbnailCache(int maxMemory) {

        mLruCache = new LruCache<>(maxMemory);

    }

    public Bitmap getBitmap(String key) {
        return mLruCache.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        mLruCache.put(key, bitmap);
    }

    public void clear() {
        mLruCache.evictAll();
    }

}
