/*
 * Produces a new BookmarkPmPresenter on every get by calling the no-argument constructor and
 * passing the object through the stored members injector, which fills its four injected fields.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookmarkPmPresenter_Factory implements Factory<BookmarkPmPresenter> {
  private final MembersInjector<BookmarkPmPresenter> bookmarkPmPresenterMembersInjector;

  public BookmarkPmPresenter_Factory(
      MembersInjector<BookmarkPmPresenter> bookmarkPmPresenterMembersInjector) {
    this.bookmarkPmPresenterMembersInjector = bookmarkPmPresenterMembersInjector;
  }

  @Override
  public BookmarkPmPresenter get() {
    // The fields are filled after new, so the constructor cannot use any injected dependency.
    return MembersInjectors.injectMembers(
        bookmarkPmPresenterMembersInjector, new BookmarkPmPresenter());
  }

  public static Factory<BookmarkPmPresenter> create(
      MembersInjector<BookmarkPmPresenter> bookmarkPmPresenterMembersInjector) {
    return new BookmarkPmPresenter_Factory(bookmarkPmPresenterMembersInjector);
  }
}
