/*
 * Fills the two injectable fields of a PickerAudioView, its layout inflater and its presenter,
 * from providers. injectMembers sets both after rejecting a null target. The two static helpers
 * each set one field from a provider passed in by the caller.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerAudioView_MembersInjector
    implements MembersInjector<PickerAudioView> {
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<PickerAudioViewPresenter> mPresenterProvider;

  public PickerAudioView_MembersInjector(Provider<LayoutInflater> mLayoutInflaterProvider, Provider<PickerAudioViewPresenter> mPresenterProvider) {  
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PickerAudioView> create(Provider<LayoutInflater> mLayoutInflaterProvider, Provider<PickerAudioViewPresenter> mPresenterProvider) {  
      return new PickerAudioView_MembersInjector(mLayoutInflaterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PickerAudioView instance) {  
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in field order, inflater first and then presenter, and each get()
    // result is stored directly on the view.
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mLayoutInflater and leaves mPresenter as it was, so a caller can inject fields one
   * at a time.
   */
  public static void injectMLayoutInflater(PickerAudioView instance, Provider<LayoutInflater> mLayoutInflaterProvider) {  
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMPresenter(PickerAudioView instance, Provider<PickerAudioViewPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
