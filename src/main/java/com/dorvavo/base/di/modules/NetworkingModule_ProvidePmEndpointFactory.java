/*
 * Produces the PmEndpoint by taking the current Retrofit from its provider and passing it to
 * NetworkingModule.providePmEndpoint. get checks the result for null. The static proxy makes the
 * same call with a Retrofit the caller already holds, and has no such check.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.retrofit.PmEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvidePmEndpointFactory implements Factory<PmEndpoint> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvidePmEndpointFactory(
      NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PmEndpoint get() {
    // The Retrofit is fetched only when an endpoint is requested, not when the factory is built,
    // so the Retrofit binding is resolved only when first needed.
    return Preconditions.checkNotNull(
        module.providePmEndpoint(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PmEndpoint> create(
      NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvidePmEndpointFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkingModule#providePmEndpoint(Retrofit)}. */
  public static PmEndpoint proxyProvidePmEndpoint(NetworkingModule instance, Retrofit retrofit) {
    return instance.providePmEndpoint(retrofit);
  }
}
