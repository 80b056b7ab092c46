/*
 * Supplies LogoutPresenter instances: each get() builds a new presenter with its no-argument
 * constructor and then has the members injector fill its fields, so every call returns a separate,
 * fully injected object.
 */
package com.dorvavo.magclonerbase.ui.shared.logout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final MembersInjector<LogoutPresenter> logoutPresenterMembersInjector;

  public LogoutPresenter_Factory(MembersInjector<LogoutPresenter> logoutPresenterMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored and
    // fails at the first get().
    assert logoutPresenterMembersInjector != null;
    this.logoutPresenterMembersInjector = logoutPresenterMembersInjector;
  }

  @Override
  public LogoutPresenter get() {
    return MembersInjectors.injectMembers(
        logoutPresenterMembersInjector, new LogoutPresenter());
  }

  public static Factory<LogoutPresenter> create(
      MembersInjector<LogoutPresenter> logoutPresenterMembersInjector) {
    return new LogoutPresenter_Factory(logoutPresenterMembersInjector);
  }
}
