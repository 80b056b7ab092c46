/*
 * Dagger factory that builds StartReadMagazineUtil from seven provided dependencies through
 * ActivityModule.provideStartReadMagazineUtil. The component obtains it through create() and calls
 * get() for each request, and each call resolves all seven providers again and builds a fresh
 * object. The static proxy bypasses the providers and calls the module method with values the
 * caller passes in. No state is shared between calls apart from the module and the provider
 * references fixed at construction.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideStartReadMagazineUtilFactory implements Factory<StartReadMagazineUtil> {
  private final ActivityModule module;
  private final Provider<IssueStartChoice> issueStartChoiceProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<FileTools> fileToolsProvider;
  private final Provider<ServerDataCustomBuild> serverDataCustomBuildProvider;
  private final Provider<LocalIssueCache> localIssueCacheProvider;
  /**
   * This field takes its name from the module's parameter name, firebaseAnalytics, rather than
   * from its type, AnalyticsSuite.
   */
  private final Provider<AnalyticsSuite> firebaseAnalyticsProvider;
  private final Provider<DynamicShortcuts> dynamicShortcutsProvider;

  public ActivityModule_ProvideStartReadMagazineUtilFactory(ActivityModule module,
      Provider<IssueStartChoice> issueStartChoiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<ServerDataCustomBuild> serverDataCustomBuildProvider,
      Provider<LocalIssueCache> localIssueCacheProvider,
      Provider<AnalyticsSuite> firebaseAnalyticsProvider,
      Provider<DynamicShortcuts> dynamicShortcutsProvider) {
    this.module = module;
    this.issueStartChoiceProvider = issueStartChoiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.serverDataCustomBuildProvider = serverDataCustomBuildProvider;
    this.localIssueCacheProvider = localIssueCacheProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.dynamicShortcutsProvider = dynamicShortcutsProvider;
  }

  @Override
   public StartReadMagazineUtil get() {
    // The arguments are evaluated left to right, so IssueStartChoice is built first and
    // DynamicShortcuts last. The DownloadServiceTool that the module also passes to the
    // constructor does not come from any provider here. A null result from the module triggers a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideStartReadMagazineUtil(issueStartChoiceProvider.get(), deviceInfoProvider.get(), fileToolsProvider.get(), serverDataCustomBuildProvider.get(), localIssueCacheProvider.get(), firebaseAnalyticsProvider.get(), dynamicShortcutsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StartReadMagazineUtil> create(ActivityModule module,
      Provider<IssueStartChoice> issueStartChoiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<ServerDataCustomBuild> serverDataCustomBuildProvider,
      Provider<LocalIssueCache> localIssueCacheProvider,
      Provider<AnalyticsSuite> firebaseAnalyticsProvider,
      Provider<DynamicShortcuts> dynamicShortcutsProvider) {
    // Only stores the module and the seven providers. No dependency is built until get() is
    // called.
    return new ActivityModule_ProvideStartReadMagazineUtilFactory(module, issueStartChoiceProvider, deviceInfoProvider, fileToolsProvider, serverDataCustomBuildProvider, localIssueCacheProvider, firebaseAnalyticsProvider, dynamicShortcutsProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideStartReadMagazineUtil(IssueStartChoice, DeviceInfo, FileTools, ServerDataCustomBuild, LocalIssueCache, AnalyticsSuite, DynamicShortcuts)}.
   */
  public static StartReadMagazineUtil proxyProvideStartReadMagazineUtil(ActivityModule instance,
      IssueStartChoice issueStartChoice, DeviceInfo deviceInfo, FileTools fileTools,
      ServerDataCustomBuild serverDataCustomBuild, LocalIssueCache localIssueCache,
      AnalyticsSuite firebaseAnalytics, DynamicShortcuts dynamicShortcuts) {
    // The argument order must match provideStartReadMagazineUtil exactly, because several
    // parameters are distinct types passed by position.
    return instance.provideStartReadMagazineUtil(issueStartChoice, deviceInfo, fileTools, serverDataCustomBuild, localIssueCache, firebaseAnalytics, dynamicShortcuts);
  }
}
