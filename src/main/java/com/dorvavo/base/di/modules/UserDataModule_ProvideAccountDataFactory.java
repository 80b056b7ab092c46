/*
 * Supplies AccountData through UserDataModule.provideAccountData, feeding it a PreferenceLoader
 * and a ServerAppInfo. Each get() resolves the PreferenceLoader provider before the ServerAppInfo
 * provider, calls the module with both, and throws NullPointerException if the module returns
 * null. The factory stores only the module and the two providers, so any sharing of the resulting
 * AccountData depends on the module method or on scoping applied outside this class.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataModule_ProvideAccountDataFactory implements Factory<AccountData> {
  private final UserDataModule module;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  private final Provider<ServerAppInfo> serverAppInfoProvider;

  public UserDataModule_ProvideAccountDataFactory(
      UserDataModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider,
      Provider<ServerAppInfo> serverAppInfoProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
    this.serverAppInfoProvider = serverAppInfoProvider;
  }

  @Override
  public AccountData get() {
    return Preconditions.checkNotNull(
        module.provideAccountData(preferenceLoaderProvider.get(), serverAppInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountData> create(
      UserDataModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider,
      Provider<ServerAppInfo> serverAppInfoProvider) {
    return new UserDataModule_ProvideAccountDataFactory(
        module, preferenceLoaderProvider, serverAppInfoProvider);
  }

  /** Proxies {@link UserDataModule#provideAccountData}. */
  public static AccountData proxyProvideAccountData(
      UserDataModule instance,
      PreferenceLoader preferenceLoader,
      ServerAppInfo serverAppInfo) {
    // Calls the module with arguments already resolved, bypassing the providers and the null
    // check.
    return instance.provideAccountData(preferenceLoader, serverAppInfo);
  }
}
