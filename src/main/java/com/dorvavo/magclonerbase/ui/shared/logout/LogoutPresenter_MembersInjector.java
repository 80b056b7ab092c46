/*
 * Fills the seven injected fields of LogoutPresenter from Providers. injectMembers sets all seven
 * in declaration order and asks each provider for a value once per call, so whether presenters
 * share helper instances depends on what each provider returns. The static inject methods each set
 * one field from a provider passed in, and they work separately from any injector instance.
 */
package com.dorvavo.magclonerbase.ui.shared.logout;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutPresenter_MembersInjector
    implements MembersInjector<LogoutPresenter> {
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<LocalIssueCache> mLocalIssueCacheProvider;

  private final Provider<DBBookmarks> mDBBookmarksProvider;

  /**
   * Each assert only runs when assertions are enabled; otherwise a null provider is stored and
   * fails with a NullPointerException at the first injectMembers call.
   */
  public LogoutPresenter_MembersInjector(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    assert mDeviceInfoProvider != null;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    assert mAppRequestsProvider != null;
    this.mAppRequestsProvider = mAppRequestsProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mAccountDataProvider != null;
    this.mAccountDataProvider = mAccountDataProvider;
    assert mFileToolsProvider != null;
    this.mFileToolsProvider = mFileToolsProvider;
    assert mLocalIssueCacheProvider != null;
    this.mLocalIssueCacheProvider = mLocalIssueCacheProvider;
    assert mDBBookmarksProvider != null;
    this.mDBBookmarksProvider = mDBBookmarksProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does, including the same null
   * checks.
   */
  public static MembersInjector<LogoutPresenter> create(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    return new LogoutPresenter_MembersInjector(
        mDeviceInfoProvider,
        mAppRequestsProvider,
        mAnalyticsProvider,
        mAccountDataProvider,
        mFileToolsProvider,
        mLocalIssueCacheProvider,
        mDBBookmarksProvider);
  }

  @Override
  public void injectMembers(LogoutPresenter instance) {
    // A null instance is rejected before any provider is asked for a value, so no provider work is
    // done for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once here per injection; injecting two presenters calls each
    // provider twice, and they receive the same object only if that provider returns one.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field methods do not check the instance, so a null instance
   * fails with a NullPointerException on the assignment itself.
   */
  public static void injectMDeviceInfo(
      LogoutPresenter instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMAppRequests(
      LogoutPresenter instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMAnalytics(
      LogoutPresenter instance, Provider<AnalyticsSuite> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMAccountData(
      LogoutPresenter instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMFileTools(
      LogoutPresenter instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectMLocalIssueCache(
      LogoutPresenter instance, Provider<LocalIssueCache> mLocalIssueCacheProvider) {
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
  }

  public static void injectMDBBookmarks(
      LogoutPresenter instance, Provider<DBBookmarks> mDBBookmarksProvider) {
    instance.mDBBookmarks = mDBBookmarksProvider.get();
  }
}
