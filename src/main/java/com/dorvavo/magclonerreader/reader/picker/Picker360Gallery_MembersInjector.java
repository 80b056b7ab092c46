/*
 * Fills the injected fields of a Picker360Gallery from four providers: the three fields of
 * PickerBase and mGalleryImageUtils. injectMembers takes a value from each provider on every call
 * and rejects a null instance with a NullPointerException. create is a static factory with the
 * same arguments as the constructor. injectMGalleryImageUtils sets only the gallery utils field,
 * from the provider it is given.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Picker360Gallery_MembersInjector implements MembersInjector<Picker360Gallery> {
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<GalleryImageUtils> mGalleryImageUtilsProvider;

  public Picker360Gallery_MembersInjector(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mGalleryImageUtilsProvider = mGalleryImageUtilsProvider;
  }

  public static MembersInjector<Picker360Gallery> create(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {
    return new Picker360Gallery_MembersInjector(
        mAnalyticsSuiteProvider,
        mFileToolsProvider,
        mLayoutInflaterProvider,
        mGalleryImageUtilsProvider);
  }

  @Override
  public void injectMembers(Picker360Gallery instance) {
    // Fails fast so a missing view never leaves fields half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are not private, so they can be assigned directly from this class in the same
    // package.
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    instance.mGalleryImageUtils = mGalleryImageUtilsProvider.get();
  }

  public static void injectMGalleryImageUtils(
      Picker360Gallery instance, Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {
    instance.mGalleryImageUtils = mGalleryImageUtilsProvider.get();
  }
}
