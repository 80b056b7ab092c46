/*
 * Dagger factory for PopupIssuePresenter. get() builds a presenter, then has the members injector
 * fill its share, app info, analytics, device info and adapter fields.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PopupIssuePresenter_Factory implements Factory<PopupIssuePresenter> {
  private final MembersInjector<PopupIssuePresenter> popupIssuePresenterMembersInjector;

  public PopupIssuePresenter_Factory(
      MembersInjector<PopupIssuePresenter> popupIssuePresenterMembersInjector) {
    this.popupIssuePresenterMembersInjector = popupIssuePresenterMembersInjector;
  }

  @Override
  public PopupIssuePresenter get() {
    // A new presenter is built and injected on every call.
    return MembersInjectors.injectMembers(
        popupIssuePresenterMembersInjector, new PopupIssuePresenter());
  }

  public static Factory<PopupIssuePresenter> create(
      MembersInjector<PopupIssuePresenter> popupIssuePresenterMembersInjector) {
    return new PopupIssuePresenter_Factory(popupIssuePresenterMembersInjector);
  }
}
