/*
 * Lets Dagger obtain ReaderRequests by resolving nine dependencies from their providers and
 * passing them to ReaderRequestsModule.provideReaderRequests. The RequestBuilder it needs is the
 * one bound by provideRequestBuilder in the same module, so a RequestBuilder must exist before
 * ReaderRequests can be built. get() repeats every lookup and the module call each time and
 * rejects a null result. The static proxy makes the same call with values already resolved and no
 * check.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderRequestsModule_ProvideReaderRequestsFactory
    implements Factory<ReaderRequests> {
  private final ReaderRequestsModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<RequestQueue> requestQueueProvider;
  private final Provider<JsonDB> jsonDBProvider;
  private final Provider<AppInfo> appInfoProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  /**
   * Supplies the RequestBuilder that the module hands to ReaderRequests. In each get(), it is
   * resolved before accountData and pmEndpoint.
   */
  private final Provider<RequestBuilder> requestBuilderProvider;
  private final Provider<AccountData> accountDataProvider;
  private final Provider<PmEndpoint> pmEndpointProvider;
  /**
   * Named preferencesProvider, but it supplies the MCPreferences passed as the module's last
   * argument, mcPreferences.
   */
  private final Provider<MCPreferences> preferencesProvider;

  /**
   * Takes the module plus one provider for each parameter of provideReaderRequests, in the same
   * order, and only stores them.
   */
  public ReaderRequestsModule_ProvideReaderRequestsFactory(
      ReaderRequestsModule module,
      Provider<Application> applicationProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<JsonDB> jsonDBProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<RequestBuilder> requestBuilderProvider,
      Provider<AccountData> accountDataProvider,
      Provider<PmEndpoint> pmEndpointProvider,
      Provider<MCPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.jsonDBProvider = jsonDBProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.accountDataProvider = accountDataProvider;
    this.pmEndpointProvider = pmEndpointProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReaderRequests get() {
    // Providers are resolved left to right in the module method's parameter order. Any provider
    // whose lookup builds its own dependencies therefore does so in that sequence. A null result
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideReaderRequests(
            applicationProvider.get(),
            requestQueueProvider.get(),
            jsonDBProvider.get(),
            appInfoProvider.get(),
            deviceInfoProvider.get(),
            requestBuilderProvider.get(),
            accountDataProvider.get(),
            pmEndpointProvider.get(),
            preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same ten arguments in the same order; nothing
   * is resolved until get().
   */
  public static Factory<ReaderRequests> create(
      ReaderRequestsModule module,
      Provider<Application> applicationProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<JsonDB> jsonDBProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<RequestBuilder> requestBuilderProvider,
      Provider<AccountData> accountDataProvider,
      Provider<PmEndpoint> pmEndpointProvider,
      Provider<MCPreferences> preferencesProvider) {
    return new ReaderRequestsModule_ProvideReaderRequestsFactory(
        module,
        applicationProvider,
        requestQueueProvider,
        jsonDBProvider,
        appInfoProvider,
        deviceInfoProvider,
        requestBuilderProvider,
        accountDataProvider,
        pmEndpointProvider,
        preferencesProvider);
  }

  /**
   * Proxies {@link ReaderRequestsModule#provideReaderRequests(Application, RequestQueue, JsonDB,
   * AppInfo, DeviceInfo, RequestBuilder, AccountData, PmEndpoint, MCPreferences)}.
   */
  public static ReaderRequests proxyProvideReaderRequests(
      ReaderRequestsModule instance,
      Application application,
      RequestQueue requestQueue,
      JsonDB jsonDB,
      AppInfo appInfo,
      DeviceInfo deviceInfo,
      RequestBuilder requestBuilder,
      AccountData accountData,
      PmEndpoint pmEndpoint,
      MCPreferences mcPreferences) {
    // Passes the caller's already-resolved values straight through, with no provider lookup and no
    // null check.
    return instance.provideReaderRequests(
        application,
        requestQueue,
        jsonDB,
        appInfo,
        deviceInfo,
        requestBuilder,
        accountData,
        pmEndpoint,
        mcPreferences);
  }
}
