/*
 * Fills the two injected fields of BookmarksController from providers. injectMembers throws a
 * NullPointerException for a null target, then asks each provider for one value on every call. The
 * static helpers set a single field the same way, so either OrientationUtil or DBBookmarks can be
 * replaced without touching the other.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarksController_MembersInjector implements MembersInjector<BookmarksController> {
  private final Provider<OrientationUtil> mOrientationUtilProvider;
  private final Provider<DBBookmarks> mDBBookmarksProvider;

  /**
   * The providers themselves are stored, not their values, so nothing is fetched until injection
   * runs.
   */
  public BookmarksController_MembersInjector(Provider<OrientationUtil> mOrientationUtilProvider, Provider<DBBookmarks> mDBBookmarksProvider) {
    this.mOrientationUtilProvider = mOrientationUtilProvider;
    this.mDBBookmarksProvider = mDBBookmarksProvider;
  }

  public static MembersInjector<BookmarksController> create(Provider<OrientationUtil> mOrientationUtilProvider, Provider<DBBookmarks> mDBBookmarksProvider) {
    return new BookmarksController_MembersInjector(mOrientationUtilProvider, mDBBookmarksProvider);
  }

  @Override
  public void injectMembers(BookmarksController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOrientationUtil = mOrientationUtilProvider.get();
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }

  public static void injectMOrientationUtil(BookmarksController instance, Provider<OrientationUtil> mOrientationUtilProvider) {
    instance.mOrientationUtil = mOrientationUtilProvider.get();
  }

  public static void injectMDBBookmarks(BookmarksController instance, Provider<DBBookmarks> mDBBookmarksProvider) {
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }
}
