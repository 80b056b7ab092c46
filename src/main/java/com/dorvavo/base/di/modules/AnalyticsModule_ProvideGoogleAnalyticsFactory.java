/*
 * Dagger factory for the GoogleAnalytics binding. Each get() takes the Application from its
 * provider and passes it to AnalyticsModule.provideGoogleAnalytics, and the static proxy does the
 * same with an Application the caller supplies.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final AnalyticsModule module;
  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideGoogleAnalyticsFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
   public GoogleAnalytics get() {
    // The Application is fetched on every call. A null result from the module raises a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideGoogleAnalytics(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAnalytics> create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    // Builds the factory from the module and the Application provider without calling either.
    return new AnalyticsModule_ProvideGoogleAnalyticsFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#provideGoogleAnalytics(Application)}.
   */
  public static GoogleAnalytics proxyProvideGoogleAnalytics(AnalyticsModule instance,
      Application application) {
    return instance.provideGoogleAnalytics(application);
  }
}
