/*
 * Fills the four injected fields of a BookmarkPagesPresenter from providers held since
 * construction: the bookmarks database, the read-magazine utility, the image loader and a layout
 * inflater. injectMembers sets all four in one pass after a null check. Each static method sets a
 * single field from a provider passed in at call time and ignores the stored providers.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkPagesPresenter_MembersInjector implements MembersInjector<BookmarkPagesPresenter> {
  private final Provider<DBBookmarks> mDBBookmarksProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  /**
   * Only stores the providers; none is called here, so no dependency is built until injectMembers
   * runs.
   */
  public BookmarkPagesPresenter_MembersInjector(
      Provider<DBBookmarks> mDBBookmarksProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mDBBookmarksProvider = mDBBookmarksProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  public static MembersInjector<BookmarkPagesPresenter> create(
      Provider<DBBookmarks> mDBBookmarksProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new BookmarkPagesPresenter_MembersInjector(
        mDBBookmarksProvider,
        mStartReadMagazineUtilProvider,
        mImageLoaderStaticProvider,
        mLayoutInflaterProvider);
  }

  @Override
  public void injectMembers(BookmarkPagesPresenter instance) {
    // A null instance fails before any provider is called, with a message instead of a bare
    // exception on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes its value from its provider's get at injection time; whether that is a new
    // object or a shared one depends on how the provider is scoped.
    instance.mDBBookmarks = mDBBookmarksProvider.get();
    instance.mStartReadMagazineUtil = mStartReadMagazineUtilProvider.get();
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  /**
   * Sets only mDBBookmarks from the given provider; unlike injectMembers there is no null check,
   * so a null instance throws on the field write.
   */
  public static void injectMDBBookmarks(
      BookmarkPagesPresenter instance, Provider<DBBookmarks> mDBBookmarksProvider) {
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }

  public static void injectMStartReadMagazineUtil(
      BookmarkPagesPresenter instance,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {
    instance.mStartReadMagazineUtil = mStartReadMagazineUtilProvider.get();
  }

  public static void injectMImageLoaderStatic(
      BookmarkPagesPresenter instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMLayoutInflater(
      BookmarkPagesPresenter instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
