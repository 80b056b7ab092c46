/*
 * Builds AppRequests by taking one value from each of eight providers and passing them, in a fixed
 * order, to AppRequestsModule.provideAppRequests. The constructor only stores the module and the
 * providers. On every get, each provider is asked again and whatever it returns at that moment is
 * used. A null result from the module becomes a NullPointerException instead of reaching the
 * caller. create is a static route to the same constructor, while proxyProvideAppRequests takes
 * values the caller already holds and calls the module directly, skipping both the providers and
 * the null check.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRequestsModule_ProvideAppRequestsFactory implements Factory<AppRequests> {
  /**
   * Module whose provideAppRequests does the actual construction; it is held so that get can call
   * it on each request.
   */
  private final AppRequestsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<JsonDB> jsonDBProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<RequestBuilder> requestBuilderProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<MCPreferences> preferencesProvider;

  /**
   * Only stores references and calls no provider, so no dependency is created until get runs; the
   * object can therefore be wired before any of its inputs exist.
   */
  public AppRequestsModule_ProvideAppRequestsFactory(
      AppRequestsModule module,
      Provider<Application> applicationProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<JsonDB> jsonDBProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<RequestBuilder> requestBuilderProvider,
      Provider<AccountData> accountDataProvider,
      Provider<MCPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.jsonDBProvider = jsonDBProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.accountDataProvider = accountDataProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppRequests get() {
    // Java evaluates the arguments left to right, so the application is resolved first and the
    // preferences last. If any provider throws, the module method is never reached. A null from
    // the module is reported with the message below rather than handed back.
    return Preconditions.checkNotNull(
        module.provideAppRequests(
            applicationProvider.get(),
            requestQueueProvider.get(),
            jsonDBProvider.get(),
            appInfoProvider.get(),
            deviceInfoProvider.get(),
            requestBuilderProvider.get(),
            accountDataProvider.get(),
            preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppRequests> create(
      AppRequestsModule module,
      Provider<Application> applicationProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<JsonDB> jsonDBProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<RequestBuilder> requestBuilderProvider,
      Provider<AccountData> accountDataProvider,
      Provider<MCPreferences> preferencesProvider) {
    // Same effect as the constructor, offered as a static entry point with an identical parameter
    // list.
    return new AppRequestsModule_ProvideAppRequestsFactory(
        module,
        applicationProvider,
        requestQueueProvider,
        jsonDBProvider,
        appInfoProvider,
        deviceInfoProvider,
        requestBuilderProvider,
        accountDataProvider,
        preferencesProvider);
  }

  /** Proxies {@link AppRequestsModule#provideAppRequests(Application, RequestQueue, JsonDB, AppInfo, DeviceInfo, RequestBuilder, AccountData, MCPreferences)}. */
  public static AppRequests proxyProvideAppRequests(
      AppRequestsModule instance,
      Application application,
      RequestQueue requestQueue,
      JsonDB jsonDB,
      AppInfo appInfo,
      DeviceInfo deviceInfo,
      RequestBuilder requestBuilder,
      AccountData accountData,
      MCPreferences preferences) {
    // Passes already-resolved values straight through, so unlike get it applies no null check to
    // the result.
    return instance.provideAppRequests(
        application,
        requestQueue,
        jsonDB,
        appInfo,
        deviceInfo,
        requestBuilder,
        accountData,
        preferences);
  }
}
