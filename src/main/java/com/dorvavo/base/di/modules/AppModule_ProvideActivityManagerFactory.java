/*
 * Supplies an ActivityManager from AppModule.provideActivityManager, asking the module again on
 * every get(). A null return throws NullPointerException carrying the given message.
 */
package com.dorvavo.base.di.modules;

import android.app.ActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final AppModule module;

  public AppModule_ProvideActivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityManager get() {
    return Preconditions.checkNotNull(
        module.provideActivityManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityManager> create(AppModule module) {
    return new AppModule_ProvideActivityManagerFactory(module);
  }
}
