/*
 * Writes an AccountData from its provider into a PMPoints' injected field, either through
 * injectMembers or through the static injectMAccountData helper. This lets Dagger fill the field
 * after the view is constructed. Each call asks the provider again, so whether the value is shared
 * depends on the provider.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.account.AccountData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PMPoints_MembersInjector implements MembersInjector<PMPoints> {
  private final Provider<AccountData> mAccountDataProvider;

  public PMPoints_MembersInjector(Provider<AccountData> mAccountDataProvider) {
    this.mAccountDataProvider = mAccountDataProvider;
  }

  public static MembersInjector<PMPoints> create(Provider<AccountData> mAccountDataProvider) {
    return new PMPoints_MembersInjector(mAccountDataProvider);
  }

  @Override
  public void injectMembers(PMPoints instance) {
    // A null view is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMAccountData(
      PMPoints instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }
}
