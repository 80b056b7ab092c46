/*
 * Builds MoreFromPublisherAdapter instances for Dagger. Each get creates a new adapter with its
 * no-argument constructor, then runs the stored members injector to fill its injected fields
 * before returning it. create just wraps the injector.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoreFromPublisherAdapter_Factory implements Factory<MoreFromPublisherAdapter> {
  private final MembersInjector<MoreFromPublisherAdapter> moreFromPublisherAdapterMembersInjector;

  public MoreFromPublisherAdapter_Factory(
      MembersInjector<MoreFromPublisherAdapter> moreFromPublisherAdapterMembersInjector) {
    this.moreFromPublisherAdapterMembersInjector = moreFromPublisherAdapterMembersInjector;
  }

  @Override
  public MoreFromPublisherAdapter get() {
    // Injection runs right after construction, so callers never receive an adapter whose inflater
    // and image loader are still unset.
    return MembersInjectors.injectMembers(
        moreFromPublisherAdapterMembersInjector, new MoreFromPublisherAdapter());
  }

  public static Factory<MoreFromPublisherAdapter> create(
      MembersInjector<MoreFromPublisherAdapter> moreFromPublisherAdapterMembersInjector) {
    return new MoreFromPublisherAdapter_Factory(moreFromPublisherAdapterMembersInjector);
  }
}
