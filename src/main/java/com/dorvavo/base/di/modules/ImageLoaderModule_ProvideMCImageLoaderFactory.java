/*
 * Supplies MCImageLoader by resolving a Volley RequestQueue and a VolleyCache from their Providers
 * and passing them to ImageLoaderModule.provideMCImageLoader. That method builds a new
 * MCImageLoader on each call.
 */
package com.dorvavo.base.di.modules;

import com.android.volley.RequestQueue;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideMCImageLoaderFactory implements Factory<MCImageLoader> {
  private final ImageLoaderModule module;
  private final Provider<RequestQueue> requestQueueProvider;
  /**
   * The ImageLoaderStatic factory also takes a VolleyCache provider. Whether both receive one
   * shared cache depends on the provider passed in here.
   */
  private final Provider<VolleyCache> volleyCacheProvider;

  public ImageLoaderModule_ProvideMCImageLoaderFactory(ImageLoaderModule module,
      Provider<RequestQueue> requestQueueProvider, Provider<VolleyCache> volleyCacheProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.volleyCacheProvider = volleyCacheProvider;
  }

  @Override
  public MCImageLoader get() {
    // RequestQueue is fetched before VolleyCache. A null module result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMCImageLoader(requestQueueProvider.get(), volleyCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MCImageLoader> create(ImageLoaderModule module,
      Provider<RequestQueue> requestQueueProvider, Provider<VolleyCache> volleyCacheProvider) {
    return new ImageLoaderModule_ProvideMCImageLoaderFactory(module, requestQueueProvider,
        volleyCacheProvider);
  }

  public static MCImageLoader proxyProvideMCImageLoader(ImageLoaderModule instance,
      RequestQueue requestQueue, VolleyCache volleyCache) {
    // Bypasses the providers and the null check.
    return instance.provideMCImageLoader(requestQueue, volleyCache);
  }
}
