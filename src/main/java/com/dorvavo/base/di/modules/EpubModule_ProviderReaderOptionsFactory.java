/*
 * Supplies ReaderOptions by passing the PreferenceLoader from its provider to
 * EpubModule.providerReaderOptions on every get, and rejects a null result with a
 * NullPointerException. create wraps the constructor, and the proxy calls the module method
 * directly with a loader the caller already has, without the null check.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpubModule_ProviderReaderOptionsFactory implements Factory<ReaderOptions> {
  private final EpubModule module;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public EpubModule_ProviderReaderOptionsFactory(
      EpubModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  @Override
  public ReaderOptions get() {
    // The loader is fetched anew on each call, so each get uses whatever instance the provider
    // returns at that moment, and the factory keeps nothing between calls.
    return Preconditions.checkNotNull(
        module.providerReaderOptions(preferenceLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReaderOptions> create(
      EpubModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
    return new EpubModule_ProviderReaderOptionsFactory(module, preferenceLoaderProvider);
  }

  /** Proxies {@link EpubModule#providerReaderOptions(PreferenceLoader)}. */
  public static ReaderOptions proxyProviderReaderOptions(
      EpubModule instance, PreferenceLoader preferenceLoader) {
    return instance.providerReaderOptions(preferenceLoader);
  }
}
