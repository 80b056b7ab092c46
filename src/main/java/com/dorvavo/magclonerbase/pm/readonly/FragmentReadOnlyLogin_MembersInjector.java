/*
 * Fills the injected fields of a FragmentReadOnlyLogin from nine Dagger providers. injectMembers
 * sets the fields in class-chain order: first those of BaseFragment, then those of FragmentPmBase,
 * then the fragment's own mAccountData. Each field takes its value from its provider only at the
 * moment of injection. The constructor and create only store the providers and never call them.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase_MembersInjector;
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

public final class FragmentReadOnlyLogin_MembersInjector implements MembersInjector<FragmentReadOnlyLogin> {
  /**
   * One provider per injected field. The first four serve BaseFragment and the next four serve
   * FragmentPmBase; mAccountDataProvider serves this fragment's own field.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<AccountData> mAccountDataProvider;

  /**
   * The parameters have distinct generic types, so passing them in the wrong order fails to
   * compile instead of injecting the wrong object.
   */
  public FragmentReadOnlyLogin_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<AccountData> mAccountDataProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mAccountDataProvider = mAccountDataProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor and returns
   * the result as the MembersInjector interface type.
   */
  public static MembersInjector<FragmentReadOnlyLogin> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<AccountData> mAccountDataProvider) {
    return new FragmentReadOnlyLogin_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        mStartReadMagazineUtilProvider,
        mAppRequestsProvider,
        mAppInfoProvider,
        mDeviceInfoProvider,
        mAnalyticsSuiteProvider,
        mAccountDataProvider);
  }

  @Override
  public void injectMembers(FragmentReadOnlyLogin instance) {
    // A null fragment is rejected before any field is assigned, so a failed call leaves nothing
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first. The BaseFragment_MembersInjector helpers receive the
    // provider itself rather than a ready value.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // FragmentPmBase's fields, including mAppRequests, which login() sends its request through.
    FragmentPmBase_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider);
    FragmentPmBase_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    // The provider is asked again on every injection, so whether each fragment gets a new
    // AccountData or a shared one depends on the provider's scope.
    instance.mAccountData = mAccountDataProvider.get();
  }

  /**
   * Sets only mAccountData, reading the provider once per call, and does not check the instance
   * for null.
   */
  public static void injectMAccountData(
      FragmentReadOnlyLogin instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }
}
