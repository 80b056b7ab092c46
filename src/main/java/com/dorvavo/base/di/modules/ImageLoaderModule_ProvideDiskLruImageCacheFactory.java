/*
 * Supplies a DiskLruImageCache by fetching the Application and StorageLocation from their
 * Providers and passing them to ImageLoaderModule.provideDiskLruImageCache. That module method
 * builds a new cache on every call, so each get yields a separate DiskLruImageCache.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideDiskLruImageCacheFactory implements Factory<DiskLruImageCache> {
  private final ImageLoaderModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<StorageLocation> storageLocationProvider;

  public ImageLoaderModule_ProvideDiskLruImageCacheFactory(ImageLoaderModule module,
      Provider<Application> applicationProvider,
      Provider<StorageLocation> storageLocationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  @Override
  public DiskLruImageCache get() {
    // The module sizes the cache at 1024 * 1024 * 250 = 262,144,000 bytes under the name
    // store_cache. checkNotNull then guards the result with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDiskLruImageCache(
            applicationProvider.get(),
            storageLocationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiskLruImageCache> create(ImageLoaderModule module,
      Provider<Application> applicationProvider,
      Provider<StorageLocation> storageLocationProvider) {
    return new ImageLoaderModule_ProvideDiskLruImageCacheFactory(module, applicationProvider,
        storageLocationProvider);
  }

  public static DiskLruImageCache proxyProvideDiskLruImageCache(ImageLoaderModule instance,
      Application application, StorageLocation storageLocation) {
    // Builds the cache the same way as get, but uses instances the caller supplies and skips the
    // null check.
    return instance.provideDiskLruImageCache(application, storageLocation);
  }
}
