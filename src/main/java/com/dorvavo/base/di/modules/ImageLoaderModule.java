package com.dorvavo.base.di.modules;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.RequestQueue;
import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailCache;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.ImagePathBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Wires the image pipeline: memory and disk caches, the Volley loader, path builders and thumbnail
 * handling.
 */
@Module
public class ImageLoaderModule {

    @Provides
    @Singleton
    ImageLoaderStatic provideImageLoaderStatic(VolleyCache volleyCache, MCImageLoader mcImageLoader) {
        return new ImageLoaderStatic(volleyCache, mcImageLoader);
    }

    /**
     * Memory and disk caches are combined once, so every loader that uses VolleyCache shares the
     * same cached images.
     */
    @Provides
    @Singleton
        //The image cache used by Volley, backed by memory and disk
    VolleyCache provideVolleyCache(LruCache<String, Bitmap> volleyLruCache, DiskLruImageCache volleyDiskLruCache) {
        //volleyLruCache is the in-memory cache
        //volleyDiskLruCache is used for disk storage
        return new VolleyCache(volleyLruCache, volleyDiskLruCache);
    }

    /**
     * Not a singleton: each injection builds a new LruCache, so only the one held by the singleton
     * VolleyCache is long-lived.
     */
    @Provides
        //The local cache of bitmap images in memory
    LruCache<String, Bitmap> provideLruCache(Application application) {

        // Get memory class of this device, exceeding this amount will throw an
        // OutOfMemory exception.
        final ActivityManager activityManager = (ActivityManager)
                application.getSystemService(Context.ACTIVITY_SERVICE);
        // Memory class is the per-app heap limit in MB, so the budget scales with the device.
        final int memClass = activityManager.getMemoryClass();

        // Use 1/4th of the available memory for this memory cache.
        final int VOLLEY_CACHE_SIZE = 1024 * 1024 * memClass / 4;

        // Instantiate the Volley LruCache
        return new LruCache<String, Bitmap>(VOLLEY_CACHE_SIZE) {
            // Size is measured in bytes so it matches the byte-based maximum; a 1000x1000
            // ARGB_8888 bitmap counts as 4,000,000.
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
    }

    @Provides
        //The local cache of image files on the local disk
    DiskLruImageCache provideDiskLruImageCache(Application application, StorageLocation storageLocation) {
        // 1024 * 1024 * 250 = 262,144,000 bytes, which still fits in an int.
        final int DISK_STORE_SIZE = 1024 * 1024 * 250; //250 MiB store

        return new DiskLruImageCache(application, "store_cache", DISK_STORE_SIZE, 100,
                storageLocation);
    }

    @Provides
        //The Volley imagerequest loader
    MCImageLoader provideMCImageLoader(RequestQueue requestQueue, VolleyCache volleyCache) {
        return new MCImageLoader(requestQueue, volleyCache);
    }

    @Provides
    @Singleton
        //Build the local file paths
    FilePathBuilder provideFilePathBuilder(StorageLocation storageLocation) {
        return new FilePathBuilder(storageLocation);
    }

    @Provides
    @Singleton
        //Build the image paths
    ImagePathBuilder provideImagePathBuilder() {
        return new ImagePathBuilder();
    }

    @Provides
        //Used to convert the output of reading a local file to a bitmap
    BinToBitmap provideDecodebitmap() {
        return new BinToBitmap();
    }

    @Provides
    @Singleton
        //Thumbnail loading & caching
    ThumbnailImageLoader provideThumbnailImageLoader(ThumbnailCache lruCache, BinToBitmap binToBitmap, Resources resources) {
        return new ThumbnailImageLoader(lruCache, binToBitmap, resources);
    }

    @Provides
    @Singleton
    //The local cache of thumbnail images in memory
    ThumbnailCache provideThumbnailCache(Application application) {
        //Use 1/8th of the available memory
        // Get memory class of this device
        final ActivityManager activityManager = (ActivityManager)
                application.getSystemService(Context.ACTIVITY_SERVICE);
        // On a 128 MB memory class this gives 16,777,216 bytes, half the share given to the Volley
        // memory cache.
        final int cacheSize = 1024 * 1024 * activityManager.getMemoryClass() / 8;

        // Instantiate the thumbnail cache
        return new ThumbnailCache(cacheSize);
    }

    @Provides
        //used for loading/downloading gallery images
    GalleryImageUtils provideGalleryImageUtils(StorageLocation storage, BinToBitmap binToBitmap,
                                               OkHttpClient okHttpClient) {
        return new GalleryImageUtils(storage, binToBitmap, okHttpClient);
    }
}
