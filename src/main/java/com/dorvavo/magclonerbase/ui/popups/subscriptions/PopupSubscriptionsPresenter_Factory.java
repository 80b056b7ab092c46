/*
 * A Dagger Factory that builds PopupSubscriptionsPresenter with its no-argument constructor and
 * then fills its @Inject fields through the members injector it holds.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PopupSubscriptionsPresenter_Factory implements Factory<PopupSubscriptionsPresenter> {
  private final MembersInjector<PopupSubscriptionsPresenter> popupSubscriptionsPresenterMembersInjector;

  public PopupSubscriptionsPresenter_Factory(
      MembersInjector<PopupSubscriptionsPresenter> popupSubscriptionsPresenterMembersInjector) {
    this.popupSubscriptionsPresenterMembersInjector = popupSubscriptionsPresenterMembersInjector;
  }

  @Override
  public PopupSubscriptionsPresenter get() {
    // Each call makes a fresh presenter and injects it before returning it. Nothing is cached, so
    // callers that need one shared instance must keep it themselves.
    return MembersInjectors.injectMembers(
        popupSubscriptionsPresenterMembersInjector, new PopupSubscriptionsPresenter());
  }

  public static Factory<PopupSubscriptionsPresenter> create(
      MembersInjector<PopupSubscriptionsPresenter> popupSubscriptionsPresenterMembersInjector) {
    return new PopupSubscriptionsPresenter_Factory(popupSubscriptionsPresenterMembersInjector);
  }
}
