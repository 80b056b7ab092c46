/*
 * Supplies DialogFragmentTextOptions with its ReaderOptions from a Dagger provider. injectMembers
 * throws on a null dialog and otherwise assigns the provider's value; the static helper does the
 * same assignment without the null check.
 */
package com.dorvavo.epubreader.ui.fragments;

import com.dorvavo.epubreader.tools.ReaderOptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentTextOptions_MembersInjector
    implements MembersInjector<DialogFragmentTextOptions> {
  private final Provider<ReaderOptions> mReaderOptionsProvider;

  public DialogFragmentTextOptions_MembersInjector(
      Provider<ReaderOptions> mReaderOptionsProvider) {
    this.mReaderOptionsProvider = mReaderOptionsProvider;
  }

  public static MembersInjector<DialogFragmentTextOptions> create(
      Provider<ReaderOptions> mReaderOptionsProvider) {
    return new DialogFragmentTextOptions_MembersInjector(mReaderOptionsProvider);
  }

  @Override
  public void injectMembers(DialogFragmentTextOptions instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether dialogs share one ReaderOptions
    // depends on the provider's scope.
    instance.mReaderOptions = mReaderOptionsProvider.get();
  }

  public static void injectMReaderOptions(
      DialogFragmentTextOptions instance, Provider<ReaderOptions> mReaderOptionsProvider) {
    instance.mReaderOptions = mReaderOptionsProvider.get();
  }
}
