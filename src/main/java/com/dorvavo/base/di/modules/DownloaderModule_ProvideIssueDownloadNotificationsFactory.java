/*
 * Supplies IssueDownloadNotifications by asking four providers for the application, the system
 * NotificationManager, an image loader and the notification utilities, then calling
 * DownloaderModule.provideIssueDownloadNotifications with them in that order. get repeats this on
 * every call and turns a null result into a NullPointerException. The factory stores no instance
 * of its own. create is a static form of the constructor, and the proxy calls the module method
 * with ready values, bypassing the providers and the null check.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import android.app.NotificationManager;

import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloaderModule_ProvideIssueDownloadNotificationsFactory
    implements Factory<IssueDownloadNotifications> {
  private final DownloaderModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Provider of the platform notification service; it is only asked for a value when get runs.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ImageLoaderStatic> imageLoaderStaticProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  /**
   * Only stores references and leaves the providers untouched until get, so this object can be
   * built before any of its dependencies are available.
   */
  public DownloaderModule_ProvideIssueDownloadNotificationsFactory(
      DownloaderModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ImageLoaderStatic> imageLoaderStaticProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.imageLoaderStaticProvider = imageLoaderStaticProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public IssueDownloadNotifications get() {
    // The providers are asked in argument order and their values go straight into the module
    // method, which constructs a new helper each time it is called.
    return Preconditions.checkNotNull(
        module.provideIssueDownloadNotifications(
            applicationProvider.get(),
            notificationManagerProvider.get(),
            imageLoaderStaticProvider.get(),
            notificationUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssueDownloadNotifications> create(
      DownloaderModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ImageLoaderStatic> imageLoaderStaticProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new DownloaderModule_ProvideIssueDownloadNotificationsFactory(
        module,
        applicationProvider,
        notificationManagerProvider,
        imageLoaderStaticProvider,
        notificationUtilsProvider);
  }

  /** Proxies {@link DownloaderModule#provideIssueDownloadNotifications(Application, NotificationManager, ImageLoaderStatic, NotificationUtils)}. */
  public static IssueDownloadNotifications proxyProvideIssueDownloadNotifications(
      DownloaderModule instance,
      Application application,
      NotificationManager notificationManager,
      ImageLoaderStatic imageLoaderStatic,
      NotificationUtils notificationUtils) {
    // Direct call for code that already has the four values; no null check is applied.
    return instance.provideIssueDownloadNotifications(
        application, notificationManager, imageLoaderStatic, notificationUtils);
  }
}
