/*
 * Fills the injected fields of a SearchActivity from javax.inject Providers, one Provider per
 * dependency. The Providers arrive in a fixed order through the constructor or create and are kept
 * in final fields. injectMembers then pulls a value from each. Dependencies of BaseActivity go
 * through the static helpers of BaseActivity_MembersInjector, while the reader fields and both
 * presenters are assigned directly. Because SearchActivity's mPresenter hides the base field of
 * the same name, the two presenter Providers target different fields.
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

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * This Provider is used twice per injection. It is passed to the base helper and also read
   * directly for instance.mImageLoaderStatic.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ReaderOptions> mReaderOptionsProvider;

  /**
   * Supplies the presenter stored in BaseEpubActivity's own mPresenter field, not the
   * SearchPresenter.
   */
  private final Provider<BaseEpubPresenter> mBasePresenterProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<SearchPresenter> mSearchPresenterProvider;

  /**
   * The parameter order must match create and every caller. Only Providers are stored here, so no
   * dependency value is fetched until injectMembers runs.
   */
  public SearchActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<BaseEpubPresenter> mBasePresenterProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mReaderOptionsProvider = mReaderOptionsProvider;
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  /**
   * A static factory with the same parameters as the constructor. It returns the injector typed as
   * a MembersInjector of SearchActivity.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<BaseEpubPresenter> mBasePresenterProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    return new SearchActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mReaderRequestsProvider,
        mReaderOptionsProvider,
        mBasePresenterProvider,
        mLayoutInflaterProvider,
        mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity fails fast with NullPointerException before any Provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields come first, through the BaseActivity_MembersInjector helpers. The
    // remaining fields follow by direct assignment.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mReaderOptions = mReaderOptionsProvider.get();
    ((BaseEpubActivity) instance).mPresenter = mBasePresenterProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    // This sets SearchActivity's own mPresenter. The cast on the line above is what reaches the
    // hidden BaseEpubActivity field.
    instance.mPresenter = mSearchPresenterProvider.get();
  }

  /**
   * Sets only SearchActivity's presenter field. The base presenter and all other fields are left
   * as they are.
   */
  public static void injectMPresenter(SearchActivity instance, Provider<SearchPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
