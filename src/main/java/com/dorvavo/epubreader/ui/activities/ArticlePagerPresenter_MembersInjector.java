/*
 * Fills the injected analytics field of an ArticlePagerPresenter from a provider, either for a
 * whole instance through injectMembers or through the static helper that sets only that field.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePagerPresenter_MembersInjector implements MembersInjector<ArticlePagerPresenter> {
	private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

	public ArticlePagerPresenter_MembersInjector(Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
		this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
	}

	public static MembersInjector<ArticlePagerPresenter> create(Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
		return new ArticlePagerPresenter_MembersInjector(mAnalyticsSuiteProvider);
	}

	@Override
	public void injectMembers(ArticlePagerPresenter instance) {
		// A null target fails at once with an exception rather than being skipped.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
		}
	}

	/**
	 * Unlike injectMembers, this does no null check, so a null instance fails on the field write.
	 */
	public static void injectMAnalyticsSuite(ArticlePagerPresenter instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
		instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
	}
}
