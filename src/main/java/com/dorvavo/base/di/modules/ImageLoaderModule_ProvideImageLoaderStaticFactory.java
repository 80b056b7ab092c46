/*
 * Supplies ImageLoaderStatic by handing a VolleyCache and an MCImageLoader, fetched in that order
 * from their Providers, to ImageLoaderModule.provideImageLoaderStatic. That method wraps them in a
 * new ImageLoaderStatic. The module builds VolleyCache from an in-memory LruCache and a
 * DiskLruImageCache.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideImageLoaderStaticFactory implements Factory<ImageLoaderStatic> {
  private final ImageLoaderModule module;
  private final Provider<VolleyCache> volleyCacheProvider;
  private final Provider<MCImageLoader> mcImageLoaderProvider;

  public ImageLoaderModule_ProvideImageLoaderStaticFactory(ImageLoaderModule module,
      Provider<VolleyCache> volleyCacheProvider, Provider<MCImageLoader> mcImageLoaderProvider) {
    this.module = module;
    this.volleyCacheProvider = volleyCacheProvider;
    this.mcImageLoaderProvider = mcImageLoaderProvider;
  }

  @Override
  public ImageLoaderStatic get() {
    // This factory keeps no instance, so each get builds a new ImageLoaderStatic even though the
    // module method is marked @Singleton. A null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideImageLoaderStatic(volleyCacheProvider.get(), mcImageLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoaderStatic> create(ImageLoaderModule module,
      Provider<VolleyCache> volleyCacheProvider, Provider<MCImageLoader> mcImageLoaderProvider) {
    return new ImageLoaderModule_ProvideImageLoaderStaticFactory(module, volleyCacheProvider,
        mcImageLoaderProvider);
  }

  public static ImageLoaderStatic proxyProvideImageLoaderStatic(ImageLoaderModule instance,
      VolleyCache volleyCache, MCImageLoader mcImageLoader) {
    // Skips the providers and the null check, using the caller's instances as given.
    return instance.provideImageLoaderStatic(volleyCache, mcImageLoader);
  }
}
