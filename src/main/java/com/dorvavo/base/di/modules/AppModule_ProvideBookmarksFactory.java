/*
 * Dagger factory that returns the DBBookmarks built by AppModule.provideBookmarks, rejecting a
 * null result.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.databases.DBBookmarks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBookmarksFactory implements Factory<DBBookmarks> {
  private final AppModule module;

  public AppModule_ProvideBookmarksFactory(AppModule module) {
    this.module = module;
  }

  @Override
   public DBBookmarks get() {
    // Calls the module on each get(). A null DBBookmarks throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideBookmarks(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBBookmarks> create(AppModule module) {
    return new AppModule_ProvideBookmarksFactory(module);
  }
}
