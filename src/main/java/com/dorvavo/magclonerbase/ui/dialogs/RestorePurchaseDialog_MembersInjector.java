/*
 * Fills the four injected fields of a RestorePurchaseDialog from their providers. injectMembers
 * sets all of them in one go, while each static inject method sets a single field from the
 * provider it is given and leaves the others untouched.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestorePurchaseDialog_MembersInjector implements MembersInjector<RestorePurchaseDialog> {
  /**
   * One provider per injected field, held for the injector's lifetime and asked again on every
   * injection.
   */
  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<Resources> mResourcesProvider;

  public RestorePurchaseDialog_MembersInjector(
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<Resources> mResourcesProvider) {
    this.mServerAppInfoProvider = mServerAppInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<RestorePurchaseDialog> create(
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<Resources> mResourcesProvider) {
    return new RestorePurchaseDialog_MembersInjector(
        mServerAppInfoProvider, mAppInfoProvider, mAccountDataProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(RestorePurchaseDialog instance) {
    // A null dialog is refused with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if one provider's get throws, the fields before it stay
    // set and the later ones keep their old values.
    instance.mServerAppInfo = mServerAppInfoProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    // mResources has to be set before the dialog builds its list, since getItems reads every label
    // from it.
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMServerAppInfo(
      RestorePurchaseDialog instance, Provider<ServerAppInfo> mServerAppInfoProvider) {
    instance.mServerAppInfo = mServerAppInfoProvider.get();
  }

  public static void injectMAppInfo(
      RestorePurchaseDialog instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMAccountData(
      RestorePurchaseDialog instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMResources(
      RestorePurchaseDialog instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
