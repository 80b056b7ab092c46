/*
 * Supplies presenter instances on demand. get() builds a presenter with its no-argument
 * constructor, then runs the stored members injector on it to fill the inherited fields. The
 * static create wraps a given injector in a new factory.
 */
package com.dorvavo.magclonerbase.ui.activities.gifting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GiftActivationRegisterPresenter_Factory implements Factory<GiftActivationRegisterPresenter> {
  private final MembersInjector<GiftActivationRegisterPresenter> giftActivationRegisterPresenterMembersInjector;

  public GiftActivationRegisterPresenter_Factory(
      MembersInjector<GiftActivationRegisterPresenter> giftActivationRegisterPresenterMembersInjector) {
    this.giftActivationRegisterPresenterMembersInjector =
        giftActivationRegisterPresenterMembersInjector;
  }

  @Override
  public GiftActivationRegisterPresenter get() {
    // Injection happens before the instance is returned, so callers never see a presenter whose
    // collaborator fields are unset.
    return MembersInjectors.injectMembers(
        giftActivationRegisterPresenterMembersInjector, new GiftActivationRegisterPresenter());
  }

  public static Factory<GiftActivationRegisterPresenter> create(
      MembersInjector<GiftActivationRegisterPresenter>
          giftActivationRegisterPresenterMembersInjector) {
    return new GiftActivationRegisterPresenter_Factory(giftActivationRegisterPresenterMembersInjector);
  }
}
