/*
 * Sets the two @Inject fields of BaseEpubPresenter, ReaderRequests and ReaderOptions, each from
 * one get() on its Provider.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEpubPresenter_MembersInjector implements MembersInjector<BaseEpubPresenter> {
  /**
   * Held as providers, so values are fetched when injection runs, not when this object is built.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ReaderOptions> mReaderOptionsProvider;

  public BaseEpubPresenter_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderOptions> mReaderOptionsProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mReaderOptionsProvider = mReaderOptionsProvider;
  }

  /**
   * create only stores the providers; they are first called in injectMembers.
   */
  public static MembersInjector<BaseEpubPresenter> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderOptions> mReaderOptionsProvider) {
    return new BaseEpubPresenter_MembersInjector(mReaderRequestsProvider, mReaderOptionsProvider);
  }

  @Override
  public void injectMembers(BaseEpubPresenter instance) {
    // Null throws NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every call, replacing any earlier values.
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mReaderOptions = mReaderOptionsProvider.get();
  }

  /**
   * Each static helper sets one field only and leaves the other untouched.
   */
  public static void injectMReaderRequests(
      BaseEpubPresenter instance, Provider<ReaderRequests> mReaderRequestsProvider) {
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }

  public static void injectMReaderOptions(
      BaseEpubPresenter instance, Provider<ReaderOptions> mReaderOptionsProvider) {
    instance.mReaderOptions = mReaderOptionsProvider.get();
  }
}
