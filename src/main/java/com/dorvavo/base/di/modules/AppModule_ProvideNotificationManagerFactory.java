/*
 * Supplies a NotificationManager from AppModule.provideNotificationManager each time get() runs,
 * keeping nothing between calls. A null result throws NullPointerException before any injection
 * happens.
 */
package com.dorvavo.base.di.modules;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  public AppModule_ProvideNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return Preconditions.checkNotNull(
        module.provideNotificationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(AppModule module) {
    return new AppModule_ProvideNotificationManagerFactory(module);
  }
}
