/*
 * Fills the four injected fields of BookmarkPmPresenter from providers stored at construction: the
 * two request objects, the analytics suite and the bookmarks database. injectMembers sets all four
 * after a null check. Each static method sets one field from a provider supplied by the caller and
 * uses none of the stored providers.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkPmPresenter_MembersInjector implements MembersInjector<BookmarkPmPresenter> {
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<DBBookmarks> mDBBookmarksProvider;

  /**
   * Stores the providers only; none is called until injectMembers runs.
   */
  public BookmarkPmPresenter_MembersInjector(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDBBookmarksProvider = mDBBookmarksProvider;
  }

  public static MembersInjector<BookmarkPmPresenter> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    return new BookmarkPmPresenter_MembersInjector(
        mAppRequestsProvider,
        mReaderRequestsProvider,
        mAnalyticsSuiteProvider,
        mDBBookmarksProvider);
  }

  @Override
  public void injectMembers(BookmarkPmPresenter instance) {
    // Null is rejected with a descriptive message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes its value from its own provider's get at injection time, so the presenter
    // receives whatever the providers' scopes hand out at that moment.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    // mDBBookmarks must be set before start runs, because onMagazinesLoaded opens it.
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }

  /**
   * There is no null check here, so a null instance throws NullPointerException on the field
   * write.
   */
  public static void injectMAppRequests(
      BookmarkPmPresenter instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMReaderRequests(
      BookmarkPmPresenter instance, Provider<ReaderRequests> mReaderRequestsProvider) {
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }

  public static void injectMAnalyticsSuite(
      BookmarkPmPresenter instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static void injectMDBBookmarks(
      BookmarkPmPresenter instance, Provider<DBBookmarks> mDBBookmarksProvider) {
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }
}
