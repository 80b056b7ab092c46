/*
 * Fills LoginController's four @Inject fields, AppInfo, AccountData, AppRequests and DeviceInfo,
 * each from its own Provider. injectMembers sets all four and throws NullPointerException for a
 * null instance. The static inject methods set one field each and skip the null check. The fields
 * are package-private, so the injector writes them directly from the same package.
 */
package com.dorvavo.magclonerbase.account;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The create method and constructor take the providers in the same order as these fields. Any
 * caller passing them by position must follow that order.
 */
public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  private final Provider<AppInfo> mAppInfoProvider;
  private final Provider<AccountData> mAccountDataProvider;
  private final Provider<AppRequests> mAppRequestsProvider;
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  public LoginController_MembersInjector(
      Provider<AppInfo> mAppInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
  }

  public static MembersInjector<LoginController> create(
      Provider<AppInfo> mAppInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    return new LoginController_MembersInjector(
        mAppInfoProvider, mAccountDataProvider, mAppRequestsProvider, mDeviceInfoProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get() result, so whether objects such as AccountData are shared is
    // up to their providers.
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  /**
   * Sets one field only and leaves the other three as they are.
   */
  public static void injectMAppInfo(
      LoginController instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMAccountData(
      LoginController instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMAppRequests(
      LoginController instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMDeviceInfo(
      LoginController instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }
}
