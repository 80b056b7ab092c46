/*
 * Dagger factory that supplies AnalyticsSuite by collecting nine dependencies from their providers
 * and passing them to AnalyticsModule.provideAnalyticsSuite. The component creates it once through
 * create() and calls get() whenever an AnalyticsSuite is requested. Each get() asks every provider
 * again and calls the module again, so any caching has to happen outside this class. The static
 * proxy calls the same module method with objects the caller has already built.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The analytics suite draws on both MCPreferences and the plain SharedPreferences, so both
 * bindings must exist in the graph for this factory to resolve.
 */
public final class AnalyticsModule_ProvideAnalyticsSuiteFactory implements Factory<AnalyticsSuite> {
  private final AnalyticsModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<AppInfo> appInfoProvider;
  private final Provider<AccountData> accountDataProvider;
  private final Provider<MCPreferences> preferencesProvider;
  private final Provider<GoogleAnalytics> googleAnalyticsProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<AnalyticsEndpoint> analyticsEndpointProvider;
  /**
   * Each provider field matches one parameter of provideAnalyticsSuite, in the same order:
   * application, appInfo, accountData, preferences, googleAnalytics, resources, sharedPreferences,
   * analyticsEndpoint and remoteConfig.
   */
  private final Provider<RemoteConfigImpl> remoteConfigProvider;

  public AnalyticsModule_ProvideAnalyticsSuiteFactory(AnalyticsModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider,
      Provider<MCPreferences> preferencesProvider,
      Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsEndpoint> analyticsEndpointProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.accountDataProvider = accountDataProvider;
    this.preferencesProvider = preferencesProvider;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsEndpointProvider = analyticsEndpointProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
   public AnalyticsSuite get() {
    // The nine providers are queried left to right in parameter order before the module is called,
    // so building any of them, such as the GoogleAnalytics instance, happens before the suite
    // exists. If the module returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideAnalyticsSuite(applicationProvider.get(), appInfoProvider.get(), accountDataProvider.get(), preferencesProvider.get(), googleAnalyticsProvider.get(), resourcesProvider.get(), sharedPreferencesProvider.get(), analyticsEndpointProvider.get(), remoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsSuite> create(AnalyticsModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider,
      Provider<MCPreferences> preferencesProvider,
      Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsEndpoint> analyticsEndpointProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider) {
    // Only records the references. No dependency is touched until get() runs.
    return new AnalyticsModule_ProvideAnalyticsSuiteFactory(module, applicationProvider, appInfoProvider, accountDataProvider, preferencesProvider, googleAnalyticsProvider, resourcesProvider, sharedPreferencesProvider, analyticsEndpointProvider, remoteConfigProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#provideAnalyticsSuite(Application, AppInfo, AccountData, MCPreferences, GoogleAnalytics, Resources, SharedPreferences, AnalyticsEndpoint, RemoteConfigImpl)}.
   */
  public static AnalyticsSuite proxyProvideAnalyticsSuite(AnalyticsModule instance,
      Application application, AppInfo appInfo, AccountData accountData, MCPreferences preferences,
      GoogleAnalytics googleAnalytics, Resources resources, SharedPreferences sharedPreferences,
      AnalyticsEndpoint analyticsEndpoint, RemoteConfigImpl remoteConfig) {
    // The caller supplies all nine objects in the module's parameter order, and they are forwarded
    // without checks.
    return instance.provideAnalyticsSuite(application, appInfo, accountData, preferences, googleAnalytics, resources, sharedPreferences, analyticsEndpoint, remoteConfig);
  }
}
