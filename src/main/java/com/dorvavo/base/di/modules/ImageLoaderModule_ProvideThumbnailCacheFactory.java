/*
 * Supplies ThumbnailCache by passing the Application from its Provider to
 * ImageLoaderModule.provideThumbnailCache. That method reads the device memory class and creates a
 * new cache sized to an eighth of it.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.reader.adapters.ThumbnailCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideThumbnailCacheFactory implements Factory<ThumbnailCache> {
  private final ImageLoaderModule module;
  private final Provider<Application> contextProvider;

  public ImageLoaderModule_ProvideThumbnailCacheFactory(ImageLoaderModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThumbnailCache get() {
    // For example, with a memory class of 64 the module computes 1024 * 1024 * 64 / 8 = 8,388,608
    // as the cache size. The result is then checked for null.
    return Preconditions.checkNotNull(
        module.provideThumbnailCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThumbnailCache> create(ImageLoaderModule module,
      Provider<Application> contextProvider) {
    return new ImageLoaderModule_ProvideThumbnailCacheFactory(module, contextProvider);
  }

  public static ThumbnailCache proxyProvideThumbnailCache(ImageLoaderModule instance,
      Application context) {
    return instance.provideThumbnailCache(context);
  }
}
