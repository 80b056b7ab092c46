/*
 * Fills the three injectable fields of an AmazonSettingsFragment from providers held since the
 * injector was built. create is a static way to build the injector. injectMembers must run on an
 * existing fragment before any code reads presenter, accountData or inflater.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import android.view.LayoutInflater;

import com.dorvavo.magclonerbase.account.AccountData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonSettingsFragment_MembersInjector implements MembersInjector<AmazonSettingsFragment> {
  private final Provider<AmazonSettingsPresenter> presenterProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public AmazonSettingsFragment_MembersInjector(
      Provider<AmazonSettingsPresenter> presenterProvider,
      Provider<AccountData> accountDataProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.presenterProvider = presenterProvider;
    this.accountDataProvider = accountDataProvider;
    this.inflaterProvider = inflaterProvider;
  }

  public static MembersInjector<AmazonSettingsFragment> create(
      Provider<AmazonSettingsPresenter> presenterProvider,
      Provider<AccountData> accountDataProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new AmazonSettingsFragment_MembersInjector(
        presenterProvider, accountDataProvider, inflaterProvider);
  }

  /**
   * Each call asks every provider once, so whether two fragments share a presenter depends on how
   * that provider is bound. If a provider throws, fields earlier in the order are already set.
   */
  @Override
  public void injectMembers(AmazonSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.accountData = accountDataProvider.get();
    instance.inflater = inflaterProvider.get();
  }
}
