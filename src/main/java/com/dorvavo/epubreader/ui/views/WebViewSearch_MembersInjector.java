/*
 * Sets WebViewSearch's mInputMethodManager from a Provider. injectMembers throws
 * NullPointerException for a null instance, and the static method sets the same field without that
 * check.
 */
package com.dorvavo.epubreader.ui.views;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewSearch_MembersInjector implements MembersInjector<WebViewSearch> {
  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  public WebViewSearch_MembersInjector(Provider<InputMethodManager> mInputMethodManagerProvider) {
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
  }

  public static MembersInjector<WebViewSearch> create(
      Provider<InputMethodManager> mInputMethodManagerProvider) {
    return new WebViewSearch_MembersInjector(mInputMethodManagerProvider);
  }

  @Override
  public void injectMembers(WebViewSearch instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so whether instances are shared is up to the provider.
    instance.mInputMethodManager = mInputMethodManagerProvider.get();
  }

  public static void injectMInputMethodManager(
      WebViewSearch instance, Provider<InputMethodManager> mInputMethodManagerProvider) {
    instance.mInputMethodManager = mInputMethodManagerProvider.get();
  }
}
