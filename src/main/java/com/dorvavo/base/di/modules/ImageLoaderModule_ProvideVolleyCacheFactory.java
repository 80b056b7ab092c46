/*
 * Supplies VolleyCache objects to the Dagger graph by resolving an in-memory LruCache of bitmaps
 * and a DiskLruImageCache, then passing both to ImageLoaderModule.provideVolleyCache. The graph
 * calls create() once and get() whenever a cache is needed. proxyProvideVolleyCache calls the
 * module directly with values the caller already holds.
 */
package com.dorvavo.base.di.modules;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideVolleyCacheFactory implements Factory<VolleyCache> {
    private final ImageLoaderModule module;

    /**
     * Supplies the memory tier, an LruCache keyed by String and holding Bitmap values; the disk
     * tier comes from the next provider.
     */
    private final Provider<LruCache<String, Bitmap>> memoryCacheProvider;

    private final Provider<DiskLruImageCache> diskLruImageCacheProvider;

    public ImageLoaderModule_ProvideVolleyCacheFactory(ImageLoaderModule module, Provider<LruCache<String, Bitmap>> memoryCacheProvider, Provider<DiskLruImageCache> diskLruImageCacheProvider) {
        this.module = module;
        this.memoryCacheProvider = memoryCacheProvider;
        this.diskLruImageCacheProvider = diskLruImageCacheProvider;
    }

    @Override
    public VolleyCache get() {
        // Both tiers are fetched on every call, memory first and then disk, and a null result from
        // the module throws instead of being returned.
        return Preconditions.checkNotNull(
                module.provideVolleyCache(memoryCacheProvider.get(), diskLruImageCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VolleyCache> create(ImageLoaderModule module, Provider<LruCache<String, Bitmap>> memoryCacheProvider, Provider<DiskLruImageCache> diskLruImageCacheProvider) {
        return new ImageLoaderModule_ProvideVolleyCacheFactory(module, memoryCacheProvider, diskLruImageCacheProvider);
    }

    /** Proxies {@link ImageLoaderModule#provideVolleyCache(LruCache, DiskLruImageCache)}. */
    public static VolleyCache proxyProvideVolleyCache(ImageLoaderModule instance, LruCache<String, Bitmap> memoryCache, DiskLruImageCache diskLruImageCache) {
        return instance.provideVolleyCache(memoryCache, diskLruImageCache);
    }
}
