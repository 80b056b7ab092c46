/*
 * Supplies DefaultParamsInterceptor to the Dagger graph by resolving AppInfo and the Application
 * and passing them to NetworkingModule.provideDefaultParamsInterceptor. create() builds the
 * factory and get() is called per request. proxyProvideDefaultParamsInterceptor calls the module
 * directly with values the caller holds.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.retrofit.DefaultParamsInterceptor;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideDefaultParamsInterceptorFactory implements Factory<DefaultParamsInterceptor> {
  private final NetworkingModule module;
  
  /**
   * Gives the AppInfo whose platform becomes the interceptor's first argument.
   */
  private final Provider<AppInfo> appInfoProvider;
  
  private final Provider<Application> applicationProvider;
  
  public NetworkingModule_ProvideDefaultParamsInterceptorFactory(NetworkingModule module, Provider<AppInfo> appInfoProvider, Provider<Application> applicationProvider) {  
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public DefaultParamsInterceptor get() {  
    // AppInfo is resolved before the Application on every call, and the locale is read again each
    // time the module runs. A null interceptor throws.
    return Preconditions.checkNotNull(
        module.provideDefaultParamsInterceptor(appInfoProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultParamsInterceptor> create(NetworkingModule module, Provider<AppInfo> appInfoProvider, Provider<Application> applicationProvider) {  
    return new NetworkingModule_ProvideDefaultParamsInterceptorFactory(module, appInfoProvider, applicationProvider);
  }

  /** Proxies {@link NetworkingModule#provideDefaultParamsInterceptor(AppInfo, Application)}. */
  public static DefaultParamsInterceptor proxyProvideDefaultParamsInterceptor(NetworkingModule instance, AppInfo appInfo, Application application) {
    return instance.provideDefaultParamsInterceptor(appInfo, application);
  }
}
