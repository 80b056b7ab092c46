/*
 * Fills the two injected fields of a BasePickerMediaPresenter from Dagger providers, taking a
 * value from each provider on every injection. The static inject methods set one field at a time
 * for callers that handle only that field.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.media.AudioManager;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePickerMediaPresenter_MembersInjector implements MembersInjector<BasePickerMediaPresenter> {
    private final Provider<AudioManager> mAudioManagerProvider;
    private final Provider<AppInfo> mAppInfoProvider;

    public BasePickerMediaPresenter_MembersInjector(Provider<AudioManager> mAudioManagerProvider, Provider<AppInfo> mAppInfoProvider) {
        this.mAudioManagerProvider = mAudioManagerProvider;
        this.mAppInfoProvider = mAppInfoProvider;
    }

    public static MembersInjector<BasePickerMediaPresenter> create(Provider<AudioManager> mAudioManagerProvider, Provider<AppInfo> mAppInfoProvider) {
        return new BasePickerMediaPresenter_MembersInjector(mAudioManagerProvider, mAppInfoProvider);
    }

    @Override
    public void injectMembers(BasePickerMediaPresenter instance) {
        // A null target fails fast with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mAudioManager = this.mAudioManagerProvider.get();
            instance.mAppInfo = this.mAppInfoProvider.get();
        }
    }

    /**
     * Writes the field directly, which works because the field is package-visible and this class
     * shares the presenter's package.
     */
    public static void injectMAudioManager(BasePickerMediaPresenter instance, Provider<AudioManager> mAudioManagerProvider) {
        instance.mAudioManager = mAudioManagerProvider.get();
    }

    public static void injectMAppInfo(BasePickerMediaPresenter instance, Provider<AppInfo> mAppInfoProvider) {
        instance.mAppInfo = mAppInfoProvider.get();
    }
}
