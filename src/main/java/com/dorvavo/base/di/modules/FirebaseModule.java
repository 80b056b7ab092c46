/*
 * Supplies one RemoteConfigImpl per component, created with its no-argument constructor.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FirebaseModule {

  /**
   * The AppInfo argument is requested but not passed on: the config keeps its in-app defaults.
   */
  @Provides
  @Singleton
  RemoteConfigImpl provideRemoteConfig(AppInfo appInfo) {
    return new RemoteConfigImpl();
  }
}
