/*
 * Builds EpubImagesPresenter instances for Dagger. get creates a new presenter with its
 * no-argument constructor, then passes it to the members injector, which fills its injected fields
 * before the presenter is returned.
 */
package com.dorvavo.epubreader.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpubImagesPresenter_Factory implements Factory<EpubImagesPresenter> {
  private final MembersInjector<EpubImagesPresenter> epubImagesPresenterMembersInjector;

  public EpubImagesPresenter_Factory(
      MembersInjector<EpubImagesPresenter> epubImagesPresenterMembersInjector) {
    this.epubImagesPresenterMembersInjector = epubImagesPresenterMembersInjector;
  }

  @Override
  public EpubImagesPresenter get() {
    // Each call yields a fresh presenter, and nothing is cached here.
    return MembersInjectors.injectMembers(
        epubImagesPresenterMembersInjector, new EpubImagesPresenter());
  }

  public static Factory<EpubImagesPresenter> create(
      MembersInjector<EpubImagesPresenter> epubImagesPresenterMembersInjector) {
    return new EpubImagesPresenter_Factory(epubImagesPresenterMembersInjector);
  }
}
