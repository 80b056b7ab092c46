/*
 * Supplies ReaderPreferences to the Dagger graph by resolving a PreferenceLoader and passing it to
 * PreferenceModule.provideReaderPreferences, which wraps the default shared preferences also used
 * by MCPreferences and UserPreferences. create() builds the factory, get() is called per request,
 * and proxyProvideReaderPreferences calls the module with a loader the caller already has.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideReaderPreferencesFactory implements Factory<ReaderPreferences> {
    private final PreferenceModule module;

    private final Provider<PreferenceLoader> preferenceLoaderProvider;

    public PreferenceModule_ProvideReaderPreferencesFactory(PreferenceModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
        this.module = module;
        this.preferenceLoaderProvider = preferenceLoaderProvider;
    }

    @Override
    public ReaderPreferences get() {
        // Nothing is cached here, so every call resolves the loader and makes a new wrapper unless
        // the graph scopes this factory. A null from the module throws instead of being returned.
        return Preconditions.checkNotNull(
                module.provideReaderPreferences(preferenceLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReaderPreferences> create(PreferenceModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
        return new PreferenceModule_ProvideReaderPreferencesFactory(module, preferenceLoaderProvider);
    }

    /** Proxies {@link PreferenceModule#provideReaderPreferences(PreferenceLoader)}. */
    public static ReaderPreferences proxyProvideReaderPreferences(PreferenceModule instance, PreferenceLoader preferenceLoader) {
        return instance.provideReaderPreferences(preferenceLoader);
    }
}
