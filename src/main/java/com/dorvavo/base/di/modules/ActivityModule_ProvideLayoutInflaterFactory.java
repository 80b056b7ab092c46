/*
 * Supplies a LayoutInflater by calling ActivityModule.provideLayoutInflater on every get(), with
 * no caching of its own. A null result throws NullPointerException with the message shown.
 */
package com.dorvavo.base.di.modules;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ActivityModule module;

  public ActivityModule_ProvideLayoutInflaterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return Preconditions.checkNotNull(
        module.provideLayoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutInflater> create(ActivityModule module) {
    return new ActivityModule_ProvideLayoutInflaterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideLayoutInflater()}. */
  public static LayoutInflater proxyProvideLayoutInflater(ActivityModule instance) {
    // Calls the module directly and skips the null check that get() performs.
    return instance.provideLayoutInflater();
  }
}
