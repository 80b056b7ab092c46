/*
 * Creates PickerVideoViewPresenter instances. Each get() constructs a new presenter and fills its
 * injected fields through the members injector before returning it.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PickerVideoViewPresenter_Factory implements Factory<PickerVideoViewPresenter> {
  private final MembersInjector<PickerVideoViewPresenter> pickerVideoViewPresenterMembersInjector;

  public PickerVideoViewPresenter_Factory(
      MembersInjector<PickerVideoViewPresenter> pickerVideoViewPresenterMembersInjector) {
    this.pickerVideoViewPresenterMembersInjector = pickerVideoViewPresenterMembersInjector;
  }

  @Override
  public PickerVideoViewPresenter get() {
    // Injection runs before the presenter is returned, so mAudioManager, mAppInfo and mFileTools
    // are already set when the view receives it.
    return MembersInjectors.injectMembers(
        pickerVideoViewPresenterMembersInjector, new PickerVideoViewPresenter());
  }

  public static Factory<PickerVideoViewPresenter> create(
      MembersInjector<PickerVideoViewPresenter> pickerVideoViewPresenterMembersInjector) {
    return new PickerVideoViewPresenter_Factory(pickerVideoViewPresenterMembersInjector);
  }
}
