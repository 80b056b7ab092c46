/*
 * Supplies DeviceInfo to the Dagger graph by resolving the Application and the ActivityManager and
 * handing both to InfoModule.provideDeviceInfo. create() builds the factory once, and get() is
 * called each time a DeviceInfo is needed. proxyProvideDeviceInfo serves callers that already hold
 * both values.
 */
package com.dorvavo.base.di.modules;

import android.app.ActivityManager;
import android.app.Application;

import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
    private final InfoModule module;

    private final Provider<Application> applicationProvider;

    /**
     * Provides the system ActivityManager; how it is bound is decided elsewhere in the graph, and
     * this factory only asks for it on get().
     */
    private final Provider<ActivityManager> activityManagerProvider;

    public InfoModule_ProvideDeviceInfoFactory(InfoModule module, Provider<Application> applicationProvider, Provider<ActivityManager> activityManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.activityManagerProvider = activityManagerProvider;
    }

    @Override
    public DeviceInfo get() {
        // The providers are resolved in argument order, Application first and then
        // ActivityManager, on every call. A null DeviceInfo fails here with the message below.
        return Preconditions.checkNotNull(
                module.provideDeviceInfo(applicationProvider.get(), activityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceInfo> create(InfoModule module, Provider<Application> applicationProvider, Provider<ActivityManager> activityManagerProvider) {
        return new InfoModule_ProvideDeviceInfoFactory(module, applicationProvider, activityManagerProvider);
    }

    /** Proxies {@link InfoModule#provideDeviceInfo(Application, ActivityManager)}. */
    public static DeviceInfo proxyProvideDeviceInfo(InfoModule instance, Application application, ActivityManager activityManager) {
        return instance.provideDeviceInfo(application, activityManager);
    }
}
