/*
 * Fills a FragmentSearchIssue with the four dependencies BaseFragment declares and with its own
 * StringUtils, from providers given once to create. injectMembers hands the base fields to
 * BaseFragment_MembersInjector's static methods, then sets mStringUtils. The fragment relies on
 * the base fields mReaderRequests and mImageLoaderStatic for its search and thumbnails.
 */
package com.dorvavo.magclonerreader.search;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSearchIssue_MembersInjector implements MembersInjector<FragmentSearchIssue> {
  /**
   * Providers for BaseFragment's fields, only forwarded and never read here.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * Provider for the one field FragmentSearchIssue declares itself.
   */
  private final Provider<StringUtils> mStringUtilsProvider;

  public FragmentSearchIssue_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StringUtils> mStringUtilsProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mStringUtilsProvider = mStringUtilsProvider;
  }

  public static MembersInjector<FragmentSearchIssue> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StringUtils> mStringUtilsProvider) {
    return new FragmentSearchIssue_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        mStartReadMagazineUtilProvider,
        mStringUtilsProvider);
  }

  @Override
  public void injectMembers(FragmentSearchIssue instance) {
    // Refusing null first means no provider is consulted for an instance that cannot take the
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first; the base injector lives in BaseFragment's package and writes them
    // there.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // mStringUtils is written directly, so it must not be private in FragmentSearchIssue.
    instance.mStringUtils = mStringUtilsProvider.get();
  }

  /**
   * Lets a subclass injector set only this field with its own provider.
   */
  public static void injectMStringUtils(
      FragmentSearchIssue instance, Provider<StringUtils> mStringUtilsProvider) {
    instance.mStringUtils = mStringUtilsProvider.get();
  }
}
