/*
 * Fills the dependency fields of a BrandedFragmentBookmarks through Dagger's MembersInjector
 * contract. Five providers are captured once, through the constructor or create, and reused on
 * every injectMembers call. Four are handed to BaseFragment_MembersInjector's static helpers,
 * while the AppInfo provider is resolved here and assigned straight to mAppInfo.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandedFragmentBookmarks_MembersInjector implements MembersInjector<BrandedFragmentBookmarks> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;
  private final Provider<StorageLocation> mStorageLocationProvider;
  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;
  private final Provider<AppInfo> mAppInfoProvider;

  /**
   * The asserts only check when the JVM runs with assertions enabled; otherwise a null provider is
   * stored and fails only once injectMembers reaches it.
   */
  public BrandedFragmentBookmarks_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppInfo> mAppInfoProvider) {  assert mReaderRequestsProvider != null;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    assert mImageLoaderStaticProvider != null;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    assert mStorageLocationProvider != null;
    this.mStorageLocationProvider = mStorageLocationProvider;
    assert mStartReadMagazineUtilProvider != null;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    assert mAppInfoProvider != null;
    this.mAppInfoProvider = mAppInfoProvider;
  }

  /**
   * Forwards to the constructor but returns the MembersInjector interface, so callers need not
   * name this class.
   */
  public static MembersInjector<BrandedFragmentBookmarks> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppInfo> mAppInfoProvider) {
    return new BrandedFragmentBookmarks_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, mStartReadMagazineUtilProvider, mAppInfoProvider);
  }

  @Override
  public void injectMembers(BrandedFragmentBookmarks instance) {
    // Rejecting null first means no provider is queried for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // get() runs at injection time, so the fragment keeps the AppInfo returned then, not the
    // provider itself.
    instance.mAppInfo = mAppInfoProvider.get();
  }

  /**
   * Sets only mAppInfo, skipping the other four fields; with no null check here, a null instance
   * fails with the JVM's own NullPointerException.
   */
  public static void injectMAppInfo(BrandedFragmentBookmarks instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }
}
