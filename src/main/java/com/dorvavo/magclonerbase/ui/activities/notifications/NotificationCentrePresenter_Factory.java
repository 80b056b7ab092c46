/*
 * Creates a NotificationCentrePresenter for the graph on each get(): it calls the no-argument
 * constructor, then has the members injector set mAppRequests before returning the presenter.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationCentrePresenter_Factory implements Factory<NotificationCentrePresenter> {
  private final MembersInjector<NotificationCentrePresenter> notificationCentrePresenterMembersInjector;

  public NotificationCentrePresenter_Factory(
      MembersInjector<NotificationCentrePresenter> notificationCentrePresenterMembersInjector) {
    this.notificationCentrePresenterMembersInjector = notificationCentrePresenterMembersInjector;
  }

  @Override
  public NotificationCentrePresenter get() {
    // injectMembers returns the same instance it filled, so the presenter comes back already
    // injected.
    return MembersInjectors.injectMembers(
        notificationCentrePresenterMembersInjector, new NotificationCentrePresenter());
  }

  public static Factory<NotificationCentrePresenter> create(
      MembersInjector<NotificationCentrePresenter> notificationCentrePresenterMembersInjector) {
    return new NotificationCentrePresenter_Factory(notificationCentrePresenterMembersInjector);
  }
}
