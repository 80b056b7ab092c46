/*
 * Fills the four dependency fields of an IssueDownloadService from the Providers passed in at
 * construction, as Dagger's MembersInjector for that service. create is a static factory that only
 * calls the constructor. injectMembers asks each provider for a value and assigns it straight to
 * the service's fields, so those fields must be reachable from this package. The static inject
 * methods each set one field from a provider given as an argument, with no injector instance
 * needed.
 */
package com.dorvavo.magclonerreader.downloaders;

import android.app.NotificationManager;

import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueDownloadService_MembersInjector implements MembersInjector<IssueDownloadService> {
  private final Provider<PrintIssueDownload> mPrintIssueDownloadProvider;

  private final Provider<CustomIssueDownload> mCustomIssueDownloadProvider;

  private final Provider<IssueDownloadNotifications> mIssueDownloadNotificationsProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  /**
   * The constructor stores the providers without calling them, so no dependency is built until
   * injectMembers runs.
   */
  public IssueDownloadService_MembersInjector(
      Provider<PrintIssueDownload> mPrintIssueDownloadProvider,
      Provider<CustomIssueDownload> mCustomIssueDownloadProvider,
      Provider<IssueDownloadNotifications> mIssueDownloadNotificationsProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    this.mPrintIssueDownloadProvider = mPrintIssueDownloadProvider;
    this.mCustomIssueDownloadProvider = mCustomIssueDownloadProvider;
    this.mIssueDownloadNotificationsProvider = mIssueDownloadNotificationsProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
  }

  public static MembersInjector<IssueDownloadService> create(
      Provider<PrintIssueDownload> mPrintIssueDownloadProvider,
      Provider<CustomIssueDownload> mCustomIssueDownloadProvider,
      Provider<IssueDownloadNotifications> mIssueDownloadNotificationsProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    return new IssueDownloadService_MembersInjector(
        mPrintIssueDownloadProvider,
        mCustomIssueDownloadProvider,
        mIssueDownloadNotificationsProvider,
        mNotificationManagerProvider);
  }

  @Override
  public void injectMembers(IssueDownloadService instance) {
    // Fails with a descriptive NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if a provider's get throws, the fields set before it keep
    // their new values and the later ones are left unchanged.
    instance.mPrintIssueDownload = mPrintIssueDownloadProvider.get();
    instance.mCustomIssueDownload = mCustomIssueDownloadProvider.get();
    instance.mIssueDownloadNotifications = mIssueDownloadNotificationsProvider.get();
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }

  /**
   * Sets only mPrintIssueDownload and leaves the other fields as they are; the three methods below
   * do the same for their own field.
   */
  public static void injectMPrintIssueDownload(
      IssueDownloadService instance, Provider<PrintIssueDownload> mPrintIssueDownloadProvider) {
    instance.mPrintIssueDownload = mPrintIssueDownloadProvider.get();
  }

  public static void injectMCustomIssueDownload(
      IssueDownloadService instance, Provider<CustomIssueDownload> mCustomIssueDownloadProvider) {
    instance.mCustomIssueDownload = mCustomIssueDownloadProvider.get();
  }

  public static void injectMIssueDownloadNotifications(
      IssueDownloadService instance,
      Provider<IssueDownloadNotifications> mIssueDownloadNotificationsProvider) {
    instance.mIssueDownloadNotifications = mIssueDownloadNotificationsProvider.get();
  }

  public static void injectMNotificationManager(
      IssueDownloadService instance, Provider<NotificationManager> mNotificationManagerProvider) {
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }
}
