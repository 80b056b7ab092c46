/*
 * Gives a PMSubscriptions-style view, PMMySubscriptions, its Filtering dependency for Dagger.
 * injectMembers checks the target and writes a value from the provider into the package-visible
 * field. The static injectMFiltering helper does the same write without the check.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.pm.utils.Filtering;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PMMySubscriptions_MembersInjector
    implements MembersInjector<PMMySubscriptions> {
  private final Provider<Filtering> mFilteringProvider;

  public PMMySubscriptions_MembersInjector(Provider<Filtering> mFilteringProvider) {
    this.mFilteringProvider = mFilteringProvider;
  }

  public static MembersInjector<PMMySubscriptions> create(Provider<Filtering> mFilteringProvider) {
    return new PMMySubscriptions_MembersInjector(mFilteringProvider);
  }

  @Override
  public void injectMembers(PMMySubscriptions instance) {
    // A null target fails fast with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFiltering = mFilteringProvider.get();
  }

  public static void injectMFiltering(
      PMMySubscriptions instance, Provider<Filtering> mFilteringProvider) {
    instance.mFiltering = mFilteringProvider.get();
  }
}
