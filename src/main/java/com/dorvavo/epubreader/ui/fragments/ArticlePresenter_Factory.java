/*
 * Builds ArticlePresenter instances for Dagger: get creates a presenter with its no-argument
 * constructor and runs the members injector on it, so its fields are filled before it is returned.
 * Each get call yields a new instance.
 */
package com.dorvavo.epubreader.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final MembersInjector<ArticlePresenter> articlePresenterMembersInjector;

  public ArticlePresenter_Factory(MembersInjector<ArticlePresenter> articlePresenterMembersInjector) {
    this.articlePresenterMembersInjector = articlePresenterMembersInjector;
  }

  @Override
  public ArticlePresenter get() {
    return MembersInjectors.injectMembers(
        articlePresenterMembersInjector, new ArticlePresenter());
  }

  public static Factory<ArticlePresenter> create(
      MembersInjector<ArticlePresenter> articlePresenterMembersInjector) {
    return new ArticlePresenter_Factory(articlePresenterMembersInjector);
  }
}
