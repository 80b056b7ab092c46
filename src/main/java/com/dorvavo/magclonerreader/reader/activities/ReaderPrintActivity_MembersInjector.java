/*
 * Fills the dependency fields of a ReaderPrintActivity from seventeen providers. Fifteen of them
 * match the custom reader's injector; the last two supply a print presenter and a text/EPUB
 * presenter. injectMembers first passes five providers to BaseActivity_MembersInjector's static
 * helpers. It then assigns the reader fields directly with get(), ending with the two presenters.
 * The device info and analytics providers are called once by the base helpers and again for the
 * reader fields.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.Share;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than an instance, so a new get() call is made for every
 * injection.
 */
public final class ReaderPrintActivity_MembersInjector
    implements MembersInjector<ReaderPrintActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<LocalIssueCache> mLocalIssueCacheProvider;

  private final Provider<ReaderPreferences> mReaderPreferencesProvider;

  private final Provider<Share> mShareProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  private final Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider;

  private final Provider<OrientationUtil> mOrientationUtilProvider;

  private final Provider<GetBitmap> mGetBitmapProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<ReaderUtils> mReaderUtilsProvider;

  /**
   * The two presenter providers come last and have matching single-field helpers at the end of the
   * class.
   */
  private final Provider<ReaderPrintPresenter> mPrintPresenterProvider;

  private final Provider<ReaderPrintTextEpubPresenter> mTextEpubPresenterProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls them.
   */
  public ReaderPrintActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<ReaderPreferences> mReaderPreferencesProvider,
      Provider<Share> mShareProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<OrientationUtil> mOrientationUtilProvider,
      Provider<GetBitmap> mGetBitmapProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<ReaderUtils> mReaderUtilsProvider,
      Provider<ReaderPrintPresenter> mPrintPresenterProvider,
      Provider<ReaderPrintTextEpubPresenter> mTextEpubPresenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mLocalIssueCacheProvider = mLocalIssueCacheProvider;
    this.mReaderPreferencesProvider = mReaderPreferencesProvider;
    this.mShareProvider = mShareProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    this.mThumbnailImageLoaderProvider = mThumbnailImageLoaderProvider;
    this.mOrientationUtilProvider = mOrientationUtilProvider;
    this.mGetBitmapProvider = mGetBitmapProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mReaderUtilsProvider = mReaderUtilsProvider;
    this.mPrintPresenterProvider = mPrintPresenterProvider;
    this.mTextEpubPresenterProvider = mTextEpubPresenterProvider;
  }

  /**
   * Static entry point with the constructor's parameter order; the Provider types all differ, so a
   * mismatched argument does not compile.
   */
  public static MembersInjector<ReaderPrintActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<ReaderPreferences> mReaderPreferencesProvider,
      Provider<Share> mShareProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<OrientationUtil> mOrientationUtilProvider,
      Provider<GetBitmap> mGetBitmapProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<ReaderUtils> mReaderUtilsProvider,
      Provider<ReaderPrintPresenter> mPrintPresenterProvider,
      Provider<ReaderPrintTextEpubPresenter> mTextEpubPresenterProvider) {
    return new ReaderPrintActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mReaderRequestsProvider,
        mLocalIssueCacheProvider,
        mReaderPreferencesProvider,
        mShareProvider,
        mFilePathBuilderProvider,
        mThumbnailImageLoaderProvider,
        mOrientationUtilProvider,
        mGetBitmapProvider,
        mFileToolsProvider,
        mReaderUtilsProvider,
        mPrintPresenterProvider,
        mTextEpubPresenterProvider);
  }

  @Override
  public void injectMembers(ReaderPrintActivity instance) {
    // Rejects a null activity before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity fields are filled first, through the shared helper for all activities of
    // that base type.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(
        instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // From here on each field is set by calling get() on its provider at injection time.
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
    // Second get() on the device info provider, after the base helper's call above; this result is
    // stored in the activity's mDeviceInfo.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mReaderPreferences = mReaderPreferencesProvider.get();
    instance.mShare = mShareProvider.get();
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
    instance.mThumbnailImageLoader = mThumbnailImageLoaderProvider.get();
    instance.mOrientationUtil = mOrientationUtilProvider.get();
    // Analytics is read a second time here as well, after the base helper's call.
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mGetBitmap = mGetBitmapProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    instance.mReaderUtils = mReaderUtilsProvider.get();
    // Both presenters are assigned after all other fields; print presenter first, then text/EPUB
    // presenter.
    instance.mPrintPresenter = mPrintPresenterProvider.get();
    instance.mTextEpubPresenter = mTextEpubPresenterProvider.get();
  }

  /**
   * Sets only the print presenter field, leaving all other fields unchanged.
   */
  public static void injectMPrintPresenter(
      ReaderPrintActivity instance,
      Provider<ReaderPrintPresenter> mPrintPresenterProvider) {
    instance.mPrintPresenter = mPrintPresenterProvider.get();
  }

  /**
   * Sets only the text/EPUB presenter field, independently of the print presenter.
   */
  public static void injectMTextEpubPresenter(
      ReaderPrintActivity instance,
      Provider<ReaderPrintTextEpubPresenter> mTextEpubPresenterProvider) {
    instance.mTextEpubPresenter = mTextEpubPresenterProvider.get();
  }
}
