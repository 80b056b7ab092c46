/*
 * Dagger factory for the presenter: each get builds a new CardRegisterPresenter through its
 * package-private constructor and fills its injected fields through the members injector before
 * returning it.
 */
package com.dorvavo.magclonerbase.pm.views;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CardRegisterPresenter_Factory implements Factory<CardRegisterPresenter> {
  private final MembersInjector<CardRegisterPresenter>
      cardRegisterPresenterMembersInjector;

  public CardRegisterPresenter_Factory(
      MembersInjector<CardRegisterPresenter> cardRegisterPresenterMembersInjector) {
    this.cardRegisterPresenterMembersInjector = cardRegisterPresenterMembersInjector;
  }

  @Override
  public CardRegisterPresenter get() {
    return MembersInjectors.injectMembers(
        cardRegisterPresenterMembersInjector, new CardRegisterPresenter());
  }

  /**
   * Static entry point that wires the factory to the presenter's members injector.
   */
  public static Factory<CardRegisterPresenter> create(
      MembersInjector<CardRegisterPresenter> cardRegisterPresenterMembersInjector) {
    return new CardRegisterPresenter_Factory(cardRegisterPresenterMembersInjector);
  }
}
