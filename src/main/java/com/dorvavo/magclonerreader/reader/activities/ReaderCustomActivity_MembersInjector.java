/*
 * Fills the dependency fields of a ReaderCustomActivity from sixteen providers. The constructor
 * and create only store the providers. injectMembers does the work in two stages. First it passes
 * five providers to BaseActivity_MembersInjector's static helpers for the base-activity fields.
 * Then it assigns the reader fields directly by calling get() on each remaining provider, ending
 * with the custom presenter. The device info and analytics providers are used in both stages, so
 * their get() runs twice for each injection.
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

public final class ReaderCustomActivity_MembersInjector
    implements MembersInjector<ReaderCustomActivity> {
  /**
   * The first five providers feed the base-activity helpers; the rest map one-to-one onto fields
   * of the reader activity, and the device info and analytics providers serve both stages.
   */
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

  private final Provider<ReaderCustomPresenter> mCustomPresenterProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs, so building the injector
   * creates no dependencies.
   */
  public ReaderCustomActivity_MembersInjector(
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
      Provider<ReaderCustomPresenter> mCustomPresenterProvider) {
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
    this.mCustomPresenterProvider = mCustomPresenterProvider;
  }

  /**
   * Static entry point with the same parameter list as the constructor; each parameter has a
   * distinct Provider type, so passing arguments in the wrong order fails to compile.
   */
  public static MembersInjector<ReaderCustomActivity> create(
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
      Provider<ReaderCustomPresenter> mCustomPresenterProvider) {
    return new ReaderCustomActivity_MembersInjector(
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
        mCustomPresenterProvider);
  }

  @Override
  public void injectMembers(ReaderCustomActivity instance) {
    // The check runs before any provider is touched, so a null activity causes no get() calls and
    // no side effects from them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity fields are set first, through the shared helper, before the
    // reader-specific assignments below.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(
        instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // Each assignment calls get() on its provider, so the dependency is created or looked up at
    // injection time, not when the injector is built.
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
    // The device info provider was already handed to the base helper above; this is a second get()
    // call, and its result is what ends up in this field.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mReaderPreferences = mReaderPreferencesProvider.get();
    instance.mShare = mShareProvider.get();
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
    instance.mThumbnailImageLoader = mThumbnailImageLoaderProvider.get();
    instance.mOrientationUtil = mOrientationUtilProvider.get();
    // Like device info, the analytics provider is read a second time here after the base helper's
    // call.
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mGetBitmap = mGetBitmapProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    instance.mReaderUtils = mReaderUtilsProvider.get();
    // The presenter is assigned last, after every other field of the activity has been filled.
    instance.mCustomPresenter = mCustomPresenterProvider.get();
  }

  /**
   * Sets only the presenter field from the given provider, for callers that inject fields one at a
   * time rather than through injectMembers.
   */
  public static void injectMCustomPresenter(
      ReaderCustomActivity instance,
      Provider<ReaderCustomPresenter> mCustomPresenterProvider) {
    instance.mCustomPresenter = mCustomPresenterProvider.get();
  }
}
