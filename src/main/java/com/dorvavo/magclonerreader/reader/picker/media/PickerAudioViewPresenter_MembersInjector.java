/*
 * Fills every injected field of a PickerAudioViewPresenter, including the ones inherited from
 * BasePickerMediaPresenter, from Dagger providers. The static methods each set a single field of
 * the subclass.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.media.AudioManager;

import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerAudioViewPresenter_MembersInjector implements MembersInjector<PickerAudioViewPresenter> {
    private final Provider<AudioManager> mAudioManagerProvider;
    private final Provider<AppInfo> mAppInfoProvider;
    private final Provider<FilePathBuilder> mFilePathBuilderProvider;

    public PickerAudioViewPresenter_MembersInjector(Provider<AudioManager> mAudioManagerProvider, Provider<AppInfo> mAppInfoProvider, Provider<FilePathBuilder> mFilePathBuilderProvider) {
        this.mAudioManagerProvider = mAudioManagerProvider;
        this.mAppInfoProvider = mAppInfoProvider;
        this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    }

    public static MembersInjector<PickerAudioViewPresenter> create(Provider<AudioManager> mAudioManagerProvider, Provider<AppInfo> mAppInfoProvider, Provider<FilePathBuilder> mFilePathBuilderProvider) {
        return new PickerAudioViewPresenter_MembersInjector(mAudioManagerProvider, mAppInfoProvider, mFilePathBuilderProvider);
    }

    @Override
    public void injectMembers(PickerAudioViewPresenter instance) {
        // A null target fails fast with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((BasePickerMediaPresenter) instance).mAudioManager = mAudioManagerProvider.get();
            instance.mAppInfo = mAppInfoProvider.get();
            // Sets the subclass's own field; it takes a separate get call from the same provider.
            instance.mAudioManager = mAudioManagerProvider.get();
            instance.mFilePathBuilder = mFilePathBuilderProvider.get();
        }
    }

    /**
     * Sets only the subclass field, not the hidden base one.
     */
    public static void injectMAudioManager(PickerAudioViewPresenter instance, Provider<AudioManager> mAudioManagerProvider) {
        instance.mAudioManager = mAudioManagerProvider.get();
    }

    public static void injectMFilePathBuilder(PickerAudioViewPresenter instance, Provider<FilePathBuilder> mFilePathBuilderProvider) {
        instance.mFilePathBuilder = mFilePathBuilderProvider.get();
    }
}
