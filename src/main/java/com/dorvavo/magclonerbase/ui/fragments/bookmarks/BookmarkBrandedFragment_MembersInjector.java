/*
 * Fills the injected fields of a BookmarkBrandedFragment from five providers. The four fields
 * declared in BaseFragment are set through the static helpers of BaseFragment_MembersInjector, and
 * mPresenter is assigned directly, so that field cannot be private. Each injectMembers call asks
 * every provider for a value, so the providers' scope decides whether instances are shared.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkBrandedFragment_MembersInjector implements MembersInjector<BookmarkBrandedFragment> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<BookmarkBrandedPresenter> mPresenterProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public BookmarkBrandedFragment_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<BookmarkBrandedPresenter> mPresenterProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<BookmarkBrandedFragment> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<BookmarkBrandedPresenter> mPresenterProvider) {
    return new BookmarkBrandedFragment_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        mStartReadMagazineUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BookmarkBrandedFragment instance) {
    // A null instance fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then the presenter.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter, for callers that inject that single field.
   */
  public static void injectMPresenter(
      BookmarkBrandedFragment instance, Provider<BookmarkBrandedPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
