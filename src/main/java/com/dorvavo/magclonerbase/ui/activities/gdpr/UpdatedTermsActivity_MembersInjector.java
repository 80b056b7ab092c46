/*
 * Supplies an UpdatedTermsActivity with its dependencies through Dagger's MembersInjector
 * contract. Five providers go, together with the activity, to static helpers on
 * BaseActivity_MembersInjector. A sixth provider yields the UpdatedTermsPresenter, which is
 * written straight into the activity's presenter field. The helpers run before the presenter is
 * set, so if an earlier step throws, the presenter stays unset.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only its six final providers, so one injector can serve every UpdatedTermsActivity it is
 * given.
 */
public final class UpdatedTermsActivity_MembersInjector
        implements MembersInjector<UpdatedTermsActivity> {
    private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

    private final Provider<DeviceInfo> mDeviceInfoProvider;

    private final Provider<AppInfo> mAppInfoProvider;

    private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

    private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

    private final Provider<UpdatedTermsPresenter> presenterProvider;

    /**
     * Takes the providers in the same order that create passes them, and none are checked for null
     * here.
     */
    public UpdatedTermsActivity_MembersInjector(
            Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
            Provider<DeviceInfo> mDeviceInfoProvider,
            Provider<AppInfo> mAppInfoProvider,
            Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
            Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
            Provider<UpdatedTermsPresenter> presenterProvider) {
        this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
        this.mDeviceInfoProvider = mDeviceInfoProvider;
        this.mAppInfoProvider = mAppInfoProvider;
        this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
        this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<UpdatedTermsActivity> create(
            Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
            Provider<DeviceInfo> mDeviceInfoProvider,
            Provider<AppInfo> mAppInfoProvider,
            Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
            Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
            Provider<UpdatedTermsPresenter> presenterProvider) {
        return new UpdatedTermsActivity_MembersInjector(
                mImageLoaderStaticProvider,
                mDeviceInfoProvider,
                mAppInfoProvider,
                mAnalyticsSuiteProvider,
                mStartReadMagazineUtilProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(UpdatedTermsActivity instance) {
        // A null activity is rejected before any provider or helper is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each helper receives the provider itself, not a value fetched from it.
        BaseActivity_MembersInjector.injectMImageLoaderStatic(
                instance, mImageLoaderStaticProvider);
        BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
        BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
        BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
        BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
                instance, mStartReadMagazineUtilProvider);
        // This direct assignment needs the presenter field to be visible from this package. If
        // presenterProvider throws, the base injections above have already been done.
        instance.presenter = presenterProvider.get();
    }
}
