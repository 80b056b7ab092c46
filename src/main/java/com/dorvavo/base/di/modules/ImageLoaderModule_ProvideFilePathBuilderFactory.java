/*
 * Supplies a FilePathBuilder by giving the StorageLocation from its Provider to
 * ImageLoaderModule.provideFilePathBuilder, which wraps it in a new FilePathBuilder.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideFilePathBuilderFactory implements Factory<FilePathBuilder> {
  private final ImageLoaderModule module;
  private final Provider<StorageLocation> storageLocationProvider;

  public ImageLoaderModule_ProvideFilePathBuilderFactory(ImageLoaderModule module,
      Provider<StorageLocation> storageLocationProvider) {
    this.module = module;
    this.storageLocationProvider = storageLocationProvider;
  }

  @Override
  public FilePathBuilder get() {
    // This class keeps no instance, so each get builds a new FilePathBuilder. The @Singleton on
    // the module method has no effect inside this factory.
    return Preconditions.checkNotNull(
        module.provideFilePathBuilder(storageLocationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilePathBuilder> create(ImageLoaderModule module,
      Provider<StorageLocation> storageLocationProvider) {
    return new ImageLoaderModule_ProvideFilePathBuilderFactory(module, storageLocationProvider);
  }

  public static FilePathBuilder proxyProvideFilePathBuilder(ImageLoaderModule instance,
      StorageLocation storageLocation) {
    // Calls the module directly with a resolved StorageLocation and skips the null check.
    return instance.provideFilePathBuilder(storageLocation);
  }
}
