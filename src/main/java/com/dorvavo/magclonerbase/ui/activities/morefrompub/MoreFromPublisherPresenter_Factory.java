/*
 * Builds MoreFromPublisherPresenter instances for the dependency graph: each get() makes a new
 * presenter with its no-argument constructor and then has the members injector, supplied at
 * construction, fill its injected fields.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoreFromPublisherPresenter_Factory implements Factory<MoreFromPublisherPresenter> {
  private final MembersInjector<MoreFromPublisherPresenter> moreFromPublisherPresenterMembersInjector;

  public MoreFromPublisherPresenter_Factory(
      MembersInjector<MoreFromPublisherPresenter> moreFromPublisherPresenterMembersInjector) {
    this.moreFromPublisherPresenterMembersInjector = moreFromPublisherPresenterMembersInjector;
  }

  @Override
  public MoreFromPublisherPresenter get() {
    // A new presenter is created on every call, and this factory keeps no instance of its own
    // between calls.
    return MembersInjectors.injectMembers(
        moreFromPublisherPresenterMembersInjector, new MoreFromPublisherPresenter());
  }

  public static Factory<MoreFromPublisherPresenter> create(
      MembersInjector<MoreFromPublisherPresenter> moreFromPublisherPresenterMembersInjector) {
    return new MoreFromPublisherPresenter_Factory(moreFromPublisherPresenterMembersInjector);
  }
}
