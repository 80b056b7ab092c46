/*
 * Fills the six @Inject fields of a NavigationDrawerBase from providers kept since construction.
 * create returns a new injector around those providers. injectMembers rejects null and then
 * assigns each field from one get call, in declaration order. The static inject methods set one
 * field each and have no null check; NavigationDrawerPM_MembersInjector assigns these same fields
 * itself rather than calling this class.
 */
package com.dorvavo.magclonerbase.ui.navigation;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the six providers, so one injector can serve any number of drawers, asking
 * each provider again per drawer.
 */
public final class NavigationDrawerBase_MembersInjector implements MembersInjector<NavigationDrawerBase> {
  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<LoginTools> mLoginToolsProvider;

  /**
   * Stores the providers without calling them, so nothing is built until injectMembers runs.
   */
  public NavigationDrawerBase_MembersInjector(
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<LoginTools> mLoginToolsProvider) {
    this.mServerAppInfoProvider = mServerAppInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mLoginToolsProvider = mLoginToolsProvider;
  }

  public static MembersInjector<NavigationDrawerBase> create(
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<LoginTools> mLoginToolsProvider) {
    return new NavigationDrawerBase_MembersInjector(
        mServerAppInfoProvider,
        mAppInfoProvider,
        mUserPreferencesProvider,
        mAppRequestsProvider,
        mAccountDataProvider,
        mLoginToolsProvider);
  }

  /**
   * A provider that throws leaves the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(NavigationDrawerBase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private in NavigationDrawerBase, so this class has to stay in the
    // same package to assign them.
    instance.mServerAppInfo = mServerAppInfoProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mUserPreferences = mUserPreferencesProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mLoginTools = mLoginToolsProvider.get();
  }

  /**
   * With a null instance, the provider's get still runs before the assignment throws
   * NullPointerException, because Java evaluates the right side before checking the target.
   */
  public static void injectMServerAppInfo(
      NavigationDrawerBase instance, Provider<ServerAppInfo> mServerAppInfoProvider) {
    instance.mServerAppInfo = mServerAppInfoProvider.get();
  }

  public static void injectMAppInfo(
      NavigationDrawerBase instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMUserPreferences(
      NavigationDrawerBase instance, Provider<UserPreferences> mUserPreferencesProvider) {
    instance.mUserPreferences = mUserPreferencesProvider.get();
  }

  public static void injectMAppRequests(
      NavigationDrawerBase instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMAccountData(
      NavigationDrawerBase instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMLoginTools(
      NavigationDrawerBase instance, Provider<LoginTools> mLoginToolsProvider) {
    instance.mLoginTools = mLoginToolsProvider.get();
  }
}
