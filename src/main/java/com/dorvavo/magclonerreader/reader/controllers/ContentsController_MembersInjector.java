/*
 * Sets the ReaderRequests field of ContentsController from a provider. injectMembers rejects a
 * null target with a NullPointerException before fetching. The static helper assigns the field
 * without that check, and both ask the provider on every call.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentsController_MembersInjector implements MembersInjector<ContentsController> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  public ContentsController_MembersInjector(Provider<ReaderRequests> mReaderRequestsProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
  }

  public static MembersInjector<ContentsController> create(Provider<ReaderRequests> mReaderRequestsProvider) {
    return new ContentsController_MembersInjector(mReaderRequestsProvider);
  }

  @Override
  public void injectMembers(ContentsController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }

  public static void injectMReaderRequests(ContentsController instance, Provider<ReaderRequests> mReaderRequestsProvider) {
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }
}
