/*
 * Declares how three download-related objects are built: the print and custom issue downloaders
 * and the notification helper they both receive. Each method takes its dependencies as parameters
 * and constructs the object with new. The singleton annotation makes the injector build one
 * instance per component and reuse it. Because the notification helper is provided here as a
 * singleton, both downloaders are handed the same IssueDownloadNotifications instance.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import android.app.NotificationManager;

import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module public class DownloaderModule {
	/**
	 * Builds the print downloader; it differs from the custom one by also taking an
	 * EpubDownloader, which sits between the HTTP client and the storage location in the
	 * constructor call.
	 */
	@Provides @Singleton PrintIssueDownload providePrintIssueDownload(final DeviceInfo deviceInfo, final ReaderRequests readerRequests, final FileTools fileTools, final LocalIssueCache localIssueCache, final IssueDownloadNotifications issueDownloadNotifications, final ReaderPreferences readerPreferences, final GalleryImageUtils galleryImageUtils, final OkHttpClient okHttpClient, final EpubDownloader epubDownloader, final StorageLocation storageLocation, final FilePathBuilder filePathBuilder) {
		return new PrintIssueDownload(deviceInfo, readerRequests, fileTools, issueDownloadNotifications, readerPreferences, galleryImageUtils, okHttpClient, epubDownloader, storageLocation, filePathBuilder);
	}
	
	/**
	 * The argument order must follow CustomIssueDownload's constructor. This downloader receives
	 * the same IssueDownloadNotifications singleton as the print downloader above.
	 */
	@Provides @Singleton CustomIssueDownload provideCustomIssueDownload(final DeviceInfo deviceInfo, final ReaderRequests readerRequests, final FileTools fileTools, final LocalIssueCache localIssueCache, final IssueDownloadNotifications issueDownloadNotifications, final ReaderPreferences readerPreferences, final GalleryImageUtils galleryImageUtils, final OkHttpClient okHttpClient, final StorageLocation storageLocation, final FilePathBuilder filePathBuilder) {
		return new CustomIssueDownload(deviceInfo, readerRequests, fileTools, issueDownloadNotifications, readerPreferences, galleryImageUtils ,okHttpClient, storageLocation, filePathBuilder);
	}
	
	/**
	 * Combines the application, the system notification manager, an image loader and the
	 * notification utilities into one helper; as a singleton it is built once and shared by both
	 * downloaders above.
	 */
	@Provides @Singleton IssueDownloadNotifications provideIssueDownloadNotifications(final Application application, final NotificationManager notificationManager, final ImageLoaderStatic imageLoaderStatic, final NotificationUtils notificationUtils) {
		return new IssueDownloadNotifications(application, notificationManager, imageLoaderStatic, notificationUtils);
	}
}
