/*
 * Dagger factory that builds a new SpecialIssues on each get().
 */
package com.dorvavo.magclonerbase.databases;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialIssues_Factory implements Factory<SpecialIssues> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SpecialIssues_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SpecialIssues get() {
    // Passes in the SharedPreferences supplied by the provider, so the instance shares whatever
    // store that binding gives.
    return new SpecialIssues(sharedPreferencesProvider.get());
  }

  public static Factory<SpecialIssues> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SpecialIssues_Factory(sharedPreferencesProvider);
  }
}
