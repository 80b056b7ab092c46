/*
 * Fills the two injected fields of a ClientLoginDialog from their providers. injectMembers sets
 * both in one call, while the static inject methods set one field each from the provider they are
 * given.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientLoginDialog_MembersInjector implements MembersInjector<ClientLoginDialog> {
  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  public ClientLoginDialog_MembersInjector(
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider) {
    this.mServerAppInfoProvider = mServerAppInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
  }

  public static MembersInjector<ClientLoginDialog> create(
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider) {
    return new ClientLoginDialog_MembersInjector(mServerAppInfoProvider, mAppInfoProvider);
  }

  @Override
  public void injectMembers(ClientLoginDialog instance) {
    // A null dialog is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so the provider's scope decides whether a dialog receives a
    // shared instance or a new one.
    instance.mServerAppInfo = mServerAppInfoProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
  }

  /**
   * Sets only mServerAppInfo and leaves mAppInfo as it was.
   */
  public static void injectMServerAppInfo(
      ClientLoginDialog instance, Provider<ServerAppInfo> mServerAppInfoProvider) {
    instance.mServerAppInfo = mServerAppInfoProvider.get();
  }

  public static void injectMAppInfo(
      ClientLoginDialog instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }
}
