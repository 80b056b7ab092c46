/*
 * Dagger factory that returns a new PmPromotionPresenter on each get. It calls the no-argument
 * constructor, then runs the stored members injector to fill the @Inject fields. With assertions
 * enabled, the constructor rejects a null injector.
 */
package com.dorvavo.magclonerbase.pm.promotions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PmPromotionPresenter_Factory implements Factory<PmPromotionPresenter> {
  private final MembersInjector<PmPromotionPresenter> pmPromotionPresenterMembersInjector;

  public PmPromotionPresenter_Factory(
      MembersInjector<PmPromotionPresenter> pmPromotionPresenterMembersInjector) {
    assert pmPromotionPresenterMembersInjector != null;
    this.pmPromotionPresenterMembersInjector = pmPromotionPresenterMembersInjector;
  }

  @Override
  public PmPromotionPresenter get() {
    return MembersInjectors.injectMembers(
        pmPromotionPresenterMembersInjector, new PmPromotionPresenter());
  }

  public static Factory<PmPromotionPresenter> create(
      MembersInjector<PmPromotionPresenter> pmPromotionPresenterMembersInjector) {
    return new PmPromotionPresenter_Factory(pmPromotionPresenterMembersInjector);
  }
}
