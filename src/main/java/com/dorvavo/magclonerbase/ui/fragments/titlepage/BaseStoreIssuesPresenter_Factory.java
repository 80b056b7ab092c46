/*
 * Supplies BaseStoreIssuesPresenter objects. get() builds a new presenter with its no-argument
 * constructor and hands it back only after the members injector has set its fields, including its
 * subscription helper. Nothing is cached, so every call gives an independent presenter.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaseStoreIssuesPresenter_Factory implements Factory<BaseStoreIssuesPresenter> {
  private final MembersInjector<BaseStoreIssuesPresenter> baseStoreIssuesPresenterMembersInjector;

  public BaseStoreIssuesPresenter_Factory(
      MembersInjector<BaseStoreIssuesPresenter> baseStoreIssuesPresenterMembersInjector) {
    this.baseStoreIssuesPresenterMembersInjector = baseStoreIssuesPresenterMembersInjector;
  }

  @Override
  public BaseStoreIssuesPresenter get() {
    return MembersInjectors.injectMembers(
        baseStoreIssuesPresenterMembersInjector, new BaseStoreIssuesPresenter());
  }

  public static Factory<BaseStoreIssuesPresenter> create(
      MembersInjector<BaseStoreIssuesPresenter> baseStoreIssuesPresenterMembersInjector) {
    return new BaseStoreIssuesPresenter_Factory(baseStoreIssuesPresenterMembersInjector);
  }
}
