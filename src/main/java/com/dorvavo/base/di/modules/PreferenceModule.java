/*
 * Dagger module that builds one PreferenceLoader per component from the Application and derives
 * three preference wrappers from it. ReaderPreferences, MCPreferences and UserPreferences all wrap
 * the same default shared preferences, so keys written through one are visible through the others.
 * Each wrapper needs the loader first, so the graph builds that first.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PreferenceModule {

  /**
   * Every other provider in this module takes this loader as input.
   */
  @Provides
  @Singleton
  PreferenceLoader providePreferenceLoader(Application application) {
    return new PreferenceLoader(application);
  }

  @Provides
  @Singleton
  ReaderPreferences provideReaderPreferences (PreferenceLoader preferenceLoader) {
    // The default shared preferences are shared with the two wrappers below and with
    // ArchivedItems.
    return new ReaderPreferences(preferenceLoader.getDefaultSharedPreferences());
  }

  @Provides
  @Singleton
  MCPreferences provideMCPreferences (PreferenceLoader preferenceLoader) {
    return new MCPreferences(preferenceLoader.getDefaultSharedPreferences());
  }

  @Provides
  @Singleton
  UserPreferences provideUserPreferences (PreferenceLoader preferenceLoader) {
    return new UserPreferences(preferenceLoader.getDefaultSharedPreferences());
  }
}
