/*
 * Dagger injector for CardRegisterView's @Inject fields. injectMembers rejects a null instance and
 * then sets the layout inflater and the presenter from their providers. The static methods set
 * either field alone. CardRegisterView's init uses both fields, so injection must happen before it
 * runs.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardRegisterView_MembersInjector implements MembersInjector<CardRegisterView> {
  private final Provider<LayoutInflater> mLayoutInflaterProvider;
  private final Provider<CardRegisterPresenter> mPresenterProvider;

  public CardRegisterView_MembersInjector(
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<CardRegisterPresenter> mPresenterProvider) {
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardRegisterView> create(
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<CardRegisterPresenter> mPresenterProvider) {
    return new CardRegisterView_MembersInjector(mLayoutInflaterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CardRegisterView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    // The presenter taken from this provider is the one the view registers with in init.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMLayoutInflater(
      CardRegisterView instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMPresenter(
      CardRegisterView instance, Provider<CardRegisterPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
