/*
 * Supplies ArchivedItems to the Dagger graph by resolving a PreferenceLoader and passing it to
 * LocalModule.provideArchivedItems. create() builds the factory and get() is called per request.
 * proxyProvideArchivedItems calls the module directly when the caller already holds a loader.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvideArchivedItemsFactory implements Factory<ArchivedItems> {
    private final LocalModule module;

    private final Provider<PreferenceLoader> preferenceLoaderProvider;

    public LocalModule_ProvideArchivedItemsFactory(LocalModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
        this.module = module;
        this.preferenceLoaderProvider = preferenceLoaderProvider;
    }

    @Override
    public ArchivedItems get() {
        // No instance is kept, so repeated calls build a new ArchivedItems each time unless the
        // graph scopes this factory. A null result throws with the message below.
        return Preconditions.checkNotNull(
                module.provideArchivedItems(preferenceLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArchivedItems> create(LocalModule module, Provider<PreferenceLoader> preferenceLoaderProvider) {
        return new LocalModule_ProvideArchivedItemsFactory(module, preferenceLoaderProvider);
    }

    /** Proxies {@link LocalModule#provideArchivedItems(PreferenceLoader)}. */
    public static ArchivedItems proxyProvideArchivedItems(LocalModule instance, PreferenceLoader preferenceLoader) {
        return instance.provideArchivedItems(preferenceLoader);
    }
}
