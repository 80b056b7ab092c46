/*
 * Builds a new PmTitleInfoPresenter on every get() and fills its four injected fields before
 * returning it.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PmTitleInfoPresenter_Factory implements Factory<PmTitleInfoPresenter> {
  private final MembersInjector<PmTitleInfoPresenter> pmTitleInfoPresenterMembersInjector;

  public PmTitleInfoPresenter_Factory(
      MembersInjector<PmTitleInfoPresenter> pmTitleInfoPresenterMembersInjector) {
    this.pmTitleInfoPresenterMembersInjector = pmTitleInfoPresenterMembersInjector;
  }

  @Override
  public PmTitleInfoPresenter get() {
    // Each call constructs a new presenter, so a presenter is never shared between get() calls.
    return MembersInjectors.injectMembers(
        pmTitleInfoPresenterMembersInjector, new PmTitleInfoPresenter());
  }

  public static Factory<PmTitleInfoPresenter> create(
      MembersInjector<PmTitleInfoPresenter> pmTitleInfoPresenterMembersInjector) {
    return new PmTitleInfoPresenter_Factory(pmTitleInfoPresenterMembersInjector);
  }
}
