/*
 * Supplies ServerAppInfo to the Dagger graph by resolving a PreferenceLoader and passing it to
 * InfoModule.provideServerAppInfo, which opens the "ParamPrefs" preferences. create() builds the
 * factory, get() yields an instance, and proxyProvideServerAppInfo calls the module with a loader
 * the caller already has.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoModule_ProvideServerAppInfoFactory implements Factory<ServerAppInfo> {
    private final InfoModule module;

    private final Provider<PreferenceLoader> preferenceLoaderProvider;

    public InfoModule_ProvideServerAppInfoFactory(InfoModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
        this.module = module;
        this.preferenceLoaderProvider = preferenceLoaderProvider;
    }

    @Override
    public ServerAppInfo get() {
        // Each call resolves the loader and builds a new ServerAppInfo, because the factory keeps
        // nothing between calls. A null from the module throws instead of reaching the caller.
        return Preconditions.checkNotNull(
                module.provideServerAppInfo(preferenceLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServerAppInfo> create(InfoModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
        return new InfoModule_ProvideServerAppInfoFactory(module, preferenceLoaderProvider);
    }

    /** Proxies {@link InfoModule#provideServerAppInfo(PreferenceLoader)}. */
    public static ServerAppInfo proxyProvideServerAppInfo(InfoModule instance, PreferenceLoader preferenceLoader) {
        return instance.provideServerAppInfo(preferenceLoader);
    }
}
