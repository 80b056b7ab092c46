/*
 * Fills eight dependency fields of BaseSettingsFragment from providers given at construction.
 * injectMembers rejects a null target and then writes all eight in a fixed order, while each
 * static inject helper writes one field from a provider passed in. The fields are assigned
 * directly, so the fragment must keep them visible to this package rather than private.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSettingsFragment_MembersInjector
    implements MembersInjector<BaseSettingsFragment> {
  /**
   * One provider per dependency; each is held for the injector's whole life and asked again on
   * every injection.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<LocalIssueCache> mLocalIssueCacheProvider;

  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  /**
   * All eight parameter types differ, so passing the arguments in the wrong order fails to compile
   * instead of wiring the wrong object.
   */
  public BaseSettingsFragment_MembersInjector(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    // These asserts only check when assertions are enabled; without them a null provider shows up
    // later as a NullPointerException inside injectMembers.
    assert mDeviceInfoProvider != null;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    assert mLocalIssueCacheProvider != null;
    this.mLocalIssueCacheProvider = mLocalIssueCacheProvider;
    assert mServerAppInfoProvider != null;
    this.mServerAppInfoProvider = mServerAppInfoProvider;
    assert mAppInfoProvider != null;
    this.mAppInfoProvider = mAppInfoProvider;
    assert mStorageLocationProvider != null;
    this.mStorageLocationProvider = mStorageLocationProvider;
    assert mAppRequestsProvider != null;
    this.mAppRequestsProvider = mAppRequestsProvider;
    assert mAccountDataProvider != null;
    this.mAccountDataProvider = mAccountDataProvider;
    assert mAnalyticsSuiteProvider != null;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
  }

  public static MembersInjector<BaseSettingsFragment> create(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    // Passes the providers through in the same order as the constructor's parameters.
    return new BaseSettingsFragment_MembersInjector(
        mDeviceInfoProvider,
        mLocalIssueCacheProvider,
        mServerAppInfoProvider,
        mAppInfoProvider,
        mStorageLocationProvider,
        mAppRequestsProvider,
        mAccountDataProvider,
        mAnalyticsSuiteProvider);
  }

  @Override
  public void injectMembers(BaseSettingsFragment instance) {
    // The null test comes before any write, so a null target is rejected with no field touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order with one get per field; if a provider throws, the fields
    // above it are already set and those below keep their old values.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
    instance.mServerAppInfo = mServerAppInfoProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mStorageLocation = mStorageLocationProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    // Once this line runs, all eight fields hold what their providers returned.
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  /**
   * Each static helper sets just one field and skips the null check, so a null instance throws at
   * the field write.
   */
  public static void injectMDeviceInfo(
      BaseSettingsFragment instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMLocalIssueCache(
      BaseSettingsFragment instance, Provider<LocalIssueCache> mLocalIssueCacheProvider) {
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
  }

  public static void injectMServerAppInfo(
      BaseSettingsFragment instance, Provider<ServerAppInfo> mServerAppInfoProvider) {
    instance.mServerAppInfo = mServerAppInfoProvider.get();
  }

  public static void injectMAppInfo(
      BaseSettingsFragment instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMStorageLocation(
      BaseSettingsFragment instance, Provider<StorageLocation> mStorageLocationProvider) {
    instance.mStorageLocation = mStorageLocationProvider.get();
  }

  public static void injectMAppRequests(
      BaseSettingsFragment instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMAccountData(
      BaseSettingsFragment instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMAnalyticsSuite(
      BaseSettingsFragment instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }
}
