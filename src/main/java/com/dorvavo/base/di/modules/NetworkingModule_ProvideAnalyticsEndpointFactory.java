/*
 * Supplies AnalyticsEndpoint to the Dagger graph by calling
 * NetworkingModule.provideAnalyticsEndpoint, which needs no inputs, so the factory holds only the
 * module; proxyProvideAnalyticsEndpoint calls the same method on a given module.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideAnalyticsEndpointFactory implements Factory<AnalyticsEndpoint> {
  private final NetworkingModule module;
  
  public NetworkingModule_ProvideAnalyticsEndpointFactory(NetworkingModule module) {  
    this.module = module;
  }

  @Override 
  public AnalyticsEndpoint get() {  
    // Unscoped, each call builds a new Retrofit and endpoint through the module; a null result
    // throws.
    return Preconditions.checkNotNull(module.provideAnalyticsEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsEndpoint> create(NetworkingModule module) {  
    return new NetworkingModule_ProvideAnalyticsEndpointFactory(module);
  }

  /** Proxies {@link NetworkingModule#provideAnalyticsEndpoint()}. */
  public static AnalyticsEndpoint proxyProvideAnalyticsEndpoint(NetworkingModule instance) {
    return instance.provideAnalyticsEndpoint();
  }
}
