package com.dorvavo.magclonerreader.reader.adapters;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CustomThumbnailAdapterRecycler; it assigns the adapter's
 * package-visible fields, so those must not become private or final.
 */
public final class CustomThumbnailAdapterRecycler_MembersInjector implements MembersInjector<CustomThumbnailAdapterRecycler> {
  private final Provider<ThumbnailImageLoader> mLoaderProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  public CustomThumbnailAdapterRecycler_MembersInjector(
      Provider<ThumbnailImageLoader> mLoaderProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mLoaderProvider = mLoaderProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  public static MembersInjector<CustomThumbnailAdapterRecycler> create(
      Provider<ThumbnailImageLoader> mLoaderProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new CustomThumbnailAdapterRecycler_MembersInjector(
        mLoaderProvider, mLayoutInflaterProvider, mFilePathBuilderProvider);
  }

  @Override
  public void injectMembers(CustomThumbnailAdapterRecycler instance) {
    // A null instance is rejected at once rather than skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own provider.get(); sharing depends on the binding's scope.
    instance.mLoader = mLoaderProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }

  /**
   * The single-field inject methods set just one member, leaving the others as they are.
   */
  public static void injectMLoader(
      CustomThumbnailAdapterRecycler instance, Provider<ThumbnailImageLoader> mLoaderProvider) {
    instance.mLoader = mLoaderProvider.get();
  }

  public static void injectMLayoutInflater(
      CustomThumbnailAdapterRecycler instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMFilePathBuilder(
      CustomThumbnailAdapterRecycler instance, Provider<FilePathBuilder> mFilePathBuilderProvider) {
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }
}
