/*
 * Creates EpubMainPresenter instances: get builds a new presenter with its no-argument constructor
 * and runs the stored members injector over it before returning. Every call to get yields a
 * separate, fully injected object.
 */
package com.dorvavo.epubreader.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpubMainPresenter_Factory implements Factory<EpubMainPresenter> {
  private final MembersInjector<EpubMainPresenter> epubMainPresenterMembersInjector;

  public EpubMainPresenter_Factory(
      MembersInjector<EpubMainPresenter> epubMainPresenterMembersInjector) {
    this.epubMainPresenterMembersInjector = epubMainPresenterMembersInjector;
  }

  @Override
  public EpubMainPresenter get() {
    // The injector fills the presenter's @Inject fields, so the presenter returned here already
    // has its dependencies set.
    return MembersInjectors.injectMembers(
        epubMainPresenterMembersInjector, new EpubMainPresenter());
  }

  public static Factory<EpubMainPresenter> create(
      MembersInjector<EpubMainPresenter> epubMainPresenterMembersInjector) {
    return new EpubMainPresenter_Factory(epubMainPresenterMembersInjector);
  }
}
