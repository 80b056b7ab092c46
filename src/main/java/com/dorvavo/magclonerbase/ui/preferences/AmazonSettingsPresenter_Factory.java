/*
 * Builds AmazonSettingsPresenter instances by creating each one with its no-argument constructor
 * and then filling its fields through the held members injector.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AmazonSettingsPresenter_Factory implements Factory<AmazonSettingsPresenter> {
  private final MembersInjector<AmazonSettingsPresenter> amazonSettingsPresenterMembersInjector;

  public AmazonSettingsPresenter_Factory(
      MembersInjector<AmazonSettingsPresenter> amazonSettingsPresenterMembersInjector) {
    this.amazonSettingsPresenterMembersInjector = amazonSettingsPresenterMembersInjector;
  }

  /**
   * Every call makes a new presenter. MembersInjectors.injectMembers runs the injector on it and
   * returns that same object, so callers always get a presenter whose fields are filled.
   */
  @Override
  public AmazonSettingsPresenter get() {
    return MembersInjectors.injectMembers(
        amazonSettingsPresenterMembersInjector, new AmazonSettingsPresenter());
  }

  public static Factory<AmazonSettingsPresenter> create(
      MembersInjector<AmazonSettingsPresenter> amazonSettingsPresenterMembersInjector) {
    return new AmazonSettingsPresenter_Factory(amazonSettingsPresenterMembersInjector);
  }
}
