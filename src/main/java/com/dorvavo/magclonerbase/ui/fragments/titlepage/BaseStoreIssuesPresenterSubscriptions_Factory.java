/*
 * Supplies BaseStoreIssuesPresenterSubscriptions objects to Dagger. Each get() builds a new
 * instance with the no-argument constructor and runs the members injector over it, so callers
 * receive it with AppRequests, RemoteConfigImpl, Resources and SubscriptionPricing already set.
 * Nothing is cached, so every call yields a separate presenter with no stored offers.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaseStoreIssuesPresenterSubscriptions_Factory implements Factory<BaseStoreIssuesPresenterSubscriptions> {
  private final MembersInjector<BaseStoreIssuesPresenterSubscriptions> baseStoreIssuesPresenterSubscriptionsMembersInjector;

  public BaseStoreIssuesPresenterSubscriptions_Factory(
      MembersInjector<BaseStoreIssuesPresenterSubscriptions> baseStoreIssuesPresenterSubscriptionsMembersInjector) {
    this.baseStoreIssuesPresenterSubscriptionsMembersInjector = baseStoreIssuesPresenterSubscriptionsMembersInjector;
  }

  @Override
  public BaseStoreIssuesPresenterSubscriptions get() {
    // injectMembers fills the fields and returns the same instance.
    return MembersInjectors.injectMembers(
        baseStoreIssuesPresenterSubscriptionsMembersInjector,
        new BaseStoreIssuesPresenterSubscriptions());
  }

  public static Factory<BaseStoreIssuesPresenterSubscriptions> create(
      MembersInjector<BaseStoreIssuesPresenterSubscriptions> baseStoreIssuesPresenterSubscriptionsMembersInjector) {
    return new BaseStoreIssuesPresenterSubscriptions_Factory(
        baseStoreIssuesPresenterSubscriptionsMembersInjector);
  }
}
