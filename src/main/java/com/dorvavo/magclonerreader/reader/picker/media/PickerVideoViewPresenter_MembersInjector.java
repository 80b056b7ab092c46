/*
 * Fills the injected fields of a PickerVideoViewPresenter from three providers: the audio manager,
 * app info and file tools. injectMembers sets all three after rejecting a null target.
 * injectMFileTools sets only mFileTools.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.media.AudioManager;

import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerVideoViewPresenter_MembersInjector
    implements MembersInjector<PickerVideoViewPresenter> {
  /**
   * mAudioManager and mAppInfo are not declared in PickerVideoViewPresenter, so these two
   * providers serve fields it inherits; only mFileTools is its own.
   */
  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<FileTools> mFileToolsProvider;

  public PickerVideoViewPresenter_MembersInjector(
      Provider<AudioManager> mAudioManagerProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<FileTools> mFileToolsProvider) {
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mFileToolsProvider = mFileToolsProvider;
  }

  public static MembersInjector<PickerVideoViewPresenter> create(
      Provider<AudioManager> mAudioManagerProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<FileTools> mFileToolsProvider) {
    return new PickerVideoViewPresenter_MembersInjector(
        mAudioManagerProvider, mAppInfoProvider, mFileToolsProvider);
  }

  @Override
  public void injectMembers(PickerVideoViewPresenter instance) {
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order audio manager, app info, file tools, each from a single get()
    // call.
    instance.mAudioManager = mAudioManagerProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
  }

  /**
   * Sets only the presenter's own mFileTools field and leaves the inherited fields untouched.
   */
  public static void injectMFileTools(
      PickerVideoViewPresenter instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }
}
