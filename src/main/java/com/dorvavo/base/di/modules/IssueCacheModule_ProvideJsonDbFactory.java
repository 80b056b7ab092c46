/*
 * Supplies a JsonDB by resolving the Application from its provider and passing it to
 * IssueCacheModule.provideJsonDb.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IssueCacheModule_ProvideJsonDbFactory implements Factory<JsonDB> {
  private final IssueCacheModule module;

  private final Provider<Application> applicationProvider;

  public IssueCacheModule_ProvideJsonDbFactory(
      IssueCacheModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JsonDB get() {
    // This factory keeps no instance, so every get() builds a new JsonDB. Single creation per
    // component has to come from a caching provider wrapped around it, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideJsonDb(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsonDB> create(
      IssueCacheModule module,
      Provider<Application> applicationProvider) {
    return new IssueCacheModule_ProvideJsonDbFactory(module, applicationProvider);
  }
}
