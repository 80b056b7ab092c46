/*
 * Fills every injected field of a BaseEpubActivity from nine providers. injectMembers first hands
 * five providers to the BaseActivity helpers for inherited fields, then writes the five fields
 * declared by BaseEpubActivity itself. The static inject methods each set one of those own fields.
 * The image loader provider serves both steps.
 */
package com.dorvavo.epubreader.ui.activities;

import android.view.LayoutInflater;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEpubActivity_MembersInjector implements MembersInjector<BaseEpubActivity> {
  /**
   * Shared by the BaseActivity helper call and the direct write of BaseEpubActivity's own image
   * loader field.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  /**
   * This provider and the next three are used only through BaseActivity_MembersInjector helpers,
   * for fields inherited from BaseActivity.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * Providers for fields declared in BaseEpubActivity, written directly in injectMembers.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ReaderOptions> mReaderOptionsProvider;

  private final Provider<BaseEpubPresenter> mPresenterProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  /**
   * Parameter order matches create and the field list; all nine are stored as given, without null
   * checks.
   */
  public BaseEpubActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<BaseEpubPresenter> mPresenterProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {  
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mReaderOptionsProvider = mReaderOptionsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  /**
   * Static entry point taking the same nine providers, in the same order as the constructor.
   */
  public static MembersInjector<BaseEpubActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<BaseEpubPresenter> mPresenterProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {  
    return new BaseEpubActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mReaderRequestsProvider,
        mReaderOptionsProvider,
        mPresenterProvider,
        mLayoutInflaterProvider);
  }

  @Override
  public void injectMembers(BaseEpubActivity instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, then this class's own fields.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(
        instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(
        instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(
        instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(
        instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // These direct writes rely on the fields being visible in this package; none of the five is
    // private.
    instance.mReaderRequests = mReaderRequestsProvider.get();
    // The image loader provider is asked a second time here; a javax.inject provider may return a
    // new instance on each get unless the binding is scoped.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mReaderOptions = mReaderOptionsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  /**
   * Each static helper below sets one field without a null check on the instance, for callers that
   * inject fields one at a time.
   */
  public static void injectMReaderRequests(BaseEpubActivity instance,
      Provider<ReaderRequests> mReaderRequestsProvider) {
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }

  public static void injectMImageLoaderStatic(BaseEpubActivity instance,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMReaderOptions(BaseEpubActivity instance,
      Provider<ReaderOptions> mReaderOptionsProvider) {
    instance.mReaderOptions = mReaderOptionsProvider.get();
  }

  public static void injectMPresenter(BaseEpubActivity instance,
      Provider<BaseEpubPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMLayoutInflater(BaseEpubActivity instance,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
