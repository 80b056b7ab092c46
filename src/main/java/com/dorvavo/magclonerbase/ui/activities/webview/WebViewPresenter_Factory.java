/*
 * Dagger factory that builds a new WebViewPresenter on each get and runs the members injector on
 * it before returning it; create is the static way to obtain the factory.
 */
package com.dorvavo.magclonerbase.ui.activities.webview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final MembersInjector<WebViewPresenter> webViewPresenterMembersInjector;

  public WebViewPresenter_Factory(
      MembersInjector<WebViewPresenter> webViewPresenterMembersInjector) {
    this.webViewPresenterMembersInjector = webViewPresenterMembersInjector;
  }

  @Override
  public WebViewPresenter get() {
    // A new presenter on every call, so get calls share nothing.
    return MembersInjectors.injectMembers(webViewPresenterMembersInjector, new WebViewPresenter());
  }

  public static Factory<WebViewPresenter> create(
      MembersInjector<WebViewPresenter> webViewPresenterMembersInjector) {
    return new WebViewPresenter_Factory(webViewPresenterMembersInjector);
  }
}
