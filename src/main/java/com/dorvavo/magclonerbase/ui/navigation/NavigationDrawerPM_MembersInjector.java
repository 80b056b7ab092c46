/*
 * Fills all eight @Inject fields of a NavigationDrawerPM: the six declared in NavigationDrawerBase
 * and the two of the subclass. injectMembers rejects null and assigns each field from one get
 * call, base fields first, writing the base fields directly rather than going through
 * NavigationDrawerBase_MembersInjector. Single-field helpers exist here only for the two subclass
 * fields; the base fields have theirs in NavigationDrawerBase_MembersInjector.
 */
package com.dorvavo.magclonerbase.ui.navigation;

import android.view.LayoutInflater;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers; each injectMembers call asks all eight again.
 */
public final class NavigationDrawerPM_MembersInjector implements MembersInjector<NavigationDrawerPM> {
  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<LoginTools> mLoginToolsProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  /**
   * The six base providers are in the same order as in NavigationDrawerBase_MembersInjector, with
   * the two subclass providers appended.
   */
  public NavigationDrawerPM_MembersInjector(
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<LoginTools> mLoginToolsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mServerAppInfoProvider = mServerAppInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mLoginToolsProvider = mLoginToolsProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  public static MembersInjector<NavigationDrawerPM> create(
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<LoginTools> mLoginToolsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new NavigationDrawerPM_MembersInjector(
        mServerAppInfoProvider,
        mAppInfoProvider,
        mUserPreferencesProvider,
        mAppRequestsProvider,
        mAccountDataProvider,
        mLoginToolsProvider,
        mDeviceInfoProvider,
        mLayoutInflaterProvider);
  }

  /**
   * It can assign the base fields because this class shares NavigationDrawerBase's package and
   * those fields are package-private.
   */
  @Override
  public void injectMembers(NavigationDrawerPM instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServerAppInfo = mServerAppInfoProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mUserPreferences = mUserPreferencesProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mLoginTools = mLoginToolsProvider.get();
    // The subclass fields are written last, so a provider that throws earlier leaves them unset.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMDeviceInfo(
      NavigationDrawerPM instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  /**
   * With a null instance, get runs before the assignment throws NullPointerException.
   */
  public static void injectMLayoutInflater(
      NavigationDrawerPM instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
