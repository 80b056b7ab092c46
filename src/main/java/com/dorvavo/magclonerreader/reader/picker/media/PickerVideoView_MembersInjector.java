/*
 * Fills a PickerVideoView's injected fields. Three of them come from PickerBase and are set
 * through the static helpers of PickerBase_MembersInjector; the view's own mPresenter is set
 * directly. injectMembers does all four in order after rejecting a null target, while
 * injectMPresenter sets only the presenter.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.reader.picker.PickerBase_MembersInjector;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerVideoView_MembersInjector
    implements MembersInjector<PickerVideoView> {
  /**
   * The first three providers serve fields declared on PickerBase; only mPresenterProvider serves
   * a field declared on PickerVideoView.
   */
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<PickerVideoViewPresenter> mPresenterProvider;

  public PickerVideoView_MembersInjector(Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<FileTools> mFileToolsProvider, Provider<LayoutInflater> mLayoutInflaterProvider, Provider<PickerVideoViewPresenter> mPresenterProvider) {  
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PickerVideoView> create(Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<FileTools> mFileToolsProvider, Provider<LayoutInflater> mLayoutInflaterProvider, Provider<PickerVideoViewPresenter> mPresenterProvider) {  
      return new PickerVideoView_MembersInjector(mAnalyticsSuiteProvider, mFileToolsProvider, mLayoutInflaterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PickerVideoView instance) {  
    // A null target throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are passed on as providers to the base injector's helpers instead of being
    // set here.
    PickerBase_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    PickerBase_MembersInjector.injectMFileTools(instance, mFileToolsProvider);
    PickerBase_MembersInjector.injectMLayoutInflater(instance, mLayoutInflaterProvider);
    // The presenter is set last, after the inflater; PickerVideoView's init needs both.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PickerVideoView instance, Provider<PickerVideoViewPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
