/*
 * Fills the four injected fields of a MoreFromPublisherPresenter (app requests, analytics, app
 * info and adapter) from providers held since construction. injectMembers rejects a null target
 * and then sets all four in a fixed order. The static inject methods each set a single field from
 * the provider they are given. Every provider is asked for its value at injection time, so the
 * presenter holds whatever each provider returns at that moment.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFromPublisherPresenter_MembersInjector implements MembersInjector<MoreFromPublisherPresenter> {
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  /**
   * The adapter comes from a provider like the other dependencies, so the presenter receives it
   * ready-made instead of building it.
   */
  private final Provider<MoreFromPublisherAdapter> mAdapterProvider;

  public MoreFromPublisherPresenter_MembersInjector(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<MoreFromPublisherAdapter> mAdapterProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MoreFromPublisherPresenter> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<MoreFromPublisherAdapter> mAdapterProvider) {
    return new MoreFromPublisherPresenter_MembersInjector(
        mAppRequestsProvider, mAnalyticsSuiteProvider, mAppInfoProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MoreFromPublisherPresenter instance) {
    // A null target fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters have no null check, so a null instance fails with a
   * NullPointerException at the field write.
   */
  public static void injectMAppRequests(
      MoreFromPublisherPresenter instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMAnalyticsSuite(
      MoreFromPublisherPresenter instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static void injectMAppInfo(
      MoreFromPublisherPresenter instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMAdapter(
      MoreFromPublisherPresenter instance, Provider<MoreFromPublisherAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
