/*
 * Sets the seven @Inject fields of BaseStoreIssuesPresenter from Dagger providers, one of which
 * supplies the BaseStoreIssuesPresenterSubscriptions it keeps as mSubscriptionsPresenter.
 * injectMembers writes every field in a single pass with one get() per provider. Each static
 * inject method writes just one field from the provider it is given. All writes go straight to the
 * fields, so those fields have to stay non-private and in this package.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStoreIssuesPresenter_MembersInjector implements MembersInjector<BaseStoreIssuesPresenter> {
  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<GetCustomIssues> mGetCustomIssuesProvider;

  private final Provider<BaseStoreIssuesPresenterSubscriptions> mSubscriptionsPresenterProvider;

  /**
   * Holds the providers without calling them; nothing is created until injectMembers or a static
   * inject method runs.
   */
  public BaseStoreIssuesPresenter_MembersInjector(
      Provider<AccountData> mAccountDataProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider,
      Provider<BaseStoreIssuesPresenterSubscriptions> mSubscriptionsPresenterProvider) {
    this.mAccountDataProvider = mAccountDataProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mServerAppInfoProvider = mServerAppInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mGetCustomIssuesProvider = mGetCustomIssuesProvider;
    this.mSubscriptionsPresenterProvider = mSubscriptionsPresenterProvider;
  }

  public static MembersInjector<BaseStoreIssuesPresenter> create(
      Provider<AccountData> mAccountDataProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider,
      Provider<BaseStoreIssuesPresenterSubscriptions> mSubscriptionsPresenterProvider) {
    return new BaseStoreIssuesPresenter_MembersInjector(
        mAccountDataProvider,
        mReaderRequestsProvider,
        mServerAppInfoProvider,
        mAppInfoProvider,
        mDeviceInfoProvider,
        mGetCustomIssuesProvider,
        mSubscriptionsPresenterProvider);
  }

  @Override
  public void injectMembers(BaseStoreIssuesPresenter instance) {
    // Checked before any provider runs, so a null target creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes follow the constructor's parameter order, and each provider is asked exactly once per
    // call; with an unscoped subscriptions provider each injection gets a fresh helper holding no
    // offers.
    instance.mAccountData = mAccountDataProvider.get();
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mServerAppInfo = mServerAppInfoProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mGetCustomIssues = mGetCustomIssuesProvider.get();
    instance.mSubscriptionsPresenter = mSubscriptionsPresenterProvider.get();
  }

  /**
   * Sets only mAccountData; the other six fields keep their current values, and the provider is
   * asked again on every call.
   */
  public static void injectMAccountData(
      BaseStoreIssuesPresenter instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMReaderRequests(
      BaseStoreIssuesPresenter instance, Provider<ReaderRequests> mReaderRequestsProvider) {
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }

  public static void injectMServerAppInfo(
      BaseStoreIssuesPresenter instance, Provider<ServerAppInfo> mServerAppInfoProvider) {
    instance.mServerAppInfo = mServerAppInfoProvider.get();
  }

  public static void injectMAppInfo(
      BaseStoreIssuesPresenter instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMDeviceInfo(
      BaseStoreIssuesPresenter instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMGetCustomIssues(
      BaseStoreIssuesPresenter instance, Provider<GetCustomIssues> mGetCustomIssuesProvider) {
    instance.mGetCustomIssues = mGetCustomIssuesProvider.get();
  }

  public static void injectMSubscriptionsPresenter(
      BaseStoreIssuesPresenter instance,
      Provider<BaseStoreIssuesPresenterSubscriptions> mSubscriptionsPresenterProvider) {
    instance.mSubscriptionsPresenter = mSubscriptionsPresenterProvider.get();
  }
}
