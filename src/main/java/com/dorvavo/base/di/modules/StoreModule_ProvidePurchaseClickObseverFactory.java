/*
 * Supplies a PurchaseClickObserver by resolving AppRequests from its provider and passing it to
 * StoreModule.providePurchaseClickObsever. The factory holds no instance of its own. Each get()
 * runs the module method again and builds a new observer around whatever AppRequests the provider
 * returns at that moment.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.requests.AppRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvidePurchaseClickObseverFactory
    implements Factory<PurchaseClickObserver> {
  private final StoreModule module;

  private final Provider<AppRequests> appRequestsProvider;

  public StoreModule_ProvidePurchaseClickObseverFactory(
      StoreModule module, Provider<AppRequests> appRequestsProvider) {
    this.module = module;
    this.appRequestsProvider = appRequestsProvider;
  }

  @Override
  public PurchaseClickObserver get() {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        module.providePurchaseClickObsever(appRequestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseClickObserver> create(
      StoreModule module, Provider<AppRequests> appRequestsProvider) {
    return new StoreModule_ProvidePurchaseClickObseverFactory(module, appRequestsProvider);
  }

  /** Proxies {@link StoreModule#providePurchaseClickObsever}. */
  public static PurchaseClickObserver proxyProvidePurchaseClickObsever(
      StoreModule instance, AppRequests appRequests) {
    // Direct call with an AppRequests already resolved; no null check.
    return instance.providePurchaseClickObsever(appRequests);
  }
}
