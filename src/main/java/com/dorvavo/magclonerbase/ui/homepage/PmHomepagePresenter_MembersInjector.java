/*
 * Sets the injected HomepageTargeting field of PmHomepagePresenter from a provider. It does this
 * either on a whole instance, after a null check, or through a static helper that takes the
 * provider directly.
 */
package com.dorvavo.magclonerbase.ui.homepage;

import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmHomepagePresenter_MembersInjector
    implements MembersInjector<PmHomepagePresenter> {
  private final Provider<HomepageTargeting> mHomepageTargetingProvider;

  public PmHomepagePresenter_MembersInjector(
      Provider<HomepageTargeting> mHomepageTargetingProvider) {
    assert mHomepageTargetingProvider != null;
    this.mHomepageTargetingProvider = mHomepageTargetingProvider;
  }

  public static MembersInjector<PmHomepagePresenter> create(
      Provider<HomepageTargeting> mHomepageTargetingProvider) {
    return new PmHomepagePresenter_MembersInjector(mHomepageTargetingProvider);
  }

  @Override
  public void injectMembers(PmHomepagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether presenters share one targeting
    // object depends on that provider.
    instance.mHomepageTargeting = mHomepageTargetingProvider.get();
  }

  public static void injectMHomepageTargeting(
      PmHomepagePresenter instance, Provider<HomepageTargeting> mHomepageTargetingProvider) {
    // Unlike injectMembers there is no null guard here, so a null instance fails with a
    // NullPointerException at this field write.
    instance.mHomepageTargeting = mHomepageTargetingProvider.get();
  }
}
