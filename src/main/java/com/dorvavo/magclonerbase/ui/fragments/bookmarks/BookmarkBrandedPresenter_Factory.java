/*
 * Builds a new BookmarkBrandedPresenter on every get call and fills its injected fields through
 * the given members injector before returning it, so instances are shared only if an outer scope
 * caches them.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookmarkBrandedPresenter_Factory implements Factory<BookmarkBrandedPresenter> {
  private final MembersInjector<BookmarkBrandedPresenter> bookmarkBrandedPresenterMembersInjector;

  public BookmarkBrandedPresenter_Factory(
      MembersInjector<BookmarkBrandedPresenter> bookmarkBrandedPresenterMembersInjector) {
    this.bookmarkBrandedPresenterMembersInjector = bookmarkBrandedPresenterMembersInjector;
  }

  @Override
  public BookmarkBrandedPresenter get() {
    // Construction and injection happen together, so callers never receive a presenter whose
    // injected fields are still null.
    return MembersInjectors.injectMembers(
        bookmarkBrandedPresenterMembersInjector, new BookmarkBrandedPresenter());
  }

  public static Factory<BookmarkBrandedPresenter> create(
      MembersInjector<BookmarkBrandedPresenter> bookmarkBrandedPresenterMembersInjector) {
    return new BookmarkBrandedPresenter_Factory(bookmarkBrandedPresenterMembersInjector);
  }
}
