/*
 * A Dagger factory. get() creates a new LoginController on each call and lets the members injector
 * fill its @Inject fields. Nothing is cached here, so any sharing depends on the component's
 * scoping.
 */
package com.dorvavo.magclonerbase.account;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginController_Factory implements Factory<LoginController> {
  private final MembersInjector<LoginController> loginControllerMembersInjector;

  public LoginController_Factory(MembersInjector<LoginController> loginControllerMembersInjector) {
    this.loginControllerMembersInjector = loginControllerMembersInjector;
  }

  @Override
  public LoginController get() {
    // Constructing directly and then injecting means the fields are set before the caller receives
    // the controller.
    return MembersInjectors.injectMembers(
        loginControllerMembersInjector, new LoginController());
  }

  public static Factory<LoginController> create(
      MembersInjector<LoginController> loginControllerMembersInjector) {
    return new LoginController_Factory(loginControllerMembersInjector);
  }
}
