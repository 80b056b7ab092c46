/*
 * Binds one PmAppIndexing per component, wrapping a GoogleApiClient that is built from the
 * Application with the App Indexing API added.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppIndexModule {

  @Provides
  @Singleton
  PmAppIndexing providePmAppIndexing(Application application) {
    // build() only creates the client. This method does not connect it.
    GoogleApiClient googleApiClient = new GoogleApiClient.Builder(application)
        .addApi(AppIndex.API)
        .build();
    return new PmAppIndexing(googleApiClient);
  }

}
