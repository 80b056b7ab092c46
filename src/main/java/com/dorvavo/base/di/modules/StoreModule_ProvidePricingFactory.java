/*
 * Supplies Pricing through StoreModule.providePricing, resolving a PreferenceLoader from its
 * provider on every get() and passing it to the module. The module builds Pricing from the
 * loader's default SharedPreferences. A null result throws NullPointerException; the static proxy
 * skips that check and the provider.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvidePricingFactory implements Factory<Pricing> {
  private final StoreModule module;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public StoreModule_ProvidePricingFactory(
      StoreModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  @Override
  public Pricing get() {
    // The factory keeps no instance, so a new Pricing is created on each call.
    return Preconditions.checkNotNull(
        module.providePricing(preferenceLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pricing> create(
      StoreModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
    return new StoreModule_ProvidePricingFactory(module, preferenceLoaderProvider);
  }

  /** Proxies {@link StoreModule#providePricing}. */
  public static Pricing proxyProvidePricing(
      StoreModule instance, PreferenceLoader preferenceLoader) {
    return instance.providePricing(preferenceLoader);
  }
}
