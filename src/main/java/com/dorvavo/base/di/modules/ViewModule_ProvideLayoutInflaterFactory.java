/*
 * Supplies the LayoutInflater that ViewModule.provideLayoutInflater returns and throws when the
 * module returns null. create wraps a module for the component. The static proxy calls the module
 * directly with no null check.
 */
package com.dorvavo.base.di.modules;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ViewModule module;

  public ViewModule_ProvideLayoutInflaterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    // Each get makes a fresh call to the module.
    return Preconditions.checkNotNull(
        module.provideLayoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutInflater> create(ViewModule module) {
    return new ViewModule_ProvideLayoutInflaterFactory(module);
  }

  /** Proxies {@link ViewModule#provideLayoutInflater()}. */
  public static LayoutInflater proxyProvideLayoutInflater(ViewModule instance) {
    return instance.provideLayoutInflater();
  }
}
