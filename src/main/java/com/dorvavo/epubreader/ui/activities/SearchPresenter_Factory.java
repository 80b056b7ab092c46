/*
 * Supplies SearchPresenter instances for Dagger. Each get builds a fresh presenter and runs the
 * members injector on it, so mSearchTask is set before the presenter is returned.
 */
package com.dorvavo.epubreader.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  public SearchPresenter_Factory(MembersInjector<SearchPresenter> searchPresenterMembersInjector) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
  }

  @Override
  public SearchPresenter get() {
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector, new SearchPresenter());
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector);
  }
}
