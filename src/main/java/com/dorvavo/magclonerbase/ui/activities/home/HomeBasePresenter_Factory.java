/*
 * Builds a HomeBasePresenter for Dagger: each get creates a new presenter with the no-argument
 * constructor, then fills its fields through the stored members injector.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeBasePresenter_Factory implements Factory<HomeBasePresenter> {
  private final MembersInjector<HomeBasePresenter> homeBasePresenterMembersInjector;

  public HomeBasePresenter_Factory(
      MembersInjector<HomeBasePresenter> homeBasePresenterMembersInjector) {
    this.homeBasePresenterMembersInjector = homeBasePresenterMembersInjector;
  }

  @Override
  public HomeBasePresenter get() {
    // Every call returns a new object; any sharing depends on how the component scopes this
    // factory.
    return MembersInjectors.injectMembers(
        homeBasePresenterMembersInjector, new HomeBasePresenter());
  }

  public static Factory<HomeBasePresenter> create(
      MembersInjector<HomeBasePresenter> homeBasePresenterMembersInjector) {
    return new HomeBasePresenter_Factory(homeBasePresenterMembersInjector);
  }
}
