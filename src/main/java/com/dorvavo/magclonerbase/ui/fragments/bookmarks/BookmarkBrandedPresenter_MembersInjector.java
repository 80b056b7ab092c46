/*
 * Sets the three package-visible fields of a BookmarkBrandedPresenter, AppInfo, ReaderRequests and
 * DBBookmarks, from providers. injectMembers fetches all three in one call, and each static inject
 * method sets a single field. Each assignment calls get on its provider, so the provider's scope
 * decides whether the presenter shares these objects.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkBrandedPresenter_MembersInjector implements MembersInjector<BookmarkBrandedPresenter> {
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<DBBookmarks> mDBBookmarksProvider;

  /**
   * Keeps the providers; none of them is called until injection.
   */
  public BookmarkBrandedPresenter_MembersInjector(
      Provider<AppInfo> mAppInfoProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mDBBookmarksProvider = mDBBookmarksProvider;
  }

  public static MembersInjector<BookmarkBrandedPresenter> create(
      Provider<AppInfo> mAppInfoProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    return new BookmarkBrandedPresenter_MembersInjector(
        mAppInfoProvider, mReaderRequestsProvider, mDBBookmarksProvider);
  }

  @Override
  public void injectMembers(BookmarkBrandedPresenter instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get call, in declaration order.
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }

  /**
   * Single-field setters, each fetching one value from its provider; they let a caller inject
   * fields one at a time.
   */
  public static void injectMAppInfo(
      BookmarkBrandedPresenter instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMReaderRequests(
      BookmarkBrandedPresenter instance, Provider<ReaderRequests> mReaderRequestsProvider) {
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }

  public static void injectMDBBookmarks(
      BookmarkBrandedPresenter instance, Provider<DBBookmarks> mDBBookmarksProvider) {
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }
}
