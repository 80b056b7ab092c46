/*
 * Supplies ImagePathBuilder from ImageLoaderModule.provideImagePathBuilder, a method with no
 * arguments that returns a new instance on each call.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.utils.ImagePathBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvideImagePathBuilderFactory implements Factory<ImagePathBuilder> {
  private final ImageLoaderModule module;

  public ImageLoaderModule_ProvideImagePathBuilderFactory(ImageLoaderModule module) {
    this.module = module;
  }

  @Override
  public ImagePathBuilder get() {
    // The module method always returns a new object, so each get yields a distinct
    // ImagePathBuilder and this null check cannot trigger with the shown module code.
    return Preconditions.checkNotNull(
        module.provideImagePathBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImagePathBuilder> create(ImageLoaderModule module) {
    return new ImageLoaderModule_ProvideImagePathBuilderFactory(module);
  }

  public static ImagePathBuilder proxyProvideImagePathBuilder(ImageLoaderModule instance) {
    return instance.provideImagePathBuilder();
  }
}
