/*
 * Dagger factory for the PmAppIndexing binding. get() takes the Application from its provider and
 * calls AppIndexModule.providePmAppIndexing, and the static proxy calls that method directly with
 * a given Application.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.indexing.PmAppIndexing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppIndexModule_ProvidePmAppIndexingFactory implements Factory<PmAppIndexing> {
  private final AppIndexModule module;
  private final Provider<Application> applicationProvider;

  public AppIndexModule_ProvidePmAppIndexingFactory(AppIndexModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
   public PmAppIndexing get() {
    // The module is called on every get(), which builds a new GoogleApiClient each time. The
    // @Singleton scope on the module method is kept by the component's caching around this
    // factory, not by this class.
    return Preconditions.checkNotNull(module.providePmAppIndexing(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PmAppIndexing> create(AppIndexModule module,
      Provider<Application> applicationProvider) {
    // Stores the module and the provider without calling either.
    return new AppIndexModule_ProvidePmAppIndexingFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link AppIndexModule#providePmAppIndexing(Application)}.
   */
  public static PmAppIndexing proxyProvidePmAppIndexing(AppIndexModule instance,
      Application application) {
    return instance.providePmAppIndexing(application);
  }
}
