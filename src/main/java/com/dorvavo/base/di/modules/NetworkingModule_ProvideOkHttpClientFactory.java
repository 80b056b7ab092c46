/*
 * Supplies the OkHttpClient that NetworkingModule.provideOkHttpClient builds and rejects a null
 * result. create wraps a module for the component, while the static proxy calls the module
 * directly and skips the null check.
 */
package com.dorvavo.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideOkHttpClientFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Every get calls the module again, so any sharing of one client comes from a scope outside
    // this class.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkingModule module) {
    return new NetworkingModule_ProvideOkHttpClientFactory(module);
  }

  /** Proxies {@link NetworkingModule#provideOkHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(NetworkingModule instance) {
    return instance.provideOkHttpClient();
  }
}
