/*
 * Fills the injectable fields of an EpubMainActivity from ten providers that are stored once,
 * through the constructor or create, and read only when injectMembers runs. injectMembers first
 * passes five providers to the static helpers of BaseActivity_MembersInjector, which set the base
 * activity fields. It then assigns the remaining fields directly, reading the image loader and
 * device info providers a second time. Two presenter providers feed two fields both named
 * mPresenter: one is resolved against BaseEpubActivity and the other against EpubMainActivity.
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

public final class EpubMainActivity_MembersInjector implements MembersInjector<EpubMainActivity> {
  /**
   * Every provider here is read anew on each injectMembers call; this class caches no provided
   * value.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ReaderOptions> mReaderOptionsProvider;

  private final Provider<BaseEpubPresenter> mPresenterProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  /**
   * Supplies the EpubMainPresenter for the mPresenter field as seen from EpubMainActivity, while
   * mPresenterProvider feeds the BaseEpubPresenter field resolved through BaseEpubActivity.
   */
  private final Provider<EpubMainPresenter> mPresenterProvider2;

  public EpubMainActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<BaseEpubPresenter> mPresenterProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<EpubMainPresenter> mPresenterProvider2) {
    // The constructor only stores the providers, and no get call happens until injectMembers, so a
    // provider's own setup cost is paid per injection.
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
  }

  /**
   * Static entry point with the same parameter order as the constructor, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<EpubMainActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<BaseEpubPresenter> mPresenterProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<EpubMainPresenter> mPresenterProvider2) {
    return new EpubMainActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mReaderRequestsProvider,
        mReaderOptionsProvider,
        mPresenterProvider,
        mLayoutInflaterProvider,
        mPresenterProvider2);
  }

  @Override
  public void injectMembers(EpubMainActivity instance) {
    // Rejects null before any provider is touched, so a failed call leaves every provider unread.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers receive the provider itself and call get inside, which sets the fields
    // declared on the base activity.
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
    instance.mReaderRequests = mReaderRequestsProvider.get();
    // mImageLoaderStaticProvider was already read by the base helper above, so get is called twice
    // per injection; whether both fields then hold one object depends on the provider's scoping.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mReaderOptions = mReaderOptionsProvider.get();
    ((BaseEpubActivity) instance).mPresenter = mPresenterProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    // Second read of mDeviceInfoProvider in this call, as with the image loader above.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    // Runs after the cast line above, which resolved mPresenter against BaseEpubActivity; this
    // assignment resolves it against EpubMainActivity, so the activity's own field ends up holding
    // an EpubMainPresenter.
    instance.mPresenter = mPresenterProvider2.get();
  }

  /**
   * Sets just the device info field from its provider, for callers that inject fields one at a
   * time rather than through injectMembers.
   */
  public static void injectMDeviceInfo(EpubMainActivity instance,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  /**
   * Single-field counterpart for the EpubMainPresenter field, again resolved against
   * EpubMainActivity.
   */
  public static void injectMPresenter(EpubMainActivity instance,
      Provider<EpubMainPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
