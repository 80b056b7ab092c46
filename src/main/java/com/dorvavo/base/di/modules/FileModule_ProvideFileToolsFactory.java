/*
 * Supplies FileTools by handing four dependencies, each fetched fresh from its Provider, to
 * FileModule.provideFileTools. Java evaluates arguments left to right, so get resolves
 * ReaderPreferences, ReaderRequests, GalleryImageUtils and FilePathBuilder in that order and then
 * rejects a null result. The factory holds no built instance, so every get call runs the module
 * method again. The constructor and create only store references. proxyProvideFileTools bypasses
 * both the providers and the null check.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideFileToolsFactory implements Factory<FileTools> {
  private final FileModule module;
  private final Provider<ReaderPreferences> readerPreferencesProvider;
  private final Provider<ReaderRequests> readerRequestsProvider;
  private final Provider<GalleryImageUtils> galleryImageUtilsProvider;
  private final Provider<FilePathBuilder> filePathBuilderProvider;

  public FileModule_ProvideFileToolsFactory(FileModule module,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    this.module = module;
    this.readerPreferencesProvider = readerPreferencesProvider;
    this.readerRequestsProvider = readerRequestsProvider;
    this.galleryImageUtilsProvider = galleryImageUtilsProvider;
    this.filePathBuilderProvider = filePathBuilderProvider;
  }

  @Override
  public FileTools get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // provideFileTools returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideFileTools(
            readerPreferencesProvider.get(),
            readerRequestsProvider.get(),
            galleryImageUtilsProvider.get(),
            filePathBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileTools> create(FileModule module,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    return new FileModule_ProvideFileToolsFactory(module, readerPreferencesProvider,
        readerRequestsProvider, galleryImageUtilsProvider, filePathBuilderProvider);
  }

  public static FileTools proxyProvideFileTools(FileModule instance,
      ReaderPreferences readerPreferences, ReaderRequests readerRequests,
      GalleryImageUtils galleryImageUtils, FilePathBuilder filePathBuilder) {
    // Unlike get, this returns the result without a null check, and the caller must pass instances
    // it has already resolved.
    return instance.provideFileTools(readerPreferences, readerRequests, galleryImageUtils, filePathBuilder);
  }
}
