/*
 * Creates LoginRegisterPresenter objects for Dagger by calling the no-argument constructor and
 * then passing the new object to the stored members injector, which fills its @Inject fields.
 */
package com.dorvavo.magclonerbase.ui.activities.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginRegisterPresenter_Factory implements Factory<LoginRegisterPresenter> {
  private final MembersInjector<LoginRegisterPresenter> loginRegisterPresenterMembersInjector;

  public LoginRegisterPresenter_Factory(MembersInjector<LoginRegisterPresenter> loginRegisterPresenterMembersInjector) {
    this.loginRegisterPresenterMembersInjector = loginRegisterPresenterMembersInjector;
  }

  @Override
  public LoginRegisterPresenter get() {
    // Injection runs on each call, so every get() returns a new, fully injected presenter.
    return MembersInjectors.injectMembers(loginRegisterPresenterMembersInjector, new LoginRegisterPresenter());
  }

  public static Factory<LoginRegisterPresenter> create(MembersInjector<LoginRegisterPresenter> loginRegisterPresenterMembersInjector) {
    return new LoginRegisterPresenter_Factory(loginRegisterPresenterMembersInjector);
  }
}
