/*
 * Dagger module providing a single ArchivedItems per component, stored in the default shared
 * preferences that the PreferenceLoader returns.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LocalModule {
  @Provides
  @Singleton
  ArchivedItems provideArchivedItems (PreferenceLoader preferenceLoader) {
    return new ArchivedItems(preferenceLoader.getDefaultSharedPreferences());
  }
}
