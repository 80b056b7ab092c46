/*
 * Dagger members injector that fills CustomScrollViewPage.mOrientationUtil from a provider.
 * injectMembers throws on a null instance, while the static injectMOrientationUtil does the same
 * assignment without that check.
 */
package com.dorvavo.magclonerreader.reader.custombuild;

import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomScrollViewPage_MembersInjector implements MembersInjector<CustomScrollViewPage> {
  private final Provider<OrientationUtil> mOrientationUtilProvider;

  public CustomScrollViewPage_MembersInjector(Provider<OrientationUtil> mOrientationUtilProvider) {
    this.mOrientationUtilProvider = mOrientationUtilProvider;
  }

  public static MembersInjector<CustomScrollViewPage> create(Provider<OrientationUtil> mOrientationUtilProvider) {  
      return new CustomScrollViewPage_MembersInjector(mOrientationUtilProvider);
  }

  @Override
  public void injectMembers(CustomScrollViewPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so whether views share one OrientationUtil depends on how the
    // provider is scoped.
    instance.mOrientationUtil = mOrientationUtilProvider.get();
  }

  public static void injectMOrientationUtil(CustomScrollViewPage instance, Provider<OrientationUtil> mOrientationUtilProvider) {
    instance.mOrientationUtil = mOrientationUtilProvider.get();
  }
}
