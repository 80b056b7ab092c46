/*
 * Creates PopupCustomDownloadingPresenter objects for Dagger. Each get call builds a new presenter
 * with the no-argument constructor, then runs the stored members injector on it before returning
 * it.
 */
package com.dorvavo.magclonerbase.ui.popups.customdownload;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PopupCustomDownloadingPresenter_Factory implements Factory<PopupCustomDownloadingPresenter> {
  private final MembersInjector<PopupCustomDownloadingPresenter> popupCustomDownloadingPresenterMembersInjector;

  public PopupCustomDownloadingPresenter_Factory(
      MembersInjector<PopupCustomDownloadingPresenter> popupCustomDownloadingPresenterMembersInjector) {
    this.popupCustomDownloadingPresenterMembersInjector = popupCustomDownloadingPresenterMembersInjector;
  }

  @Override
  public PopupCustomDownloadingPresenter get() {
    // Nothing is cached here, so two get calls give two presenters; any sharing has to come from a
    // scope wrapped around this factory.
    return MembersInjectors.injectMembers(
        popupCustomDownloadingPresenterMembersInjector, new PopupCustomDownloadingPresenter());
  }

  public static Factory<PopupCustomDownloadingPresenter> create(
      MembersInjector<PopupCustomDownloadingPresenter> popupCustomDownloadingPresenterMembersInjector) {
    return new PopupCustomDownloadingPresenter_Factory(popupCustomDownloadingPresenterMembersInjector);
  }
}
