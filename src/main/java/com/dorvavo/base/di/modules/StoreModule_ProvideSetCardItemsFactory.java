/*
 * Supplies SetCardItems by taking the Application from its provider and passing it to
 * StoreModule.provideSetCardItems on each get(). A null result is rejected with a
 * NullPointerException. The proxy calls the module directly with an Application already in hand
 * and performs no null check.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.pm.utils.SetCardItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideSetCardItemsFactory implements Factory<SetCardItems> {
  private final StoreModule module;

  private final Provider<Application> applicationProvider;

  public StoreModule_ProvideSetCardItemsFactory(
      StoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetCardItems get() {
    // The module constructs a new SetCardItems on every call, since nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideSetCardItems(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetCardItems> create(
      StoreModule module, Provider<Application> applicationProvider) {
    return new StoreModule_ProvideSetCardItemsFactory(module, applicationProvider);
  }

  /** Proxies {@link StoreModule#provideSetCardItems}. */
  public static SetCardItems proxyProvideSetCardItems(StoreModule instance, Application application) {
    return instance.provideSetCardItems(application);
  }
}
