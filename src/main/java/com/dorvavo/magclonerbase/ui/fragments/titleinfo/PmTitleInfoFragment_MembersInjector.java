/*
 * Fills a PmTitleInfoFragment's injected fields from ten providers. The first four go through the
 * BaseFragment injector, the next four through the FragmentPmBase injector, and the last two
 * (mSetCardItems and mPresenter) are assigned directly. create only wraps the constructor, and the
 * static inject methods set one field each for callers that inject fields separately. Each
 * provider's get() runs at injection time, so the fragment receives whatever instance the provider
 * returns at that moment.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmTitleInfoFragment_MembersInjector implements MembersInjector<PmTitleInfoFragment> {
  /**
   * The four providers from here down to mStartReadMagazineUtilProvider supply fields declared on
   * the BaseFragment level.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * The providers from mAppRequestsProvider through mAnalyticsSuiteProvider supply fields of
   * FragmentPmBase.
   */
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  /**
   * These last two supply the fields declared on PmTitleInfoFragment itself.
   */
  private final Provider<SetCardItems> mSetCardItemsProvider;

  private final Provider<PmTitleInfoPresenter> mPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers or a static inject method
   * calls get().
   */
  public PmTitleInfoFragment_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<PmTitleInfoPresenter> mPresenterProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mSetCardItemsProvider = mSetCardItemsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new injector.
   */
  public static MembersInjector<PmTitleInfoFragment> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<PmTitleInfoPresenter> mPresenterProvider) {
    return new PmTitleInfoFragment_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        mStartReadMagazineUtilProvider,
        mAppRequestsProvider,
        mAppInfoProvider,
        mDeviceInfoProvider,
        mAnalyticsSuiteProvider,
        mSetCardItemsProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(PmTitleInfoFragment instance) {
    // The null check throws before any provider is called, so no instance is created for a failed
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in order: BaseFragment fields, then FragmentPmBase fields, then this
    // class's own fields.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    FragmentPmBase_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider);
    FragmentPmBase_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    // These two assignments repeat what injectMSetCardItems and injectMPresenter do.
    instance.mSetCardItems = mSetCardItemsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mSetCardItems, calling the provider once per call.
   */
  public static void injectMSetCardItems(PmTitleInfoFragment instance,
      Provider<SetCardItems> mSetCardItemsProvider) {
    instance.mSetCardItems = mSetCardItemsProvider.get();
  }

  /**
   * Sets only mPresenter; each call takes a new get() from the provider.
   */
  public static void injectMPresenter(PmTitleInfoFragment instance,
      Provider<PmTitleInfoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
