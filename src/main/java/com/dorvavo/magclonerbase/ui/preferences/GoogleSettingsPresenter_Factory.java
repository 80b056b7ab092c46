/*
 * Produces GoogleSettingsPresenter objects by constructing each with its no-argument constructor
 * and running the stored members injector on it before handing it out.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoogleSettingsPresenter_Factory implements Factory<GoogleSettingsPresenter> {
  private final MembersInjector<GoogleSettingsPresenter> googleSettingsPresenterMembersInjector;

  public GoogleSettingsPresenter_Factory(
      MembersInjector<GoogleSettingsPresenter> googleSettingsPresenterMembersInjector) {
    this.googleSettingsPresenterMembersInjector = googleSettingsPresenterMembersInjector;
  }

  /**
   * Makes a new presenter per call. The helper returns the injected object itself, so the result
   * already has every field the injector sets.
   */
  @Override
  public GoogleSettingsPresenter get() {
    return MembersInjectors.injectMembers(
        googleSettingsPresenterMembersInjector, new GoogleSettingsPresenter());
  }

  public static Factory<GoogleSettingsPresenter> create(
      MembersInjector<GoogleSettingsPresenter> googleSettingsPresenterMembersInjector) {
    return new GoogleSettingsPresenter_Factory(googleSettingsPresenterMembersInjector);
  }
}
