/*
 * Dagger factory for the ContentResolver binding. get() forwards to
 * AppModule.provideContentResolved, and the static proxy calls that same method on a module
 * instance the caller passes in.
 */
package com.dorvavo.base.di.modules;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContentResolvedFactory implements Factory<ContentResolver> {
  private final AppModule module;

  public AppModule_ProvideContentResolvedFactory(AppModule module) {
    this.module = module;
  }

  @Override
   public ContentResolver get() {
    // The binding is unscoped, so each get() asks the Application for its ContentResolver again. A
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContentResolved(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(AppModule module) {
    return new AppModule_ProvideContentResolvedFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideContentResolved()}.
   */
  public static ContentResolver proxyProvideContentResolved(AppModule instance) {
    return instance.provideContentResolved();
  }
}
