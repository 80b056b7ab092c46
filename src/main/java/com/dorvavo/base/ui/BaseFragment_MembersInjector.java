/*
 * Fills the four @Inject fields of a BaseFragment from providers held since construction.
 * injectMembers throws NullPointerException for a null fragment before asking any provider. It
 * then assigns one get result per field, in declaration order. The static methods each set a
 * single field. Whether get returns a shared or a new object depends on each provider's binding.
 */
package com.dorvavo.base.ui;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  public BaseFragment_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
  }

  /**
   * Factory matching the constructor, returning the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {
    return new BaseFragment_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        mStartReadMagazineUtilProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The null check comes first, so a failed call leaves every field untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mStorageLocation = mStorageLocationProvider.get();
    instance.mStartReadMagazineUtil = mStartReadMagazineUtilProvider.get();
  }

  /**
   * Sets only the request field and leaves the others as they were. The three static methods below
   * do the same for their own fields.
   */
  public static void injectMReaderRequests(
      BaseFragment instance, Provider<ReaderRequests> mReaderRequestsProvider) {
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }

  public static void injectMImageLoaderStatic(
      BaseFragment instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMStorageLocation(
      BaseFragment instance, Provider<StorageLocation> mStorageLocationProvider) {
    instance.mStorageLocation = mStorageLocationProvider.get();
  }

  public static void injectMStartReadMagazineUtil(
      BaseFragment instance, Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {
    instance.mStartReadMagazineUtil = mStartReadMagazineUtilProvider.get();
  }
}
