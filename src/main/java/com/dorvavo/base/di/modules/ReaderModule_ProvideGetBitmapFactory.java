/*
 * Lets Dagger obtain GetBitmap from ReaderModule.provideGetBitmap by resolving a BinToBitmap, a
 * FilePathBuilder and an OrientationUtil from their providers. Each get() resolves all three,
 * calls the module method and rejects a null result. The factory keeps no built instance of its
 * own.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideGetBitmapFactory implements Factory<GetBitmap> {
  private final ReaderModule module;
  private final Provider<BinToBitmap> binToBitmapProvider;
  private final Provider<FilePathBuilder> filePathBuilderProvider;
  /**
   * Resolved on every get(). Whether the same OrientationUtil is shared across calls depends on
   * this provider, not on the factory.
   */
  private final Provider<OrientationUtil> orientationUtilProvider;

  public ReaderModule_ProvideGetBitmapFactory(
      ReaderModule module,
      Provider<BinToBitmap> binToBitmapProvider,
      Provider<FilePathBuilder> filePathBuilderProvider,
      Provider<OrientationUtil> orientationUtilProvider) {
    this.module = module;
    this.binToBitmapProvider = binToBitmapProvider;
    this.filePathBuilderProvider = filePathBuilderProvider;
    this.orientationUtilProvider = orientationUtilProvider;
  }

  @Override
  public GetBitmap get() {
    // Arguments are passed in provideGetBitmap's parameter order. A null return raises
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideGetBitmap(
            binToBitmapProvider.get(), filePathBuilderProvider.get(), orientationUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetBitmap> create(
      ReaderModule module,
      Provider<BinToBitmap> binToBitmapProvider,
      Provider<FilePathBuilder> filePathBuilderProvider,
      Provider<OrientationUtil> orientationUtilProvider) {
    // Builds nothing; it only captures the module and the three providers for later get() calls.
    return new ReaderModule_ProvideGetBitmapFactory(
        module, binToBitmapProvider, filePathBuilderProvider, orientationUtilProvider);
  }

  /** Proxies {@link ReaderModule#provideGetBitmap(BinToBitmap, FilePathBuilder, OrientationUtil)}. */
  public static GetBitmap proxyProvideGetBitmap(
      ReaderModule instance,
      BinToBitmap binToBitmap,
      FilePathBuilder filePathBuilder,
      OrientationUtil orientationUtil) {
    return instance.provideGetBitmap(binToBitmap, filePathBuilder, orientationUtil);
  }
}
