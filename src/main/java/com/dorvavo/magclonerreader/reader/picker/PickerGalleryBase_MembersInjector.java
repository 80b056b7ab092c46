/*
 * Fills the analytics suite, file tools and layout inflater fields of a PickerGalleryBase from
 * three Dagger providers. create is a static shorthand for the constructor. injectMembers takes
 * one value from each provider per call, in the order analytics, file tools, inflater.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerGalleryBase_MembersInjector implements MembersInjector<PickerGalleryBase> {
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;
  private final Provider<FileTools> mFileToolsProvider;
  private final Provider<LayoutInflater> mLayoutInflaterProvider;
  
  /**
   * The providers are kept as given and are only queried when injectMembers runs.
   */
  public PickerGalleryBase_MembersInjector(Provider<AnalyticsSuite> analyticsSuiteProvider, Provider<FileTools> fileToolsProvider, Provider<LayoutInflater> layoutInflaterProvider) {  
    this.mAnalyticsSuiteProvider = analyticsSuiteProvider;
    this.mFileToolsProvider = fileToolsProvider;
    this.mLayoutInflaterProvider = layoutInflaterProvider;
  }

  public static MembersInjector<PickerGalleryBase> create(Provider<AnalyticsSuite> analyticsSuiteProvider, Provider<FileTools> fileToolsProvider, Provider<LayoutInflater> layoutInflaterProvider) {  
    return new PickerGalleryBase_MembersInjector(analyticsSuiteProvider, fileToolsProvider, layoutInflaterProvider);
  }

  @Override
  public void injectMembers(PickerGalleryBase instance) {
    // A null target fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
