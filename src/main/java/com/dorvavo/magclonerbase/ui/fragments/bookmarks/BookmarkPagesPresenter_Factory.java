/*
 * Builds a BookmarkPagesPresenter by calling its no-argument constructor and then running the
 * supplied members injector on the new object, so every get returns a fresh presenter with its
 * fields filled.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookmarkPagesPresenter_Factory implements Factory<BookmarkPagesPresenter> {
  private final MembersInjector<BookmarkPagesPresenter> bookmarkPagesPresenterMembersInjector;

  public BookmarkPagesPresenter_Factory(
      MembersInjector<BookmarkPagesPresenter> bookmarkPagesPresenterMembersInjector) {
    this.bookmarkPagesPresenterMembersInjector = bookmarkPagesPresenterMembersInjector;
  }

  @Override
  public BookmarkPagesPresenter get() {
    // The injector runs after construction, so the presenter's injected fields are still null
    // while its constructor runs.
    return MembersInjectors.injectMembers(
        bookmarkPagesPresenterMembersInjector, new BookmarkPagesPresenter());
  }

  public static Factory<BookmarkPagesPresenter> create(
      MembersInjector<BookmarkPagesPresenter> bookmarkPagesPresenterMembersInjector) {
    return new BookmarkPagesPresenter_Factory(bookmarkPagesPresenterMembersInjector);
  }
}
