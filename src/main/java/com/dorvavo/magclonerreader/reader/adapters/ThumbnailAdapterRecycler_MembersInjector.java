/*
 * Fills the four @Inject fields of a ThumbnailAdapterRecycler from providers supplied by the
 * dependency graph. create builds an injector holding one provider per field. injectMembers asks
 * each provider for a value and assigns it in declaration order. The static inject methods set a
 * single field from a given provider and leave the others untouched. Fields are assigned directly,
 * so they must remain visible to this package.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThumbnailAdapterRecycler_MembersInjector
    implements MembersInjector<ThumbnailAdapterRecycler> {
  /**
   * Each provider is asked again on every injection, so whether adapters share an instance depends
   * on how that binding is scoped.
   */
  private final Provider<ThumbnailImageLoader> mLoaderProvider;
  private final Provider<LayoutInflater> mLayoutInflaterProvider;
  private final Provider<FilePathBuilder> mFilePathBuilderProvider;
  private final Provider<DBBookmarks> mDBBookmarksProvider;

  public ThumbnailAdapterRecycler_MembersInjector(
      Provider<ThumbnailImageLoader> mLoaderProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    this.mLoaderProvider = mLoaderProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    this.mDBBookmarksProvider = mDBBookmarksProvider;
  }

  public static MembersInjector<ThumbnailAdapterRecycler> create(
      Provider<ThumbnailImageLoader> mLoaderProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    return new ThumbnailAdapterRecycler_MembersInjector(
        mLoaderProvider, mLayoutInflaterProvider, mFilePathBuilderProvider, mDBBookmarksProvider);
  }

  @Override
  public void injectMembers(ThumbnailAdapterRecycler instance) {
    // A null instance is rejected before any provider is asked, so a bad call triggers no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoader = mLoaderProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }

  /**
   * Sets only mLoader, for callers that inject fields one at a time rather than through
   * injectMembers.
   */
  public static void injectMLoader(
      ThumbnailAdapterRecycler instance, Provider<ThumbnailImageLoader> mLoaderProvider) {
    instance.mLoader = mLoaderProvider.get();
  }

  public static void injectMLayoutInflater(
      ThumbnailAdapterRecycler instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMFilePathBuilder(
      ThumbnailAdapterRecycler instance, Provider<FilePathBuilder> mFilePathBuilderProvider) {
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }

  public static void injectMDBBookmarks(
      ThumbnailAdapterRecycler instance, Provider<DBBookmarks> mDBBookmarksProvider) {
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }
}
