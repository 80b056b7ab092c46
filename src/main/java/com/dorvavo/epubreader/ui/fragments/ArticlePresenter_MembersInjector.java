/*
 * Fills an ArticlePresenter's injected fields from three Dagger providers. injectMembers rejects a
 * null target, then assigns the parser, the app info and the resources, calling each provider's
 * get once per injection. The static inject methods each set a single field.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.content.res.Resources;

import com.dorvavo.epubreader.tools.XmlParser;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePresenter_MembersInjector implements MembersInjector<ArticlePresenter> {
  private final Provider<XmlParser> mParserProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<Resources> resourcesProvider;

  public ArticlePresenter_MembersInjector(
      Provider<XmlParser> mParserProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<Resources> resourcesProvider) {
    this.mParserProvider = mParserProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ArticlePresenter> create(
      Provider<XmlParser> mParserProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<Resources> resourcesProvider) {
    return new ArticlePresenter_MembersInjector(
        mParserProvider, mAppInfoProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ArticlePresenter instance) {
    // Checked before any provider is queried, so a null target triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mParser = mParserProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.resources = resourcesProvider.get();
  }

  /**
   * Each static helper reads its provider once and assigns one field, with no null check on the
   * instance.
   */
  public static void injectMParser(ArticlePresenter instance, Provider<XmlParser> mParserProvider) {
    instance.mParser = mParserProvider.get();
  }

  public static void injectMAppInfo(ArticlePresenter instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectResources(
      ArticlePresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }
}
