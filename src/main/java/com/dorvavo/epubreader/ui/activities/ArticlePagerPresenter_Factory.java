/*
 * Supplies ArticlePagerPresenter instances for dependency injection: each get builds a new
 * presenter through its package-visible constructor, then fills its injected fields through the
 * stored members injector.
 */
package com.dorvavo.epubreader.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticlePagerPresenter_Factory implements Factory<ArticlePagerPresenter> {

	private final MembersInjector<ArticlePagerPresenter> articlePagerPresenterMembersInjector;

	public ArticlePagerPresenter_Factory(MembersInjector<ArticlePagerPresenter> articlePagerPresenterMembersInjector) {
		this.articlePagerPresenterMembersInjector = articlePagerPresenterMembersInjector;
	}

	@Override
	public ArticlePagerPresenter get() {
		  // Creates a new presenter on every call; no instance is kept here.
		  return (MembersInjectors.injectMembers(
			  articlePagerPresenterMembersInjector, new ArticlePagerPresenter()));
	}

	public static Factory<ArticlePagerPresenter> create(MembersInjector<ArticlePagerPresenter> articlePagerPresenterMembersInjector) {
		return new ArticlePagerPresenter_Factory(articlePagerPresenterMembersInjector);
	}
}
