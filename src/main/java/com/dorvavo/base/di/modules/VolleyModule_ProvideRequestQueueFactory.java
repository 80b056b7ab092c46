/*
 * Produces the RequestQueue by reading the Application and OkHttpClient from their providers and
 * passing both to VolleyModule.provideRequestQueue. It throws when the module returns null. create
 * is how the component makes its instance of this factory.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import com.android.volley.RequestQueue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class VolleyModule_ProvideRequestQueueFactory implements Factory<RequestQueue> {
  private final VolleyModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public VolleyModule_ProvideRequestQueueFactory(
      VolleyModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RequestQueue get() {
    // The OkHttpClient provider is read on every call, so building a RequestQueue also resolves
    // the OkHttpClient binding.
    return Preconditions.checkNotNull(
        module.provideRequestQueue(applicationProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestQueue> create(
      VolleyModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new VolleyModule_ProvideRequestQueueFactory(module, applicationProvider, okHttpClientProvider);
  }
}
