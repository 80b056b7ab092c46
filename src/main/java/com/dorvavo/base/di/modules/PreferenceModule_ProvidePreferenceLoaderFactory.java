/*
 * Supplies PreferenceLoader to the Dagger graph by resolving the Application and passing it to
 * PreferenceModule.providePreferenceLoader. Several other factories depend on this loader.
 * create() builds this factory, get() yields a loader, and proxyProvidePreferenceLoader calls the
 * module directly with an Application the caller holds.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidePreferenceLoaderFactory implements Factory<PreferenceLoader> {
    private final PreferenceModule module;

    private final Provider<Application> applicationProvider;

    public PreferenceModule_ProvidePreferenceLoaderFactory(PreferenceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PreferenceLoader get() {
        // Each call resolves the Application and builds a loader again, because any reuse comes
        // only from scoping in the graph; a null loader throws with the message below.
        return Preconditions.checkNotNull(
                module.providePreferenceLoader(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PreferenceLoader> create(PreferenceModule module, Provider<Application> applicationProvider) {
        return new PreferenceModule_ProvidePreferenceLoaderFactory(module, applicationProvider);
    }

    /** Proxies {@link PreferenceModule#providePreferenceLoader(Application)}. */
    public static PreferenceLoader proxyProvidePreferenceLoader(PreferenceModule instance, Application application) {
        return instance.providePreferenceLoader(application);
    }
}
