/*
 * Supplies the in-memory bitmap LruCache by passing the Application from its Provider to
 * ImageLoaderModule.provideLruCache, which creates a new cache on each call.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideLruCacheFactory implements Factory<LruCache<String, Bitmap>> {
  private final ImageLoaderModule module;
  private final Provider<Application> applicationProvider;

  public ImageLoaderModule_ProvideLruCacheFactory(ImageLoaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LruCache<String, Bitmap> get() {
    // The module sizes the cache at a quarter of the device memory class, counting each bitmap by
    // its byte count. For example, a memory class of 64 gives 1024 * 1024 * 64 / 4 = 16,777,216
    // bytes.
    return Preconditions.checkNotNull(
        module.provideLruCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LruCache<String, Bitmap>> create(ImageLoaderModule module,
      Provider<Application> applicationProvider) {
    return new ImageLoaderModule_ProvideLruCacheFactory(module, applicationProvider);
  }

  public static LruCache<String, Bitmap> proxyProvideLruCache(ImageLoaderModule instance,
      Application application) {
    // Returns the module's cache directly, without the null check.
    return instance.provideLruCache(application);
  }
}
