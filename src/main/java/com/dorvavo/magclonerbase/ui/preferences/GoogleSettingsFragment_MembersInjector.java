/*
 * Fills a GoogleSettingsFragment's logout presenter and settings presenter from two providers
 * stored at construction. The fragment must be passed to injectMembers before either field is
 * used. create builds the same injector from the same two providers.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleSettingsFragment_MembersInjector
    implements MembersInjector<GoogleSettingsFragment> {
  private final Provider<LogoutPresenter> mLogoutPresenterProvider;

  private final Provider<GoogleSettingsPresenter> presenterProvider;

  public GoogleSettingsFragment_MembersInjector(
      Provider<LogoutPresenter> mLogoutPresenterProvider,
      Provider<GoogleSettingsPresenter> presenterProvider) {
    this.mLogoutPresenterProvider = mLogoutPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoogleSettingsFragment> create(
      Provider<LogoutPresenter> mLogoutPresenterProvider,
      Provider<GoogleSettingsPresenter> presenterProvider) {
    return new GoogleSettingsFragment_MembersInjector(mLogoutPresenterProvider, presenterProvider);
  }

  /**
   * A null fragment is rejected before any provider is asked. mLogoutPresenter is set first, so if
   * the settings presenter provider throws, the logout presenter is already assigned.
   */
  @Override
  public void injectMembers(GoogleSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLogoutPresenter = mLogoutPresenterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
