/*
 * Dagger factory for PopupIssueAdapter. Each get() builds an adapter with its no-argument
 * constructor, then has the members injector fill its two @Inject fields.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PopupIssueAdapter_Factory implements Factory<PopupIssueAdapter> {
  private final MembersInjector<PopupIssueAdapter> popupIssueAdapterMembersInjector;

  public PopupIssueAdapter_Factory(
      MembersInjector<PopupIssueAdapter> popupIssueAdapterMembersInjector) {
    this.popupIssueAdapterMembersInjector = popupIssueAdapterMembersInjector;
  }

  @Override
  public PopupIssueAdapter get() {
    // Nothing is cached: every call returns a new, separately injected adapter.
    return MembersInjectors.injectMembers(
        popupIssueAdapterMembersInjector, new PopupIssueAdapter());
  }

  public static Factory<PopupIssueAdapter> create(
      MembersInjector<PopupIssueAdapter> popupIssueAdapterMembersInjector) {
    return new PopupIssueAdapter_Factory(popupIssueAdapterMembersInjector);
  }
}
