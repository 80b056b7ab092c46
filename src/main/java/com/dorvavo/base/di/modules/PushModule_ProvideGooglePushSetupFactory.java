/*
 * Lets Dagger obtain GooglePushSetup by resolving the application, request client and
 * MCPreferences from their providers and passing them to PushModule.provideGooglePushSetup.
 * GoogleCloudMessaging is not a dependency here, because the module method fetches it from the
 * application itself. Each get() call resolves the three providers again and builds through the
 * module; the factory holds no built instance.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideGooglePushSetupFactory implements Factory<GooglePushSetup> {
  private final PushModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<AppRequests> appRequestsProvider;
  private final Provider<MCPreferences> mcPreferencesProvider;

  public PushModule_ProvideGooglePushSetupFactory(
      PushModule module,
      Provider<Application> applicationProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<MCPreferences> mcPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.mcPreferencesProvider = mcPreferencesProvider;
  }

  @Override
  public GooglePushSetup get() {
    // Arguments follow the module method's parameter order. A null result makes checkNotNull throw
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideGooglePushSetup(
            applicationProvider.get(),
            appRequestsProvider.get(),
            mcPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GooglePushSetup> create(
      PushModule module,
      Provider<Application> applicationProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<MCPreferences> mcPreferencesProvider) {
    return new PushModule_ProvideGooglePushSetupFactory(
        module, applicationProvider, appRequestsProvider, mcPreferencesProvider);
  }

  /**
   * Proxies {@link PushModule#provideGooglePushSetup(Application, AppRequests, MCPreferences)}.
   */
  public static GooglePushSetup proxyProvideGooglePushSetup(
      PushModule instance,
      Application application,
      AppRequests appRequests,
      MCPreferences mcPreferences) {
    // Direct call with values already resolved, bypassing both the providers and the null check.
    return instance.provideGooglePushSetup(application, appRequests, mcPreferences);

  }
}
