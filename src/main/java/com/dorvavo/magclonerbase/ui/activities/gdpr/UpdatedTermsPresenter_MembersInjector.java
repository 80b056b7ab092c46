/*
 * Fills the five dependency fields of an UpdatedTermsPresenter from providers: the four fields set
 * by the other presenter injectors here, plus Android Resources. Every injectMembers call queries
 * each provider once, in declaration order, and assigns the result straight to the presenter.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatedTermsPresenter_MembersInjector
        implements MembersInjector<UpdatedTermsPresenter> {
    private final Provider<AppInfo> appInfoProvider;

    private final Provider<StringUtils> stringUtilsProvider;

    private final Provider<PmEndpoint> pmEndpointProvider;

    private final Provider<AccountData> accountDataProvider;

    /**
     * Source of the Android Resources, the one dependency this presenter takes that
     * PublisherMarketingPresenter_MembersInjector does not.
     */
    private final Provider<Resources> resourcesProvider;

    /**
     * Stores the providers as given, with no null checks.
     */
    public UpdatedTermsPresenter_MembersInjector(
            Provider<AppInfo> appInfoProvider,
            Provider<StringUtils> stringUtilsProvider,
            Provider<PmEndpoint> pmEndpointProvider,
            Provider<AccountData> accountDataProvider,
            Provider<Resources> resourcesProvider) {
        this.appInfoProvider = appInfoProvider;
        this.stringUtilsProvider = stringUtilsProvider;
        this.pmEndpointProvider = pmEndpointProvider;
        this.accountDataProvider = accountDataProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Static factory that takes the five providers in constructor order.
     */
    public static MembersInjector<UpdatedTermsPresenter> create(
            Provider<AppInfo> appInfoProvider,
            Provider<StringUtils> stringUtilsProvider,
            Provider<PmEndpoint> pmEndpointProvider,
            Provider<AccountData> accountDataProvider,
            Provider<Resources> resourcesProvider) {
        return new UpdatedTermsPresenter_MembersInjector(
                appInfoProvider,
                stringUtilsProvider,
                pmEndpointProvider,
                accountDataProvider,
                resourcesProvider);
    }

    @Override
    public void injectMembers(UpdatedTermsPresenter instance) {
        // Throws on a null presenter before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The assignments run top to bottom. If one get call throws, the earlier fields stay set
        // and the later ones remain unset, with resources always set last.
        instance.appInfo = appInfoProvider.get();
        instance.stringUtils = stringUtilsProvider.get();
        instance.pmEndpoint = pmEndpointProvider.get();
        instance.accountData = accountDataProvider.get();
        instance.resources = resourcesProvider.get();
    }
}
