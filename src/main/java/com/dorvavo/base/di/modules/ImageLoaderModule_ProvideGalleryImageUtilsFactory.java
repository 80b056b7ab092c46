/*
 * Supplies GalleryImageUtils by resolving StorageLocation, BinToBitmap and OkHttpClient from their
 * Providers, left to right. It passes them to ImageLoaderModule.provideGalleryImageUtils, which
 * constructs a new GalleryImageUtils on each call.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoaderModule_ProvideGalleryImageUtilsFactory implements Factory<GalleryImageUtils> {
  private final ImageLoaderModule module;
  private final Provider<StorageLocation> storageLocationProvider;
  private final Provider<BinToBitmap> binToBitmapProvider;
  /**
   * Supplies the HTTP client that the module passes into GalleryImageUtils together with the
   * storage location and the decoder.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ImageLoaderModule_ProvideGalleryImageUtilsFactory(ImageLoaderModule module,
      Provider<StorageLocation> storageLocationProvider,
      Provider<BinToBitmap> binToBitmapProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.storageLocationProvider = storageLocationProvider;
    this.binToBitmapProvider = binToBitmapProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GalleryImageUtils get() {
    // All three providers are queried on every get, so any cost or failure in building them is met
    // each time. A null module result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGalleryImageUtils(
            storageLocationProvider.get(),
            binToBitmapProvider.get(),
            okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryImageUtils> create(ImageLoaderModule module,
      Provider<StorageLocation> storageLocationProvider,
      Provider<BinToBitmap> binToBitmapProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageLoaderModule_ProvideGalleryImageUtilsFactory(module, storageLocationProvider,
        binToBitmapProvider, okHttpClientProvider);
  }

  public static GalleryImageUtils proxyProvideGalleryImageUtils(ImageLoaderModule instance,
      StorageLocation storageLocation, BinToBitmap binToBitmap, OkHttpClient okHttpClient) {
    // Takes resolved instances and returns the module's result without checking it.
    return instance.provideGalleryImageUtils(storageLocation, binToBitmap, okHttpClient);
  }
}
