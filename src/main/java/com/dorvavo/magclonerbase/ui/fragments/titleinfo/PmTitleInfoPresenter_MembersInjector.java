/*
 * Sets PmTitleInfoPresenter's four injected fields (AppInfo, Filtering, AppRequests and
 * AnalyticsSuite) from providers. injectMembers sets all of them at once; each static inject
 * method sets one.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmTitleInfoPresenter_MembersInjector
    implements MembersInjector<PmTitleInfoPresenter> {
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<Filtering> mFilteringProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  /**
   * Only stores the providers; none is called until injection.
   */
  public PmTitleInfoPresenter_MembersInjector(
      Provider<AppInfo> mAppInfoProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
    this.mFilteringProvider = mFilteringProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
  }

  /**
   * The argument order differs from the order of the presenter's field declarations, so callers
   * must match this signature.
   */
  public static MembersInjector<PmTitleInfoPresenter> create(
      Provider<AppInfo> mAppInfoProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    return new PmTitleInfoPresenter_MembersInjector(
        mAppInfoProvider, mFilteringProvider, mAppRequestsProvider, mAnalyticsSuiteProvider);
  }

  @Override
  public void injectMembers(PmTitleInfoPresenter instance) {
    // Throws before touching any provider when given null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, so the presenter receives whatever
    // instance that provider returns then.
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mFiltering = mFilteringProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  /**
   * Each static method assigns a single field and leaves the other three unchanged.
   */
  public static void injectMAppInfo(PmTitleInfoPresenter instance,
      Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMFiltering(PmTitleInfoPresenter instance,
      Provider<Filtering> mFilteringProvider) {
    instance.mFiltering = mFilteringProvider.get();
  }

  public static void injectMAppRequests(PmTitleInfoPresenter instance,
      Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMAnalyticsSuite(PmTitleInfoPresenter instance,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }
}
