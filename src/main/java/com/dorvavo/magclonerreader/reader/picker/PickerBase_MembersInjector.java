/*
 * Fills the three injected fields of a PickerBase (an analytics suite, file tools and a layout
 * inflater) from providers handed in once at construction. A component builds it through create,
 * then calls injectMembers on each instance. The static inject methods set one field at a time, so
 * an injector for a subclass can fill these fields itself. The fields are written directly, so
 * they must stay visible to this package.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerBase_MembersInjector implements MembersInjector<PickerBase> {
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  public PickerBase_MembersInjector(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  public static MembersInjector<PickerBase> create(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new PickerBase_MembersInjector(
        mAnalyticsSuiteProvider, mFileToolsProvider, mLayoutInflaterProvider);
  }

  @Override
  public void injectMembers(PickerBase instance) {
    // Rejecting null up front gives a clear message instead of a failure on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether two pickers share one object depends on the
    // provider's scope, not on this class.
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMAnalyticsSuite(
      PickerBase instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static void injectMFileTools(PickerBase instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectMLayoutInflater(
      PickerBase instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
