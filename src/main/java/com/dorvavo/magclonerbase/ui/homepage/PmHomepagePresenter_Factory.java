/*
 * Builds PmHomepagePresenter objects by calling the no-argument constructor and then handing each
 * new object to the members injector, so its injected field is set before the caller gets it.
 */
package com.dorvavo.magclonerbase.ui.homepage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PmHomepagePresenter_Factory implements Factory<PmHomepagePresenter> {
  private final MembersInjector<PmHomepagePresenter> pmHomepagePresenterMembersInjector;

  public PmHomepagePresenter_Factory(
      MembersInjector<PmHomepagePresenter> pmHomepagePresenterMembersInjector) {
    // A Java assert only runs when assertions are enabled; otherwise a null injector is stored
    // unchecked.
    assert pmHomepagePresenterMembersInjector != null;
    this.pmHomepagePresenterMembersInjector = pmHomepagePresenterMembersInjector;
  }

  @Override
  public PmHomepagePresenter get() {
    // Creates a fresh presenter on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        pmHomepagePresenterMembersInjector, new PmHomepagePresenter());
  }

  public static Factory<PmHomepagePresenter> create(
      MembersInjector<PmHomepagePresenter> pmHomepagePresenterMembersInjector) {
    return new PmHomepagePresenter_Factory(pmHomepagePresenterMembersInjector);
  }
}
