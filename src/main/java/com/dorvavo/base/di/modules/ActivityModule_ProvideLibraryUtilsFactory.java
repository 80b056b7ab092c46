/*
 * Dagger factory that builds LibraryUtils by asking seven providers for their dependencies and
 * passing them to ActivityModule.provideLibraryUtils. The component builds it through create() and
 * then calls get() each time a LibraryUtils is needed. Nothing is cached here, so every get() call
 * produces a new object and calls get() on every provider again. The static proxy skips the
 * providers and calls the module method with values the caller already holds.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLibraryUtilsFactory implements Factory<LibraryUtils> {
  private final ActivityModule module;
  /**
   * There is one provider field per parameter of provideLibraryUtils, in the same order. The
   * Context is not among them, because the module holds it.
   */
  private final Provider<IssueStartChoice> issueStartChoiceProvider;
  private final Provider<FileTools> fileToolsProvider;
  private final Provider<ServerDataCustomBuild> serverDataCustomBuildProvider;
  private final Provider<AppInfo> appInfoProvider;
  private final Provider<ArchivedItems> archivedItemsProvider;
  private final Provider<EpubDownloader> epubDownloaderProvider;
  private final Provider<FilePathBuilder> filePathBuilderProvider;

  public ActivityModule_ProvideLibraryUtilsFactory(ActivityModule module,
      Provider<IssueStartChoice> issueStartChoiceProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<ServerDataCustomBuild> serverDataCustomBuildProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<ArchivedItems> archivedItemsProvider,
      Provider<EpubDownloader> epubDownloaderProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    this.module = module;
    this.issueStartChoiceProvider = issueStartChoiceProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.serverDataCustomBuildProvider = serverDataCustomBuildProvider;
    this.appInfoProvider = appInfoProvider;
    this.archivedItemsProvider = archivedItemsProvider;
    this.epubDownloaderProvider = epubDownloaderProvider;
    this.filePathBuilderProvider = filePathBuilderProvider;
  }

  @Override
   public LibraryUtils get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order,
    // from IssueStartChoice to FilePathBuilder, and any side effects of building them happen in
    // that order. If the module returns null, a NullPointerException is thrown with the message
    // shown.
    return Preconditions.checkNotNull(module.provideLibraryUtils(issueStartChoiceProvider.get(), fileToolsProvider.get(), serverDataCustomBuildProvider.get(), appInfoProvider.get(), archivedItemsProvider.get(), epubDownloaderProvider.get(), filePathBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LibraryUtils> create(ActivityModule module,
      Provider<IssueStartChoice> issueStartChoiceProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<ServerDataCustomBuild> serverDataCustomBuildProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<ArchivedItems> archivedItemsProvider,
      Provider<EpubDownloader> epubDownloaderProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    // This only wires the providers together and resolves nothing, so dependency construction is
    // deferred until get() is called.
    return new ActivityModule_ProvideLibraryUtilsFactory(module, issueStartChoiceProvider, fileToolsProvider, serverDataCustomBuildProvider, appInfoProvider, archivedItemsProvider, epubDownloaderProvider, filePathBuilderProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideLibraryUtils(IssueStartChoice, FileTools, ServerDataCustomBuild, AppInfo, ArchivedItems, EpubDownloader, FilePathBuilder)}.
   */
  public static LibraryUtils proxyProvideLibraryUtils(ActivityModule instance,
      IssueStartChoice issueStartChoice, FileTools fileTools,
      ServerDataCustomBuild serverDataCustomBuild, AppInfo appInfo, ArchivedItems archivedItems,
      EpubDownloader epubDownloader, FilePathBuilder filePathBuilder) {
    // Needs every argument already built. The objects are passed through unchanged, in the same
    // order as the module method's parameters.
    return instance.provideLibraryUtils(issueStartChoice, fileTools, serverDataCustomBuild, appInfo, archivedItems, epubDownloader, filePathBuilder);
  }
}
