/*
 * Fills FragmentArticle's injected fields from seven providers. The four fields that belong to
 * BaseFragment are set through BaseFragment_MembersInjector, and the fragment's own DeviceInfo,
 * ReaderOptions and ArticlePresenter fields are assigned directly. Each provider's get() is called
 * at injection time, so the values come from whatever scope the providers are bound in. The static
 * inject methods each set a single field, for use when only that field needs to be filled.
 */
package com.dorvavo.epubreader.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is stored once at construction and then queried on every injectMembers call.
 */
public final class FragmentArticle_MembersInjector implements MembersInjector<FragmentArticle> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<ReaderOptions> mReaderOptionsProvider;

  private final Provider<ArticlePresenter> mArticlePresenterProvider;

  public FragmentArticle_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<ArticlePresenter> mArticlePresenterProvider) {  this.mReaderRequestsProvider = mReaderRequestsProvider;  this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;  this.mStorageLocationProvider = mStorageLocationProvider;  this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;  this.mDeviceInfoProvider = mDeviceInfoProvider;  this.mReaderOptionsProvider = mReaderOptionsProvider;  this.mArticlePresenterProvider = mArticlePresenterProvider;}

  /**
   * Factory that takes the same providers, in the same order as the constructor.
   */
  public static MembersInjector<FragmentArticle> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<ArticlePresenter> mArticlePresenterProvider) {  return new FragmentArticle_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, mStartReadMagazineUtilProvider, mDeviceInfoProvider, mReaderOptionsProvider, mArticlePresenterProvider);}

  /**
   * The base class fields are filled before the subclass fields, each from its own provider.
   */
  @Override
  public void injectMembers(FragmentArticle instance) {
    // A null instance is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // Direct assignment works because these fields have package visibility and this class is in
    // the same package.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mReaderOptions = mReaderOptionsProvider.get();
    instance.mArticlePresenter = mArticlePresenterProvider.get();
  }

  /**
   * Sets only mDeviceInfo, drawing a fresh value from the provider.
   */
  public static void injectMDeviceInfo(FragmentArticle instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMReaderOptions(FragmentArticle instance, Provider<ReaderOptions> mReaderOptionsProvider) {
    instance.mReaderOptions = mReaderOptionsProvider.get();
  }

  public static void injectMArticlePresenter(FragmentArticle instance, Provider<ArticlePresenter> mArticlePresenterProvider) {
    instance.mArticlePresenter = mArticlePresenterProvider.get();
  }
}
