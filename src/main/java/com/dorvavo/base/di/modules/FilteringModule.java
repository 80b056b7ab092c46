/*
 * Provides the singleton Filtering, choosing by API level between the device's locale list and a
 * single default locale.
 */
package com.dorvavo.base.di.modules;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.LocaleList;

import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.Provides;

import java.util.Locale;

import javax.inject.Singleton;

@dagger.Module
public class FilteringModule {

  /**
   * From Android N the user's whole locale list is used for sorting by country, before that the
   * default locale. Either is read once, when the singleton is built.
   */
  @Provides
  @Singleton
  Filtering provideFiltering(DeviceInfo deviceInfo) {
    // Gating on isMinN means LocaleList, present only from Android N, is never touched on older
    // devices.
    if (DeviceInfo.isMinN()) {
      return getFilteringForLocales(deviceInfo);
    }
    return new Filtering(deviceInfo, Locale.getDefault());
  }

  @TargetApi(Build.VERSION_CODES.N)
  private Filtering getFilteringForLocales(DeviceInfo deviceInfo) {
    return new Filtering(deviceInfo, LocaleList.getDefault());
  }
}
