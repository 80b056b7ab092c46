/*
 * Supplies HomepageTargeting by calling StoreModule.provideHomepageTargeting with an MCPreferences
 * and an AccountData taken from two providers. Each get() resolves both providers, MCPreferences
 * first, then runs the module method, which constructs a new HomepageTargeting. No single-instance
 * scoping is done in this class.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideHomepageTargetingFactory
    implements Factory<HomepageTargeting> {
  private final StoreModule module;

  private final Provider<MCPreferences> mcPreferencesProvider;

  private final Provider<AccountData> accountDataProvider;

  public StoreModule_ProvideHomepageTargetingFactory(
      StoreModule module,
      Provider<MCPreferences> mcPreferencesProvider,
      Provider<AccountData> accountDataProvider) {
    this.module = module;
    this.mcPreferencesProvider = mcPreferencesProvider;
    this.accountDataProvider = accountDataProvider;
  }

  @Override
  public HomepageTargeting get() {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideHomepageTargeting(mcPreferencesProvider.get(), accountDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomepageTargeting> create(
      StoreModule module,
      Provider<MCPreferences> mcPreferencesProvider,
      Provider<AccountData> accountDataProvider) {
    // Same as calling the constructor, exposed as a static entry point.
    return new StoreModule_ProvideHomepageTargetingFactory(
        module, mcPreferencesProvider, accountDataProvider);
  }

  /** Proxies {@link StoreModule#provideHomepageTargeting}. */
  public static HomepageTargeting proxyProvideHomepageTargeting(
      StoreModule instance, MCPreferences mcPreferences, AccountData accountData) {
    // Bypasses both providers and the null check.
    return instance.provideHomepageTargeting(mcPreferences, accountData);
  }
}
