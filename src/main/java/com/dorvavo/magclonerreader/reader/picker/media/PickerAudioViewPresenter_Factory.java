/*
 * Builds PickerAudioViewPresenter instances for Dagger: each get call constructs a new presenter
 * with its no-argument constructor and fills its fields through the supplied members injector
 * before returning it.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PickerAudioViewPresenter_Factory implements Factory<PickerAudioViewPresenter> {
    private final MembersInjector<PickerAudioViewPresenter> pickerAudioViewPresenterMembersInjector;

    public PickerAudioViewPresenter_Factory(MembersInjector<PickerAudioViewPresenter> pickerAudioViewPresenterMembersInjector) {
        this.pickerAudioViewPresenterMembersInjector = pickerAudioViewPresenterMembersInjector;
    }

    @Override
    public PickerAudioViewPresenter get() {
        // Injection happens before the presenter is returned, but mView is still unset, so init
        // must follow before any display call.
        return MembersInjectors.injectMembers(pickerAudioViewPresenterMembersInjector, new PickerAudioViewPresenter());
    }

    public static Factory<PickerAudioViewPresenter> create(MembersInjector<PickerAudioViewPresenter> pickerAudioViewPresenterMembersInjector) {
        return new PickerAudioViewPresenter_Factory(pickerAudioViewPresenterMembersInjector);
    }
}
