/*
 * Fills the dependency fields of a ReaderBaseActivity from fifteen javax.inject Providers handed
 * in through the constructor or create(). injectMembers first passes five providers to
 * BaseActivity_MembersInjector for the fields declared in the base activity. It then calls get()
 * on twelve providers and assigns the results straight to ReaderBaseActivity's own fields. The
 * DeviceInfo and AnalyticsSuite providers are used on both paths, so get() runs twice on each.
 * Each static inject method sets one of those twelve fields on its own.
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
 * Implements Dagger's MembersInjector so that an activity, which the framework constructs rather
 * than Dagger, can have its fields filled after creation.
 */
public final class ReaderBaseActivity_MembersInjector implements MembersInjector<ReaderBaseActivity> {
  /**
   * Providers are stored rather than instances, so each object is obtained only when injection
   * runs.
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

  /**
   * The parameter order here and in create() must stay identical, because create passes its
   * arguments through by position.
   */
  public ReaderBaseActivity_MembersInjector(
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
      Provider<ReaderUtils> mReaderUtilsProvider) {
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
  }

  /**
   * A static factory with the same fifteen providers, returning the injector typed as its
   * interface.
   */
  public static MembersInjector<ReaderBaseActivity> create(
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
      Provider<ReaderUtils> mReaderUtilsProvider) {
    return new ReaderBaseActivity_MembersInjector(mImageLoaderStaticProvider,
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
        mReaderUtilsProvider);
  }

  @Override
  public void injectMembers(ReaderBaseActivity instance) {
    // Fails fast with a message instead of a later NullPointerException on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's fields.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // Each get() runs here, at injection time, so any failure inside a provider surfaces from
    // injectMembers.
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
    // A second get() on the DeviceInfo provider, this time for the field declared in
    // ReaderBaseActivity. Whether it returns the same object as the base injection depends on the
    // provider's scope.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mReaderPreferences = mReaderPreferencesProvider.get();
    instance.mShare = mShareProvider.get();
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
    instance.mThumbnailImageLoader = mThumbnailImageLoaderProvider.get();
    instance.mOrientationUtil = mOrientationUtilProvider.get();
    // Like DeviceInfo, this calls the AnalyticsSuite provider a second time, for this class's own
    // field.
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mGetBitmap = mGetBitmapProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    instance.mReaderUtils = mReaderUtilsProvider.get();
  }

  /**
   * Each static inject method sets one field from its provider without needing an injector
   * instance. The assignment is the same one injectMembers performs.
   */
  public static void injectMReaderRequests(ReaderBaseActivity instance,
      Provider<ReaderRequests> mReaderRequestsProvider) {
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }

  public static void injectMLocalIssueCache(ReaderBaseActivity instance,
      Provider<LocalIssueCache> mLocalIssueCacheProvider) {
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
  }

  public static void injectMDeviceInfo(ReaderBaseActivity instance,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMReaderPreferences(ReaderBaseActivity instance,
      Provider<ReaderPreferences> mReaderPreferencesProvider) {
    instance.mReaderPreferences = mReaderPreferencesProvider.get();
  }

  public static void injectMShare(ReaderBaseActivity instance, Provider<Share> mShareProvider) {
    instance.mShare = mShareProvider.get();
  }

  public static void injectMFilePathBuilder(ReaderBaseActivity instance,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }

  public static void injectMThumbnailImageLoader(ReaderBaseActivity instance,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider) {
    instance.mThumbnailImageLoader = mThumbnailImageLoaderProvider.get();
  }

  public static void injectMOrientationUtil(ReaderBaseActivity instance,
      Provider<OrientationUtil> mOrientationUtilProvider) {
    instance.mOrientationUtil = mOrientationUtilProvider.get();
  }

  public static void injectMAnalyticsSuite(ReaderBaseActivity instance,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static void injectMGetBitmap(ReaderBaseActivity instance, Provider<GetBitmap> mGetBitmapProvider) {
    instance.mGetBitmap = mGetBitmapProvider.get();
  }

  public static void injectMFileTools(ReaderBaseActivity instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectMReaderUtils(ReaderBaseActivity instance,
      Provider<ReaderUtils> mReaderUtilsProvider) {
    instance.mReaderUtils = mReaderUtilsProvider.get();
  }
}
