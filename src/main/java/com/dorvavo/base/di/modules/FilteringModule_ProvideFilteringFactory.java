/*
 * Builds Filtering on every get call by fetching DeviceInfo from its Provider and passing it to
 * FilteringModule.provideFiltering, keeping no instance of its own.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilteringModule_ProvideFilteringFactory implements Factory<Filtering> {
  private final FilteringModule module;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public FilteringModule_ProvideFilteringFactory(FilteringModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Filtering get() {
    // If provideFiltering returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideFiltering(deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Filtering> create(FilteringModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new FilteringModule_ProvideFilteringFactory(module, deviceInfoProvider);
  }

  public static Filtering proxyProvideFiltering(FilteringModule instance, DeviceInfo deviceInfo) {
    // Skips the provider and the null check and returns whatever the module method gives.
    return instance.provideFiltering(deviceInfo);
  }
}
