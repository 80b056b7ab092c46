/*
 * Supplies ThumbnailImageLoader objects to the Dagger graph by resolving a ThumbnailCache, a
 * BinToBitmap and Resources from their providers and passing them to
 * ImageLoaderModule.provideThumbnailImageLoader. The graph obtains the factory through create()
 * and then calls get() each time a loader is needed. proxyProvideThumbnailImageLoader serves
 * callers that already hold the three values and calls the module method directly, with no
 * providers and no null check.
 */
package com.dorvavo.base.di.modules;

import android.content.res.Resources;

import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailCache;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideThumbnailImageLoaderFactory implements Factory<ThumbnailImageLoader> {
    /**
     * Module whose provide method performs the construction; it is fixed when the factory is built
     * and reused on every get().
     */
    private final ImageLoaderModule module;

    private final Provider<ThumbnailCache> thumbnailCacheProvider;

    private final Provider<BinToBitmap> binToBitmapProvider;

    private final Provider<Resources> resourcesProvider;

    public ImageLoaderModule_ProvideThumbnailImageLoaderFactory(ImageLoaderModule module, Provider<ThumbnailCache> thumbnailCacheProvider, Provider<BinToBitmap> binToBitmapProvider, Provider<Resources> resourcesProvider) {
        this.module = module;
        this.thumbnailCacheProvider = thumbnailCacheProvider;
        this.binToBitmapProvider = binToBitmapProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ThumbnailImageLoader get() {
        // The factory keeps no instance, so each call resolves all three providers again and calls
        // the module again, and any reuse depends on how the graph wraps this factory. A null
        // result throws with the message below and is never returned.
        return Preconditions.checkNotNull(
                module.provideThumbnailImageLoader(thumbnailCacheProvider.get(), binToBitmapProvider.get(), resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ThumbnailImageLoader> create(ImageLoaderModule module, Provider<ThumbnailCache> thumbnailCacheProvider, Provider<BinToBitmap> binToBitmapProvider, Provider<Resources> resourcesProvider) {
        return new ImageLoaderModule_ProvideThumbnailImageLoaderFactory(module, thumbnailCacheProvider, binToBitmapProvider, resourcesProvider);
    }

    /** Proxies {@link ImageLoaderModule#provideThumbnailImageLoader(ThumbnailCache, BinToBitmap, Resources)}. */
    public static ThumbnailImageLoader proxyProvideThumbnailImageLoader(ImageLoaderModule instance, ThumbnailCache thumbnailCache, BinToBitmap binToBitmap, Resources resources) {
        return instance.provideThumbnailImageLoader(thumbnailCache, binToBitmap, resources);
    }
}
