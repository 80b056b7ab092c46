/*
 * Dagger MembersInjector for BaseReaderAdapter. It holds one Provider per injected field, and on
 * each injectMembers call it asks every provider for a value and writes that value straight into
 * the adapter's protected fields.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseReaderAdapter_MembersInjector implements MembersInjector<BaseReaderAdapter> {
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers or one of the static
   * inject methods runs.
   */
  public BaseReaderAdapter_MembersInjector(
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mThumbnailImageLoaderProvider = mThumbnailImageLoaderProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  /**
   * Static factory that wraps the constructor and takes the providers in the same order.
   */
  public static MembersInjector<BaseReaderAdapter> create(
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new BaseReaderAdapter_MembersInjector(
        mLayoutInflaterProvider, mThumbnailImageLoaderProvider, mFilePathBuilderProvider);
  }

  @Override
  public void injectMembers(BaseReaderAdapter instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call per injection, so whether two adapters share an instance
    // depends on each provider's scope.
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    instance.mThumbnailImageLoader = mThumbnailImageLoaderProvider.get();
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }

  /**
   * Each of the three static helpers sets one field from its provider, so one dependency can be
   * injected without touching the others. They have no explicit null check, so a null instance
   * fails on the field write.
   */
  public static void injectMLayoutInflater(
      BaseReaderAdapter instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMThumbnailImageLoader(
      BaseReaderAdapter instance, Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider) {
    instance.mThumbnailImageLoader = mThumbnailImageLoaderProvider.get();
  }

  public static void injectMFilePathBuilder(
      BaseReaderAdapter instance, Provider<FilePathBuilder> mFilePathBuilderProvider) {
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }
}
