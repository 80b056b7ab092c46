/*
 * Fills the four dependency fields of a BaseGdprPresenter from javax.inject providers, for a
 * presenter with any BaseView type. The providers are fixed at construction. Each injectMembers
 * call then queries every provider once, in declaration order, and writes the results straight
 * into the presenter's fields.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameter T only ties the injector to BaseGdprPresenter<T>, and the injection code
 * never uses the view type.
 */
public final class BaseGdprPresenter_MembersInjector<T extends BaseView>
        implements MembersInjector<BaseGdprPresenter<T>> {
    private final Provider<AppInfo> appInfoProvider;

    private final Provider<StringUtils> stringUtilsProvider;

    private final Provider<PmEndpoint> pmEndpointProvider;

    private final Provider<AccountData> accountDataProvider;

    public BaseGdprPresenter_MembersInjector(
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
     * Static factory equivalent to the constructor; T is inferred at the call site, so one
     * injector class serves any view type.
     */
    public static <T extends BaseView> MembersInjector<BaseGdprPresenter<T>> create(
            Provider<AppInfo> appInfoProvider,
            Provider<StringUtils> stringUtilsProvider,
            Provider<PmEndpoint> pmEndpointProvider,
            Provider<AccountData> accountDataProvider) {
        return new BaseGdprPresenter_MembersInjector<T>(
                appInfoProvider, stringUtilsProvider, pmEndpointProvider, accountDataProvider);
    }

    @Override
    public void injectMembers(BaseGdprPresenter<T> instance) {
        // A null target fails fast, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If a get call throws, the fields already assigned keep their values and the later ones
        // stay unset.
        instance.appInfo = appInfoProvider.get();
        instance.stringUtils = stringUtilsProvider.get();
        instance.pmEndpoint = pmEndpointProvider.get();
        instance.accountData = accountDataProvider.get();
    }
}
