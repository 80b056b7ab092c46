/*
 * Supplies MCHelp by calling UtilsModule.provideHelp with five dependencies: the Application,
 * AppInfo, MCPreferences, AccountData and StorageLocation. Each get() resolves the five providers
 * left to right, so an exception from any of them ends the call before provideHelp runs. The
 * module's result is checked for null, and a null is replaced by a NullPointerException carrying a
 * fixed message. The factory caches nothing: create builds it from the module and providers, and
 * the proxy reaches the module directly.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideHelpFactory implements Factory<MCHelp> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<MCPreferences> mcPreferencesProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  public UtilsModule_ProvideHelpFactory(
      UtilsModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<MCPreferences> mcPreferencesProvider,
      Provider<AccountData> accountDataProvider,
      Provider<StorageLocation> storageLocationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.mcPreferencesProvider = mcPreferencesProvider;
    this.accountDataProvider = accountDataProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  @Override
  public MCHelp get() {
    // Provider order here follows the module method's parameter order, and each provider is asked
    // once per call.
    return Preconditions.checkNotNull(
        module.provideHelp(
            applicationProvider.get(),
            appInfoProvider.get(),
            mcPreferencesProvider.get(),
            accountDataProvider.get(),
            storageLocationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MCHelp> create(
      UtilsModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<MCPreferences> mcPreferencesProvider,
      Provider<AccountData> accountDataProvider,
      Provider<StorageLocation> storageLocationProvider) {
    return new UtilsModule_ProvideHelpFactory(
        module,
        applicationProvider,
        appInfoProvider,
        mcPreferencesProvider,
        accountDataProvider,
        storageLocationProvider);
  }

  /** Proxies {@link UtilsModule#provideHelp}. */
  public static MCHelp proxyProvideHelp(
      UtilsModule instance,
      Application application,
      AppInfo appInfo,
      MCPreferences mcPreferences,
      AccountData accountData,
      StorageLocation storageLocation) {
    // Skips the providers and the null check, taking the five values as given.
    return instance.provideHelp(application, appInfo, mcPreferences, accountData, storageLocation);
  }
}
