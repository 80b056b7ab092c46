/*
 * Supplies BinToBitmap through ImageLoaderModule.provideDecodebitmap. That method takes no
 * dependencies and constructs a new BinToBitmap on every call, so each get returns a distinct
 * instance.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvideDecodebitmapFactory implements Factory<BinToBitmap> {
  private final ImageLoaderModule module;

  public ImageLoaderModule_ProvideDecodebitmapFactory(ImageLoaderModule module) {
    this.module = module;
  }

  @Override
  public BinToBitmap get() {
    // The shown module method always returns a new object, so this null check does not fire for
    // it.
    return Preconditions.checkNotNull(
        module.provideDecodebitmap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BinToBitmap> create(ImageLoaderModule module) {
    return new ImageLoaderModule_ProvideDecodebitmapFactory(module);
  }

  public static BinToBitmap proxyProvideDecodebitmap(ImageLoaderModule instance) {
    return instance.provideDecodebitmap();
  }
}
