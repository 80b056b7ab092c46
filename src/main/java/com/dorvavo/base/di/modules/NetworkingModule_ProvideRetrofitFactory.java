/*
 * Supplies the main Retrofit instance to the Dagger graph by resolving the
 * DefaultParamsInterceptor and AppInfo and passing them to NetworkingModule.provideRetrofit, which
 * picks the base URL from AppInfo's store flag. create() builds the factory, get() yields a
 * Retrofit, and proxyProvideRetrofit calls the module with values the caller already holds.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.retrofit.DefaultParamsInterceptor;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkingModule module;

    private final Provider<DefaultParamsInterceptor> paramsInterceptorProvider;

    private final Provider<AppInfo> appInfoProvider;

    public NetworkingModule_ProvideRetrofitFactory(NetworkingModule module, Provider<DefaultParamsInterceptor> paramsInterceptorProvider, Provider<AppInfo> appInfoProvider) {
        this.module = module;
        this.paramsInterceptorProvider = paramsInterceptorProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public Retrofit get() {
        // Each call resolves the interceptor, then AppInfo, and builds a new Retrofit unless the
        // graph scopes this factory; a null result throws with the message below.
        return Preconditions.checkNotNull(
                module.provideRetrofit(paramsInterceptorProvider.get(), appInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(NetworkingModule module, Provider<DefaultParamsInterceptor> paramsInterceptorProvider, Provider<AppInfo> appInfoProvider) {
        return new NetworkingModule_ProvideRetrofitFactory(module, paramsInterceptorProvider, appInfoProvider);
    }

    /** Proxies {@link NetworkingModule#provideRetrofit(DefaultParamsInterceptor, AppInfo)}. */
    public static Retrofit proxyProvideRetrofit(NetworkingModule instance, DefaultParamsInterceptor defaultParamsInterceptor, AppInfo appInfo) {
        return instance.provideRetrofit(defaultParamsInterceptor, appInfo);
    }
}
