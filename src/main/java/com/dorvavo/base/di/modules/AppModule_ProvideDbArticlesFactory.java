/*
 * Dagger factory that returns the DBArticles built by AppModule.provideDbArticles, rejecting a
 * null result.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.textReaderUi.DBArticles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDbArticlesFactory implements Factory<DBArticles> {
  private final AppModule module;

  public AppModule_ProvideDbArticlesFactory(AppModule module) {
    this.module = module;
  }

  @Override
   public DBArticles get() {
    // Calls the module on every get(). A null DBArticles raises a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideDbArticles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBArticles> create(AppModule module) {
    return new AppModule_ProvideDbArticlesFactory(module);
  }
}
