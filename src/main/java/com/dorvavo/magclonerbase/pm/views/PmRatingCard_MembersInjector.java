/*
 * Fills PmRatingCard's four injected fields from providers, calling get() once per field each time
 * injectMembers runs. The static inject methods set one field the same way. create() builds the
 * injector from the four providers.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.view.LayoutInflater;

import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * PmRatingCard's injected fields are package-private, so this class has to stay in the same
 * package.
 */
public final class PmRatingCard_MembersInjector implements MembersInjector<PmRatingCard> {
  private final Provider<MCHelp> mHelpProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<MCPreferences> mPreferencesProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  public PmRatingCard_MembersInjector(
      Provider<MCHelp> mHelpProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<MCPreferences> mPreferencesProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mHelpProvider = mHelpProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  public static MembersInjector<PmRatingCard> create(
      Provider<MCHelp> mHelpProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<MCPreferences> mPreferencesProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new PmRatingCard_MembersInjector(
        mHelpProvider, mAppInfoProvider, mPreferencesProvider, mLayoutInflaterProvider);
  }

  @Override
  public void injectMembers(PmRatingCard instance) {
    // A null instance fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked afresh on every call, so whether two cards share an object depends on
    // how each provider hands out instances.
    instance.mHelp = mHelpProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  /**
   * Each static method reads one provider and overwrites one field, leaving the other three as
   * they were.
   */
  public static void injectMHelp(PmRatingCard instance, Provider<MCHelp> mHelpProvider) {
    instance.mHelp = mHelpProvider.get();
  }

  public static void injectMAppInfo(PmRatingCard instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMPreferences(
      PmRatingCard instance, Provider<MCPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMLayoutInflater(
      PmRatingCard instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
