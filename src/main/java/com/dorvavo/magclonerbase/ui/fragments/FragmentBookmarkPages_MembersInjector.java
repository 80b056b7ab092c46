/*
 * Fills the four dependency fields of a FragmentBookmarkPages through Dagger's MembersInjector
 * contract. Providers for reader requests, image loading, storage location and the
 * magazine-reading helper are captured at construction and kept for reuse. Each injectMembers call
 * passes them to BaseFragment_MembersInjector's static helpers rather than writing the fragment's
 * fields itself.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookmarkPages_MembersInjector implements MembersInjector<FragmentBookmarkPages> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;
  private final Provider<StorageLocation> mStorageLocationProvider;
  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * With assertions disabled, which is the JVM default, these checks do nothing and a null
   * provider is kept until injectMembers hands it on.
   */
  public FragmentBookmarkPages_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {  assert mReaderRequestsProvider != null;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    assert mImageLoaderStaticProvider != null;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    assert mStorageLocationProvider != null;
    this.mStorageLocationProvider = mStorageLocationProvider;
    assert mStartReadMagazineUtilProvider != null;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface so callers need
   * not refer to this concrete class.
   */
  public static MembersInjector<FragmentBookmarkPages> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {
    return new FragmentBookmarkPages_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, mStartReadMagazineUtilProvider);
  }

  @Override
  public void injectMembers(FragmentBookmarkPages instance) {
    // A null fragment stops injection before any provider is handed on, so nothing is
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the branded bookmarks injector, no AppInfo is set here; only these four providers are
    // handed to BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
  }
}
