/*
 * Fills every @Inject field of ArticlePagerActivity for Dagger, working from the base classes
 * down. Fields of BaseActivity are set through the static helpers of BaseActivity_MembersInjector.
 * Fields of BaseEpubActivity are set by direct assignment, and this class's own presenter and
 * ReaderUtils come last. Each field takes one get() from its Provider at the moment injectMembers
 * runs; whether separate calls share an instance depends on the provider.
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
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePagerActivity_MembersInjector implements MembersInjector<ArticlePagerActivity> {
  /**
   * Providers are held rather than their values, so each injection asks them again.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ReaderOptions> mReaderOptionsProvider;

  /**
   * There are two presenter providers because the activity hides BaseEpubActivity's mPresenter
   * with its own. mPresenterProvider feeds the base field and mPresenterProvider2 the subclass
   * one.
   */
  private final Provider<BaseEpubPresenter> mPresenterProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<ArticlePagerPresenter> mPresenterProvider2;

  private final Provider<ReaderUtils> mReaderUtilsProvider;

  public ArticlePagerActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<BaseEpubPresenter> mPresenterProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ArticlePagerPresenter> mPresenterProvider2,
      Provider<ReaderUtils> mReaderUtilsProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mReaderOptionsProvider = mReaderOptionsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
    this.mReaderUtilsProvider = mReaderUtilsProvider;
  }

  /**
   * Only wraps the providers; none is called until injectMembers.
   */
  public static MembersInjector<ArticlePagerActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<BaseEpubPresenter> mPresenterProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ArticlePagerPresenter> mPresenterProvider2,
      Provider<ReaderUtils> mReaderUtilsProvider) {
    return new ArticlePagerActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mReaderRequestsProvider,
        mReaderOptionsProvider,
        mPresenterProvider,
        mLayoutInflaterProvider,
        mPresenterProvider2,
        mReaderUtilsProvider);
  }

  @Override
  public void injectMembers(ArticlePagerActivity instance) {
    // A null activity fails at once with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, so the subclass assignments below run after them.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    instance.mReaderRequests = mReaderRequestsProvider.get();
    // mImageLoaderStaticProvider is asked again here for the field reached directly on the
    // activity, apart from the BaseActivity helper call above.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    // The cast on the following line names BaseEpubActivity's mPresenter. Without it, the
    // assignment would reach the hiding field declared in ArticlePagerActivity, since field access
    // follows the static type.
    instance.mReaderOptions = mReaderOptionsProvider.get();
    ((BaseEpubActivity) instance).mPresenter = mPresenterProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    // This assignment fills the subclass's own field with the ArticlePagerPresenter.
    instance.mPresenter = mPresenterProvider2.get();
    instance.mReaderUtils = mReaderUtilsProvider.get();
  }

  /**
   * Sets only the subclass presenter field and leaves BaseEpubActivity's field as it was.
   */
  public static void injectMPresenter(
      ArticlePagerActivity instance, Provider<ArticlePagerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMReaderUtils(
      ArticlePagerActivity instance, Provider<ReaderUtils> mReaderUtilsProvider) {
    instance.mReaderUtils = mReaderUtilsProvider.get();
  }
}
