/*
 * Supplies GetCustomIssues instances: each get() builds a new object with its no-argument
 * constructor and then has the members injector set its server field, so callers never receive an
 * object with an unset field.
 */
package com.dorvavo.magclonerbase.ui.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetCustomIssues_Factory implements Factory<GetCustomIssues> {
  private final MembersInjector<GetCustomIssues> getCustomIssuesMembersInjector;

  public GetCustomIssues_Factory(MembersInjector<GetCustomIssues> getCustomIssuesMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector fails at the
    // first get().
    assert getCustomIssuesMembersInjector != null;
    this.getCustomIssuesMembersInjector = getCustomIssuesMembersInjector;
  }

  @Override
  public GetCustomIssues get() {
    return MembersInjectors.injectMembers(
        getCustomIssuesMembersInjector, new GetCustomIssues());
  }

  public static Factory<GetCustomIssues> create(
      MembersInjector<GetCustomIssues> getCustomIssuesMembersInjector) {
    return new GetCustomIssues_Factory(getCustomIssuesMembersInjector);
  }
}
