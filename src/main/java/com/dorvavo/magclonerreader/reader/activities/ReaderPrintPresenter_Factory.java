/*
 * Creates ReaderPrintPresenter instances for dependency injection. get() constructs a fresh
 * presenter each time and passes it through the stored members injector before returning it. This
 * way any injected fields on the base presenter are set before the caller uses it.
 */
package com.dorvavo.magclonerreader.reader.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReaderPrintPresenter_Factory implements Factory<ReaderPrintPresenter> {
  private final MembersInjector<ReaderPrintPresenter> readerPrintPresenterMembersInjector;

  public ReaderPrintPresenter_Factory(
      MembersInjector<ReaderPrintPresenter> readerPrintPresenterMembersInjector) {
    this.readerPrintPresenterMembersInjector = readerPrintPresenterMembersInjector;
  }

  @Override
  public ReaderPrintPresenter get() {
    // No caching: each call creates and injects a separate presenter instance.
    return MembersInjectors.injectMembers(
        readerPrintPresenterMembersInjector, new ReaderPrintPresenter());
  }

  public static Factory<ReaderPrintPresenter> create(
      MembersInjector<ReaderPrintPresenter> readerPrintPresenterMembersInjector) {
    return new ReaderPrintPresenter_Factory(readerPrintPresenterMembersInjector);
  }
}
