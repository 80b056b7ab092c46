/*
 * Dagger factory for the IssueStartChoice binding, holding the ActivityModule and a DeviceInfo
 * provider. Each get() pulls a DeviceInfo and calls the module's provider method, and the static
 * proxy calls that method directly with a DeviceInfo the caller supplies.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIssueStartChoiceFactory implements Factory<IssueStartChoice> {
  private final ActivityModule module;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ActivityModule_ProvideIssueStartChoiceFactory(ActivityModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
   public IssueStartChoice get() {
    // DeviceInfo is fetched fresh on every call. A null result from the module makes checkNotNull
    // throw a NullPointerException with this message, because the binding is not declared
    // nullable.
    return Preconditions.checkNotNull(module.provideIssueStartChoice(deviceInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssueStartChoice> create(ActivityModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ActivityModule_ProvideIssueStartChoiceFactory(module, deviceInfoProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideIssueStartChoice(DeviceInfo)}.
   */
  public static IssueStartChoice proxyProvideIssueStartChoice(ActivityModule instance,
      DeviceInfo deviceInfo) {
    return instance.provideIssueStartChoice(deviceInfo);
  }
}
