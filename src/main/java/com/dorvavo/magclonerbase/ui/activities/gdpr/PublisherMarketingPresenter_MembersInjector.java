/*
 * Fills the four dependency fields of a PublisherMarketingPresenter from providers, using the same
 * fields in the same order as BaseGdprPresenter_MembersInjector. Each injectMembers call queries
 * every provider once, in declaration order, and writes the results straight into the presenter.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state apart from the four final providers, so a single instance can be reused for every
 * presenter it injects.
 */
public final class PublisherMarketingPresenter_MembersInjector
        implements MembersInjector<PublisherMarketingPresenter> {
    private final Provider<AppInfo> appInfoProvider;

    private final Provider<StringUtils> stringUtilsProvider;

    private final Provider<PmEndpoint> pmEndpointProvider;

    private final Provider<AccountData> accountDataProvider;

    public PublisherMarketingPresenter_MembersInjector(
            Provider<AppInfo> appInfoProvider,
            Provider<StringUtils> stringUtilsProvider,
            Provider<PmEndpoint> pmEndpointProvider,
            Provider<AccountData> accountDataProvider) {
        this.appInfoProvider = appInfoProvider;
        this.stringUtilsProvider = stringUtilsProvider;
        this.pmEndpointProvider = pmEndpointProvider;
        this.accountDataProvider = accountDataProvider;
    }

    /**
     * Static factory that takes its arguments in the same order as the constructor.
     */
    public static MembersInjector<PublisherMarketingPresenter> create(
            Provider<AppInfo> appInfoProvider,
            Provider<StringUtils> stringUtilsProvider,
            Provider<PmEndpoint> pmEndpointProvider,
            Provider<AccountData> accountDataProvider) {
        return new PublisherMarketingPresenter_MembersInjector(
                appInfoProvider, stringUtilsProvider, pmEndpointProvider, accountDataProvider);
    }

    @Override
    public void injectMembers(PublisherMarketingPresenter instance) {
        // A null target throws before any provider runs, so nothing is fetched for a call that
        // cannot complete.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A throwing provider stops the sequence, leaving earlier fields set and later ones
        // untouched.
        instance.appInfo = appInfoProvider.get();
        instance.stringUtils = stringUtilsProvider.get();
        instance.pmEndpoint = pmEndpointProvider.get();
        instance.accountData = accountDataProvider.get();
    }
}
