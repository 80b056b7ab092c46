/*
 * Each get returns a new NotificationUtils that is fully injected. Any scoping is applied around
 * this factory.
 */
package com.dorvavo.base.notifications;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds NotificationUtils with the no-argument constructor and then fills its fields through the
 * members injector.
 */
public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final MembersInjector<NotificationUtils> notificationUtilsMembersInjector;

  public NotificationUtils_Factory(
      MembersInjector<NotificationUtils> notificationUtilsMembersInjector) {
    this.notificationUtilsMembersInjector = notificationUtilsMembersInjector;
  }

  @Override
  public NotificationUtils get() {
    // Injection completes before the object is returned, so NotificationUtils methods can rely on
    // its fields being set.
    return MembersInjectors.injectMembers(
        notificationUtilsMembersInjector, new NotificationUtils());
  }

  public static Factory<NotificationUtils> create(
      MembersInjector<NotificationUtils> notificationUtilsMembersInjector) {
    return new NotificationUtils_Factory(notificationUtilsMembersInjector);
  }
}
