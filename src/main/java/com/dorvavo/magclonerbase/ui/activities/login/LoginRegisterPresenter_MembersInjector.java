/*
 * Fills the nine injected fields of a LoginRegisterPresenter from Dagger providers. A component
 * builds one injector through create, which stores each provider without calling it. Later the
 * component calls injectMembers on a presenter that already exists. Each call asks every provider
 * for a value again, so how each provider is scoped decides whether the presenter gets a shared
 * object or a fresh one. The presenter fields are assigned directly, so they must be visible from
 * this package.
 */
package com.dorvavo.magclonerbase.ui.activities.login;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRegisterPresenter_MembersInjector implements MembersInjector<LoginRegisterPresenter> {
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<LocalIssueCache> mLocalIssueCacheProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<PmEndpoint> pmEndpointProvider;

  /**
   * Providers are only stored here; no value is fetched until injectMembers runs.
   */
  public LoginRegisterPresenter_MembersInjector(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Resources> mResourcesProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<PmEndpoint> pmEndpointProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mLocalIssueCacheProvider = mLocalIssueCacheProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.pmEndpointProvider = pmEndpointProvider;
  }

  /**
   * Static entry point that only forwards to the constructor. Adding a dependency means changing
   * both parameter lists, a field and a line in injectMembers.
   */
  public static MembersInjector<LoginRegisterPresenter> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Resources> mResourcesProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<PmEndpoint> pmEndpointProvider) {
    return new LoginRegisterPresenter_MembersInjector(
        mAppRequestsProvider,
        mAccountDataProvider,
        mAppInfoProvider,
        mLocalIssueCacheProvider,
        mDeviceInfoProvider,
        mAnalyticsSuiteProvider,
        mResourcesProvider,
        stringUtilsProvider,
        pmEndpointProvider);
  }

  @Override
  public void injectMembers(LoginRegisterPresenter instance) {
    // A null target is rejected before any provider is called, so no provider work happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws partway, the fields before it are
    // already set and the ones after it keep their old values.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.stringUtils = stringUtilsProvider.get();
    instance.pmEndpoint = pmEndpointProvider.get();
  }
}
