/*
 * Supplies an AccountManager by calling AppModule.provideAccountManager on each get() without
 * caching. A null from the module fails here with NullPointerException instead of reaching an
 * injected field.
 */
package com.dorvavo.base.di.modules;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final AppModule module;

  public AppModule_ProvideAccountManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(
        module.provideAccountManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(AppModule module) {
    return new AppModule_ProvideAccountManagerFactory(module);
  }
}
