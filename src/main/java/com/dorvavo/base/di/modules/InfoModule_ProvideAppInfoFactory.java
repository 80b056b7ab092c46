/*
 * Supplies AppInfo to the Dagger graph by resolving the Application and passing it to
 * InfoModule.provideAppInfo; create() builds the factory, get() yields an instance, and
 * proxyProvideAppInfo calls the module directly with an Application the caller already holds.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoModule_ProvideAppInfoFactory implements Factory<AppInfo> {
    private final InfoModule module;

    private final Provider<Application> applicationProvider;

    public InfoModule_ProvideAppInfoFactory(InfoModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppInfo get() {
        // Nothing is cached here, so each call builds a new AppInfo unless the graph wraps this
        // factory for scoping; a null result throws.
        return Preconditions.checkNotNull(
                module.provideAppInfo(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppInfo> create(InfoModule module, Provider<Application> applicationProvider) {
        return new InfoModule_ProvideAppInfoFactory(module, applicationProvider);
    }

    /** Proxies {@link InfoModule#provideAppInfo(Application)}. */
    public static AppInfo proxyProvideAppInfo(InfoModule instance, Application application) {
        return instance.provideAppInfo(application);
    }
}
