/*
 * Binds the single Volley RequestQueue the app sends its requests through.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class VolleyModule {

  /**
   * One queue for the whole app, with Volley's own disk cache and network stack; the OkHttpClient
   * argument is requested but not used by it.
   */
  @Provides
  @Singleton
  RequestQueue provideRequestQueue(Application application, OkHttpClient okHttpClient) {
    // Volley.newRequestQueue also starts the queue, so requests can be added as soon as the
    // binding is resolved.
    return Volley.newRequestQueue(application);
  }
}
