/*
 * Supplies UserPreferences to Dagger by resolving a PreferenceLoader from its provider and passing
 * it to PreferenceModule.provideUserPreferences. get() repeats this on every call and rejects a
 * null result. The static proxy calls the module method directly with a loader the caller
 * supplies, and it applies no null check.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final PreferenceModule module;
  /**
   * get() reads this on every call, so whether the same loader is shared across calls depends on
   * this provider; the factory itself caches nothing.
   */
  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public PreferenceModule_ProvideUserPreferencesFactory(
      PreferenceModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  @Override
  public UserPreferences get() {
    return Preconditions.checkNotNull(
        module.provideUserPreferences(preferenceLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPreferences> create(
      PreferenceModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
    return new PreferenceModule_ProvideUserPreferencesFactory(module, preferenceLoaderProvider);
  }

  /** Proxies {@link PreferenceModule#provideUserPreferences(PreferenceLoader)}. */
  public static UserPreferences proxyProvideUserPreferences(
      PreferenceModule instance, PreferenceLoader preferenceLoader) {
    return instance.provideUserPreferences(preferenceLoader);
  }
}
