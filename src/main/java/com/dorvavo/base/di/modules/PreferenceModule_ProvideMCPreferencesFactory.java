/*
 * Supplies MCPreferences to the Dagger graph by resolving a PreferenceLoader and passing it to
 * PreferenceModule.provideMCPreferences, which wraps the default shared preferences. create()
 * builds the factory, get() is called per request, and proxyProvideMCPreferences calls the module
 * directly with a loader the caller holds.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideMCPreferencesFactory implements Factory<MCPreferences> {
    private final PreferenceModule module;

    private final Provider<PreferenceLoader> preferenceLoaderProvider;

    public PreferenceModule_ProvideMCPreferencesFactory(PreferenceModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
        this.module = module;
        this.preferenceLoaderProvider = preferenceLoaderProvider;
    }

    @Override
    public MCPreferences get() {
        // The factory keeps nothing between calls, so each call asks for the loader and builds a
        // new wrapper unless the graph scopes it. A null result throws.
        return Preconditions.checkNotNull(
                module.provideMCPreferences(preferenceLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MCPreferences> create(PreferenceModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
        return new PreferenceModule_ProvideMCPreferencesFactory(module, preferenceLoaderProvider);
    }

    /** Proxies {@link PreferenceModule#provideMCPreferences(PreferenceLoader)}. */
    public static MCPreferences proxyProvideMCPreferences(PreferenceModule instance, PreferenceLoader preferenceLoader) {
        return instance.provideMCPreferences(preferenceLoader);
    }
}
