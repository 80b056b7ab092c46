/*
 * Supplies PmPromotionNotifications to Dagger by passing the Application from its provider to
 * NotificationsModule.providePmPromotionsNofification on each get() call. create() wraps the
 * constructor, and the static proxy calls the module method with an Application the caller already
 * holds, skipping the null check that get() applies.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.pm.promotions.PmPromotionNotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvidePmPromotionsNofificationFactory
    implements Factory<PmPromotionNotifications> {
  private final NotificationsModule module;

  private final Provider<Application> applicationProvider;

  public NotificationsModule_ProvidePmPromotionsNofificationFactory(
      NotificationsModule module, Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled; a null here otherwise shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PmPromotionNotifications get() {
    return Preconditions.checkNotNull(
        module.providePmPromotionsNofification(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PmPromotionNotifications> create(
      NotificationsModule module, Provider<Application> applicationProvider) {
    return new NotificationsModule_ProvidePmPromotionsNofificationFactory(
        module, applicationProvider);
  }

  public static PmPromotionNotifications proxyProvidePmPromotionsNofification(
      NotificationsModule instance, Application application) {
    return instance.providePmPromotionsNofification(application);
  }
}
