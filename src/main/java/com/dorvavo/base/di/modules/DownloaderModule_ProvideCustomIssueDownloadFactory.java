/*
 * Produces CustomIssueDownload instances by resolving ten providers and handing their values to
 * DownloaderModule.provideCustomIssueDownload. Construction only stores the module and the
 * providers; all the work happens in get. On each call, get queries every provider in declaration
 * order and rejects a null result with a NullPointerException. This class caches nothing, so every
 * get calls the module method again, and that method constructs a new downloader with new. create
 * is a plain static alternative to the constructor. The proxy lets callers that already hold the
 * ten values call the module method directly, with no providers and no null check.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DownloaderModule_ProvideCustomIssueDownloadFactory
    implements Factory<CustomIssueDownload> {
  /**
   * Module whose provideCustomIssueDownload performs the construction; it is only read in get.
   */
  private final DownloaderModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<LocalIssueCache> localIssueCacheProvider;

  /**
   * Supplies the notification helper that DownloaderModule provides as a singleton, so downloaders
   * built by separate gets can still share one helper.
   */
  private final Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider;

  private final Provider<ReaderPreferences> readerPreferencesProvider;

  private final Provider<GalleryImageUtils> galleryImageUtilsProvider;

  /**
   * Supplies the OkHttp client; like every other provider here, it is called once per get.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  private final Provider<FilePathBuilder> filePathBuilderProvider;

  /**
   * Takes the providers in the same order as the module method's parameters and only stores them,
   * so no dependency is created until get runs.
   */
  public DownloaderModule_ProvideCustomIssueDownloadFactory(
      DownloaderModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<LocalIssueCache> localIssueCacheProvider,
      Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StorageLocation> storageLocationProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.readerRequestsProvider = readerRequestsProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.localIssueCacheProvider = localIssueCacheProvider;
    this.issueDownloadNotificationsProvider = issueDownloadNotificationsProvider;
    this.readerPreferencesProvider = readerPreferencesProvider;
    this.galleryImageUtilsProvider = galleryImageUtilsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.storageLocationProvider = storageLocationProvider;
    this.filePathBuilderProvider = filePathBuilderProvider;
  }

  @Override
  public CustomIssueDownload get() {
    // Each provider is called in argument order, from the device info to the path builder. An
    // exception from any provider stops get before the module is called. A null returned by the
    // module is reported with the message below rather than passed to the caller.
    return Preconditions.checkNotNull(
        module.provideCustomIssueDownload(
            deviceInfoProvider.get(),
            readerRequestsProvider.get(),
            fileToolsProvider.get(),
            localIssueCacheProvider.get(),
            issueDownloadNotificationsProvider.get(),
            readerPreferencesProvider.get(),
            galleryImageUtilsProvider.get(),
            okHttpClientProvider.get(),
            storageLocationProvider.get(),
            filePathBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomIssueDownload> create(
      DownloaderModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<LocalIssueCache> localIssueCacheProvider,
      Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StorageLocation> storageLocationProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    // Thin static wrapper over the constructor with an identical parameter list.
    return new DownloaderModule_ProvideCustomIssueDownloadFactory(
        module,
        deviceInfoProvider,
        readerRequestsProvider,
        fileToolsProvider,
        localIssueCacheProvider,
        issueDownloadNotificationsProvider,
        readerPreferencesProvider,
        galleryImageUtilsProvider,
        okHttpClientProvider,
        storageLocationProvider,
        filePathBuilderProvider);
  }

  /**
   * Proxies {@link DownloaderModule#provideCustomIssueDownload(DeviceInfo, ReaderRequests, FileTools, LocalIssueCache, IssueDownloadNotifications, ReaderPreferences, GalleryImageUtils, OkHttpClient, StorageLocation, FilePathBuilder)}.
   */
  public static CustomIssueDownload proxyProvideCustomIssueDownload(
      DownloaderModule instance,
      DeviceInfo deviceInfo,
      ReaderRequests readerRequests,
      FileTools fileTools,
      LocalIssueCache localIssueCache,
      IssueDownloadNotifications issueDownloadNotifications,
      ReaderPreferences readerPreferences,
      GalleryImageUtils galleryImageUtils,
      OkHttpClient okHttpClient,
      StorageLocation storageLocation,
      FilePathBuilder filePathBuilder) {
    // Skips the providers and the null check, so a null from the module would reach the caller
    // unchanged.
    return instance.provideCustomIssueDownload(
        deviceInfo,
        readerRequests,
        fileTools,
        localIssueCache,
        issueDownloadNotifications,
        readerPreferences,
        galleryImageUtils,
        okHttpClient,
        storageLocation,
        filePathBuilder);
  }
}
