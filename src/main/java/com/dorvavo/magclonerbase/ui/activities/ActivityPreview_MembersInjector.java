/*
 * Fills the injectable fields of ActivityPreview from six providers. injectMembers first sets the
 * fields inherited from BaseActivity through that class's static helpers, then this class's own
 * mDeviceInfo and mPreferences. Each field receives whatever its provider's get() returns at the
 * moment of injection. The static injectMDeviceInfo and injectMPreferences let other injectors set
 * a single field of this class.
 */
package com.dorvavo.magclonerbase.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPreview_MembersInjector implements MembersInjector<ActivityPreview> {

    /**
     * Each provider is held for the injector's lifetime; get() is only called inside injectMembers
     * or the static helpers.
     */
    private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

    private final Provider<DeviceInfo> mDeviceInfoProvider;

    private final Provider<AppInfo> mAppInfoProvider;

    private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

    private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

    private final Provider<MCPreferences> mPreferencesProvider;

    /**
     * The parameter order must match create() and any caller that builds this injector, since all
     * six parameters are Provider types and the compiler cannot catch a swap between them.
     */
    public ActivityPreview_MembersInjector(
            Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
            Provider<DeviceInfo> mDeviceInfoProvider,
            Provider<AppInfo> mAppInfoProvider,
            Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
            Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
            Provider<MCPreferences> mPreferencesProvider) {
        this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
        this.mDeviceInfoProvider = mDeviceInfoProvider;
        this.mAppInfoProvider = mAppInfoProvider;
        this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
        this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
        this.mPreferencesProvider = mPreferencesProvider;
    }

    /**
     * Gives the same result as calling the constructor, taking the providers in the same order.
     */
    public static MembersInjector<ActivityPreview> create(
            Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
            Provider<DeviceInfo> mDeviceInfoProvider,
            Provider<AppInfo> mAppInfoProvider,
            Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
            Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
            Provider<MCPreferences> mPreferencesProvider) {
        return new ActivityPreview_MembersInjector(
                mImageLoaderStaticProvider,
                mDeviceInfoProvider,
                mAppInfoProvider,
                mAnalyticsSuiteProvider,
                mStartReadMagazineUtilProvider,
                mPreferencesProvider);
    }

    @Override
    public void injectMembers(ActivityPreview instance) {
        // A null target is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class fields are set before the subclass fields, so injected values are present
        // at every level when onCreate continues.
        BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
        BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
        BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
        BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
        BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
                instance, mStartReadMagazineUtilProvider);
        // The same DeviceInfo provider feeds both the base class field and this class's own
        // mDeviceInfo. Whether the two hold one instance depends on the provider's scope.
        instance.mDeviceInfo = mDeviceInfoProvider.get();
        instance.mPreferences = mPreferencesProvider.get();
    }

    /**
     * Sets only mDeviceInfo and leaves every other field untouched.
     */
    public static void injectMDeviceInfo(
            ActivityPreview instance, Provider<DeviceInfo> mDeviceInfoProvider) {
        instance.mDeviceInfo = mDeviceInfoProvider.get();
    }

    public static void injectMPreferences(
            ActivityPreview instance, Provider<MCPreferences> mPreferencesProvider) {
        instance.mPreferences = mPreferencesProvider.get();
    }
}
