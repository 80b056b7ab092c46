/*
 * Builds LoginTools objects on request: each get() creates a fresh instance with the no-argument
 * constructor, then passes it through the stored members injector so its injected fields are set
 * before it is returned.
 */
package com.dorvavo.magclonerbase.account;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginTools_Factory implements Factory<LoginTools> {

  private final MembersInjector<LoginTools> loginToolsMembersInjector;

  public LoginTools_Factory(MembersInjector<LoginTools> loginToolsMembersInjector) {
    this.loginToolsMembersInjector = loginToolsMembersInjector;
  }

  @Override
  public LoginTools get() {
    return MembersInjectors.injectMembers(loginToolsMembersInjector, new LoginTools());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<LoginTools> create(MembersInjector<LoginTools> loginToolsMembersInjector) {
    return new LoginTools_Factory(loginToolsMembersInjector);
  }
}
