/*
 * Fills a presenter's collaborator fields from nine providers. create and the constructor only
 * store the providers. injectMembers asks each provider for a value and writes it into the
 * matching field inherited from LoginRegisterPresenter. A provider is queried once per injected
 * instance, so whether two presenters share an object depends on how that provider is scoped.
 * activateCode uses mDeviceInfo, mAppRequests and mAppInfo, so injection must finish before any
 * presenter method is called.
 */
package com.dorvavo.magclonerbase.ui.activities.gifting;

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

public final class GiftActivationRegisterPresenter_MembersInjector
    implements MembersInjector<GiftActivationRegisterPresenter> {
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
   * Every parameter has a distinct Provider type, so passing the arguments in the wrong order
   * fails to compile rather than wiring the wrong field.
   */
  public GiftActivationRegisterPresenter_MembersInjector(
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
   * Static entry point that forwards its providers, in the same order, to the constructor.
   */
  public static MembersInjector<GiftActivationRegisterPresenter> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Resources> mResourcesProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<PmEndpoint> pmEndpointProvider) {
    return new GiftActivationRegisterPresenter_MembersInjector(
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
  public void injectMembers(GiftActivationRegisterPresenter instance) {
    // Rejected up front, so a null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field, in declaration order; if a provider throws, the fields listed after it
    // are left unassigned.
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
