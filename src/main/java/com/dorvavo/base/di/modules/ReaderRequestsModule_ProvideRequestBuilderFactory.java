/*
 * Lets Dagger obtain RequestBuilder by resolving the application, AppInfo and AccountData from
 * their providers and calling ReaderRequestsModule.provideRequestBuilder. Each get() repeats the
 * lookups and the build and rejects a null result. The static proxy takes resolved values and
 * returns the module's result unchecked.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderRequestsModule_ProvideRequestBuilderFactory
    implements Factory<RequestBuilder> {
  private final ReaderRequestsModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<AppInfo> appInfoProvider;
  private final Provider<AccountData> accountDataProvider;

  /**
   * Only stores the module and the three providers. Nothing is resolved here, so a provider that
   * cannot yet deliver its value does not fail until get() is called.
   */
  public ReaderRequestsModule_ProvideRequestBuilderFactory(
      ReaderRequestsModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.accountDataProvider = accountDataProvider;
  }

  @Override
  public RequestBuilder get() {
    // Arguments follow provideRequestBuilder's parameter order. If the module returns null,
    // checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRequestBuilder(
            applicationProvider.get(),
            appInfoProvider.get(),
            accountDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestBuilder> create(
      ReaderRequestsModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider) {
    return new ReaderRequestsModule_ProvideRequestBuilderFactory(
        module, applicationProvider, appInfoProvider, accountDataProvider);
  }

  /**
   * Proxies {@link ReaderRequestsModule#provideRequestBuilder(Application, AppInfo, AccountData)}.
   */
  public static RequestBuilder proxyProvideRequestBuilder(
      ReaderRequestsModule instance,
      Application application,
      AppInfo appInfo,
      AccountData accountData) {
    return instance.provideRequestBuilder(application, appInfo, accountData);
  }
}
