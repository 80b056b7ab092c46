/*
 * Provides one ReaderOptions per component, built over the default SharedPreferences that
 * PreferenceLoader returns.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class EpubModule {

  @Provides
  @Singleton
  ReaderOptions providerReaderOptions(PreferenceLoader preferenceLoader) {
    return new ReaderOptions(preferenceLoader.getDefaultSharedPreferences());
  }
}
