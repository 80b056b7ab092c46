/*
 * Supplies a LoginController to Dagger by asking each of four providers for an instance and
 * handing them to ActivityModule.provideLoginController. The constructor only stores the module
 * and the providers, so nothing is resolved until get() runs. Every get() call asks each provider
 * again. create() is a plain wrapper around the constructor, while proxyProvideLoginController
 * calls the module method with arguments the caller has already resolved.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginControllerFactory implements Factory<LoginController> {
  private final ActivityModule module;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public ActivityModule_ProvideLoginControllerFactory(
      ActivityModule module,
      Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These asserts act only when the JVM runs with assertions enabled; otherwise a null module or
    // provider is stored and fails later with a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert accountDataProvider != null;
    this.accountDataProvider = accountDataProvider;
    assert appRequestsProvider != null;
    this.appRequestsProvider = appRequestsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public LoginController get() {
    // Arguments go in the module method's parameter order; if it returns null, checkNotNull throws
    // a NullPointerException carrying the message below instead of handing null to the graph.
    return Preconditions.checkNotNull(
        module.provideLoginController(
            appInfoProvider.get(),
            accountDataProvider.get(),
            appRequestsProvider.get(),
            deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginController> create(
      ActivityModule module,
      Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ActivityModule_ProvideLoginControllerFactory(
        module, appInfoProvider, accountDataProvider, appRequestsProvider, deviceInfoProvider);
  }

  /**
   * Unlike get(), this path applies no null check to the result.
   */
  public static LoginController proxyProvideLoginController(
      ActivityModule instance,
      AppInfo appInfo,
      AccountData accountData,
      AppRequests appRequests,
      DeviceInfo deviceInfo) {
    return instance.provideLoginController(appInfo, accountData, appRequests, deviceInfo);
  }
}
