/*
 * Supplies a PublisherMarketingActivity with its dependencies through Dagger's MembersInjector
 * contract. The injector holds six providers. Five of them are handed, with the activity, to
 * static helpers on BaseActivity_MembersInjector. The sixth produces the presenter, which is
 * assigned directly to the activity's presenter field. The base helpers run first and the
 * presenter is set last, so a failure in an earlier step leaves the presenter unset.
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
 * Holds no state besides the six final providers, so one instance can inject any number of
 * activities.
 */
public final class PublisherMarketingActivity_MembersInjector
        implements MembersInjector<PublisherMarketingActivity> {
    private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

    private final Provider<DeviceInfo> mDeviceInfoProvider;

    private final Provider<AppInfo> mAppInfoProvider;

    private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

    private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

    private final Provider<PublisherMarketingPresenter> presenterProvider;

    /**
     * Stores the providers as given, without null checks.
     */
    public PublisherMarketingActivity_MembersInjector(
            Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
            Provider<DeviceInfo> mDeviceInfoProvider,
            Provider<AppInfo> mAppInfoProvider,
            Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
            Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
            Provider<PublisherMarketingPresenter> presenterProvider) {
        this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
        this.mDeviceInfoProvider = mDeviceInfoProvider;
        this.mAppInfoProvider = mAppInfoProvider;
        this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
        this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that returns the injector typed as the MembersInjector interface rather
     * than the concrete class.
     */
    public static MembersInjector<PublisherMarketingActivity> create(
            Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
            Provider<DeviceInfo> mDeviceInfoProvider,
            Provider<AppInfo> mAppInfoProvider,
            Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
            Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
            Provider<PublisherMarketingPresenter> presenterProvider) {
        return new PublisherMarketingActivity_MembersInjector(
                mImageLoaderStaticProvider,
                mDeviceInfoProvider,
                mAppInfoProvider,
                mAnalyticsSuiteProvider,
                mStartReadMagazineUtilProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(PublisherMarketingActivity instance) {
        // Rejects a null activity before any provider or helper is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The five base-activity injections go through BaseActivity_MembersInjector's static
        // helpers, and each helper is handed the provider itself rather than a value taken from
        // it.
        BaseActivity_MembersInjector.injectMImageLoaderStatic(
                instance, mImageLoaderStaticProvider);
        BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
        BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
        BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
        BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
                instance, mStartReadMagazineUtilProvider);
        // Only the presenter is assigned here directly, so the presenter field must be accessible
        // from this package.
        instance.presenter = presenterProvider.get();
    }
}
