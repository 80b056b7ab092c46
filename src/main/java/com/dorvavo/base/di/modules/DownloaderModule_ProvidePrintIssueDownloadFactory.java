/*
 * Produces PrintIssueDownload instances by resolving eleven providers and passing their values to
 * DownloaderModule.providePrintIssueDownload. It mirrors the custom-issue factory except for one
 * extra dependency, an EpubDownloader, which sits between the HTTP client and the storage location
 * in every parameter list here. The constructor only stores the module and the providers. On each
 * call, get queries every provider, keeps no result, and rejects a null from the module with a
 * NullPointerException. create is a static twin of the constructor. The proxy calls the module
 * method directly with values the caller already holds, skipping both the providers and the null
 * check.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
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

public final class DownloaderModule_ProvidePrintIssueDownloadFactory
    implements Factory<PrintIssueDownload> {
  /**
   * Module whose providePrintIssueDownload does the construction; it is only used inside get.
   */
  private final DownloaderModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<LocalIssueCache> localIssueCacheProvider;

  private final Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider;

  private final Provider<ReaderPreferences> readerPreferencesProvider;

  private final Provider<GalleryImageUtils> galleryImageUtilsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The one dependency this factory has beyond the custom-issue factory; its value is handed to
   * the module method just after the HTTP client.
   */
  private final Provider<EpubDownloader> epubDownloaderProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  private final Provider<FilePathBuilder> filePathBuilderProvider;

  /**
   * Every provider here has a distinct type, so a swapped pair in this parameter list fails to
   * compile rather than passing the wrong object; the order must still match the one used in
   * create and in get.
   */
  public DownloaderModule_ProvidePrintIssueDownloadFactory(
      DownloaderModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<LocalIssueCache> localIssueCacheProvider,
      Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EpubDownloader> epubDownloaderProvider,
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
    this.epubDownloaderProvider = epubDownloaderProvider;
    this.storageLocationProvider = storageLocationProvider;
    this.filePathBuilderProvider = filePathBuilderProvider;
  }

  @Override
  public PrintIssueDownload get() {
    // All eleven provider calls run left to right before the module is called. If any provider
    // throws, the module method is never reached and get propagates that exception. A null from
    // the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePrintIssueDownload(
            deviceInfoProvider.get(),
            readerRequestsProvider.get(),
            fileToolsProvider.get(),
            localIssueCacheProvider.get(),
            issueDownloadNotificationsProvider.get(),
            readerPreferencesProvider.get(),
            galleryImageUtilsProvider.get(),
            okHttpClientProvider.get(),
            epubDownloaderProvider.get(),
            storageLocationProvider.get(),
            filePathBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrintIssueDownload> create(
      DownloaderModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<LocalIssueCache> localIssueCacheProvider,
      Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EpubDownloader> epubDownloaderProvider,
      Provider<StorageLocation> storageLocationProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    // Static entry point that forwards all twelve arguments to the constructor unchanged.
    return new DownloaderModule_ProvidePrintIssueDownloadFactory(
        module,
        deviceInfoProvider,
        readerRequestsProvider,
        fileToolsProvider,
        localIssueCacheProvider,
        issueDownloadNotificationsProvider,
        readerPreferencesProvider,
        galleryImageUtilsProvider,
        okHttpClientProvider,
        epubDownloaderProvider,
        storageLocationProvider,
        filePathBuilderProvider);
  }

  /**
   * Proxies {@link DownloaderModule#providePrintIssueDownload(DeviceInfo, ReaderRequests, FileTools, LocalIssueCache, IssueDownloadNotifications, ReaderPreferences, GalleryImageUtils, OkHttpClient, EpubDownloader, StorageLocation, FilePathBuilder)}.
   */
  public static PrintIssueDownload proxyProvidePrintIssueDownload(
      DownloaderModule instance,
      DeviceInfo deviceInfo,
      ReaderRequests readerRequests,
      FileTools fileTools,
      LocalIssueCache localIssueCache,
      IssueDownloadNotifications issueDownloadNotifications,
      ReaderPreferences readerPreferences,
      GalleryImageUtils galleryImageUtils,
      OkHttpClient okHttpClient,
      EpubDownloader epubDownloader,
      StorageLocation storageLocation,
      FilePathBuilder filePathBuilder) {
    // Uses values the caller has already resolved and returns whatever the module gives, without
    // the null check that get applies.
    return instance.providePrintIssueDownload(
        deviceInfo,
        readerRequests,
        fileTools,
        localIssueCache,
        issueDownloadNotifications,
        readerPreferences,
        galleryImageUtils,
        okHttpClient,
        epubDownloader,
        storageLocation,
        filePathBuilder);
  }
}
