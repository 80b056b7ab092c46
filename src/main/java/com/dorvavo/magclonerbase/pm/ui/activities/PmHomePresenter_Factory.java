/*
 * Builds PmHomePresenter instances. get() creates one with the no-argument constructor, has the
 * held members injector fill its fields, and returns it, so callers receive a presenter whose
 * fields are already set.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PmHomePresenter_Factory implements Factory<PmHomePresenter> {
  private final MembersInjector<PmHomePresenter> pmHomePresenterMembersInjector;

  public PmHomePresenter_Factory(MembersInjector<PmHomePresenter> pmHomePresenterMembersInjector) {
    assert pmHomePresenterMembersInjector != null;
    this.pmHomePresenterMembersInjector = pmHomePresenterMembersInjector;
  }

  @Override
  public PmHomePresenter get() {
    // Each call creates a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        pmHomePresenterMembersInjector, new PmHomePresenter());
  }

  public static Factory<PmHomePresenter> create(
      MembersInjector<PmHomePresenter> pmHomePresenterMembersInjector) {
    return new PmHomePresenter_Factory(pmHomePresenterMembersInjector);
  }
}
