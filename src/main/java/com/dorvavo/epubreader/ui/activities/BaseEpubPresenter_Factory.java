/*
 * Builds a BaseEpubPresenter for Dagger. Each get creates a new instance with the no-argument
 * constructor, then runs the members injector on it, so its @Inject fields are set before it is
 * returned.
 */
package com.dorvavo.epubreader.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaseEpubPresenter_Factory implements Factory<BaseEpubPresenter> {
  private final MembersInjector<BaseEpubPresenter> baseEpubPresenterMembersInjector;

  public BaseEpubPresenter_Factory(
      MembersInjector<BaseEpubPresenter> baseEpubPresenterMembersInjector) {
    this.baseEpubPresenterMembersInjector = baseEpubPresenterMembersInjector;
  }

  @Override
  public BaseEpubPresenter get() {
    return MembersInjectors.injectMembers(
        baseEpubPresenterMembersInjector, new BaseEpubPresenter());
  }

  public static Factory<BaseEpubPresenter> create(
      MembersInjector<BaseEpubPresenter> baseEpubPresenterMembersInjector) {
    // A new factory is made on each create call.
    return new BaseEpubPresenter_Factory(baseEpubPresenterMembersInjector);
  }
}
