/*
 * Dagger factory for InstallReferrer. Each get() builds a new instance with the no-argument
 * constructor and then fills its injected fields through the members injector, so the instance it
 * returns is ready to use.
 */
package com.dorvavo.magclonerbase.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InstallReferrer_Factory implements Factory<InstallReferrer> {
  private final MembersInjector<InstallReferrer> installReferrerMembersInjector;

  public InstallReferrer_Factory(MembersInjector<InstallReferrer> installReferrerMembersInjector) {
    this.installReferrerMembersInjector = installReferrerMembersInjector;
  }

  @Override
  public InstallReferrer get() {
    return MembersInjectors.injectMembers(
        installReferrerMembersInjector, new InstallReferrer());
  }

  public static Factory<InstallReferrer> create(
      MembersInjector<InstallReferrer> installReferrerMembersInjector) {
    return new InstallReferrer_Factory(installReferrerMembersInjector);
  }
}
