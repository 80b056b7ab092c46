/*
 * Sets the single injected field of NotificationCentrePresenter, its AppRequests, from a provider
 * held since construction. injectMembers rejects a null target first; the static
 * injectMAppRequests sets the field without that check.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import com.dorvavo.magclonerbase.requests.AppRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCentrePresenter_MembersInjector implements MembersInjector<NotificationCentrePresenter> {
  private final Provider<AppRequests> mAppRequestsProvider;

  public NotificationCentrePresenter_MembersInjector(Provider<AppRequests> mAppRequestsProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
  }

  public static MembersInjector<NotificationCentrePresenter> create(
      Provider<AppRequests> mAppRequestsProvider) {
    return new NotificationCentrePresenter_MembersInjector(mAppRequestsProvider);
  }

  @Override
  public void injectMembers(NotificationCentrePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so separate presenters share an AppRequests only if
    // the provider returns the same one.
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMAppRequests(
      NotificationCentrePresenter instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }
}
