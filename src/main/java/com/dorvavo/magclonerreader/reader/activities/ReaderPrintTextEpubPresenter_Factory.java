/*
 * Builds ReaderPrintTextEpubPresenter objects: each get() constructs a new presenter and passes it
 * through the members injector, which fills its @Inject fields before it is returned. create() is
 * a static shortcut for the constructor.
 */
package com.dorvavo.magclonerreader.reader.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReaderPrintTextEpubPresenter_Factory implements Factory<ReaderPrintTextEpubPresenter> {
  private final MembersInjector<ReaderPrintTextEpubPresenter> readerPrintTextEpubPresenterMembersInjector;

  public ReaderPrintTextEpubPresenter_Factory(
      MembersInjector<ReaderPrintTextEpubPresenter> readerPrintTextEpubPresenterMembersInjector) {  
    this.readerPrintTextEpubPresenterMembersInjector = readerPrintTextEpubPresenterMembersInjector;
  }

  @Override
  public ReaderPrintTextEpubPresenter get() {  
    // The presenter is returned only after injection, because its methods read the injected fields
    // from start() on.
    return MembersInjectors.injectMembers(
        readerPrintTextEpubPresenterMembersInjector, new ReaderPrintTextEpubPresenter());
  }

  public static Factory<ReaderPrintTextEpubPresenter> create(
      MembersInjector<ReaderPrintTextEpubPresenter> readerPrintTextEpubPresenterMembersInjector) {  
    return new ReaderPrintTextEpubPresenter_Factory(readerPrintTextEpubPresenterMembersInjector);
  }
}
