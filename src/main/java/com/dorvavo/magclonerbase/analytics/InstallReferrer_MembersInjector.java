/*
 * Dagger members injector for InstallReferrer. It takes the two fields' values from providers and
 * assigns them straight to the package-visible fields, which is why those fields cannot be
 * private.
 */
package com.dorvavo.magclonerbase.analytics;

import android.content.SharedPreferences;

import com.dorvavo.magclonerbase.requests.AppRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallReferrer_MembersInjector implements MembersInjector<InstallReferrer> {
  private final Provider<AppRequests> mAppRequestsProvider;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public InstallReferrer_MembersInjector(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<InstallReferrer> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new InstallReferrer_MembersInjector(mAppRequestsProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(InstallReferrer instance) {
    // Fails at once on null, so it never assigns into a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() on each provider, so whether instances share one AppRequests or
    // SharedPreferences depends on how those providers are bound.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  /**
   * The static helpers set one field each, for callers that inject fields separately.
   */
  public static void injectMAppRequests(
      InstallReferrer instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMSharedPreferences(
      InstallReferrer instance, Provider<SharedPreferences> mSharedPreferencesProvider) {
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }
}
