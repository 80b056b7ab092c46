/*
 * Fills the injected field mParser of an EpubImagesPresenter from a Provider of XmlParser. The
 * factory calls injectMembers right after constructing the presenter, and injectMParser fills that
 * one field on its own.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.epubreader.tools.XmlParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpubImagesPresenter_MembersInjector implements MembersInjector<EpubImagesPresenter> {
  private final Provider<XmlParser> mParserProvider;

  public EpubImagesPresenter_MembersInjector(Provider<XmlParser> mParserProvider) {
    this.mParserProvider = mParserProvider;
  }

  public static MembersInjector<EpubImagesPresenter> create(Provider<XmlParser> mParserProvider) {
    return new EpubImagesPresenter_MembersInjector(mParserProvider);
  }

  @Override
  public void injectMembers(EpubImagesPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mParser = mParserProvider.get();
  }

  public static void injectMParser(
      EpubImagesPresenter instance, Provider<XmlParser> mParserProvider) {
    // Unlike injectMembers, this has no null check, so a null instance fails only at the field
    // write.
    instance.mParser = mParserProvider.get();
  }
}
