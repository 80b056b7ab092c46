/*
 * Calls IssueCacheModule.provideGson on every get(), so each caller gets a new Gson; a null return
 * throws NullPointerException.
 */
package com.dorvavo.base.di.modules;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssueCacheModule_ProvideGsonFactory implements Factory<Gson> {
  private final IssueCacheModule module;

  public IssueCacheModule_ProvideGsonFactory(IssueCacheModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(IssueCacheModule module) {
    return new IssueCacheModule_ProvideGsonFactory(module);
  }
}
