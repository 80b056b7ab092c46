/*
 * Creates ReaderCustomPresenter instances. get() builds a new presenter on every call and runs the
 * members injector on it before returning it. Because of that order, injected fields such as
 * mServerDataCustomBuild are already set when a caller receives the presenter.
 */
package com.dorvavo.magclonerreader.reader.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReaderCustomPresenter_Factory implements Factory<ReaderCustomPresenter> {
  private final MembersInjector<ReaderCustomPresenter> readerCustomPresenterMembersInjector;

  public ReaderCustomPresenter_Factory(
      MembersInjector<ReaderCustomPresenter> readerCustomPresenterMembersInjector) {
    this.readerCustomPresenterMembersInjector = readerCustomPresenterMembersInjector;
  }

  @Override
  public ReaderCustomPresenter get() {
    // No caching: every get() returns a separate instance, with its fields filled by the stored
    // members injector.
    return MembersInjectors.injectMembers(
        readerCustomPresenterMembersInjector, new ReaderCustomPresenter());
  }

  public static Factory<ReaderCustomPresenter> create(
      MembersInjector<ReaderCustomPresenter> readerCustomPresenterMembersInjector) {
    return new ReaderCustomPresenter_Factory(readerCustomPresenterMembersInjector);
  }
}
