/*
 * Fills the injectable fields of an ActivityBrandedHome from twelve Providers. The constructor, or
 * create(), captures the providers once. injectMembers() then handles one activity instance per
 * call: it routes the first five providers through the static helpers of
 * BaseActivity_MembersInjector for the fields the activity inherits, and calls get() on the other
 * seven to assign the activity's own fields directly. Two static helpers set a single field from a
 * provider without a full injector instance.
 */
package com.dorvavo.magclonerbase.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so objects are pulled at injection time rather than when
 * this injector is built. Whether get() returns a fresh or a shared object is up to each provider.
 */
public final class ActivityBrandedHome_MembersInjector
        implements MembersInjector<ActivityBrandedHome> {
    /**
     * The first five providers feed fields declared on the base activity. This class only passes
     * them on and never calls them itself.
     */
    private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;
    private final Provider<DeviceInfo> mDeviceInfoProvider;
    private final Provider<AppInfo> mAppInfoProvider;
    private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;
    private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;
    /**
     * These seven providers are called directly in injectMembers, with one get() per field on each
     * injection.
     */
    private final Provider<StorageLocation> mStorageLocationProvider;
    private final Provider<LoginController> mLoginControllerProvider;
    private final Provider<AccountData> mAccountDataProvider;
    private final Provider<PurchaseClickObserver> mPurchaseClickObserverProvider;
    private final Provider<InstallReferrer> mInstallReferrerProvider;
    private final Provider<UserPreferences> mUserPreferencesProvider;
    private final Provider<MCHelp> mHelpProvider;

    /**
     * Each assert runs only when assertions are enabled. Without them a null provider is stored
     * and surfaces as a NullPointerException on the first injectMembers call.
     */
    public ActivityBrandedHome_MembersInjector(
            Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
            Provider<DeviceInfo> mDeviceInfoProvider,
            Provider<AppInfo> mAppInfoProvider,
            Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
            Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
            Provider<StorageLocation> mStorageLocationProvider,
            Provider<LoginController> mLoginControllerProvider,
            Provider<AccountData> mAccountDataProvider,
            Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
            Provider<InstallReferrer> mInstallReferrerProvider,
            Provider<UserPreferences> mUserPreferencesProvider,
            Provider<MCHelp> mHelpProvider) {
        assert mImageLoaderStaticProvider != null;
        this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
        assert mDeviceInfoProvider != null;
        this.mDeviceInfoProvider = mDeviceInfoProvider;
        assert mAppInfoProvider != null;
        this.mAppInfoProvider = mAppInfoProvider;
        assert mAnalyticsSuiteProvider != null;
        this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
        assert mStartReadMagazineUtilProvider != null;
        this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
        assert mStorageLocationProvider != null;
        this.mStorageLocationProvider = mStorageLocationProvider;
        assert mLoginControllerProvider != null;
        this.mLoginControllerProvider = mLoginControllerProvider;
        assert mAccountDataProvider != null;
        this.mAccountDataProvider = mAccountDataProvider;
        assert mPurchaseClickObserverProvider != null;
        this.mPurchaseClickObserverProvider = mPurchaseClickObserverProvider;
        assert mInstallReferrerProvider != null;
        this.mInstallReferrerProvider = mInstallReferrerProvider;
        assert mUserPreferencesProvider != null;
        this.mUserPreferencesProvider = mUserPreferencesProvider;
        assert mHelpProvider != null;
        this.mHelpProvider = mHelpProvider;
    }

    /**
     * Static entry point whose parameter list matches the constructor one to one. It adds no
     * checks of its own, so the same null rule applies.
     */
    public static MembersInjector<ActivityBrandedHome> create(
            Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
            Provider<DeviceInfo> mDeviceInfoProvider,
            Provider<AppInfo> mAppInfoProvider,
            Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
            Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
            Provider<StorageLocation> mStorageLocationProvider,
            Provider<LoginController> mLoginControllerProvider,
            Provider<AccountData> mAccountDataProvider,
            Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
            Provider<InstallReferrer> mInstallReferrerProvider,
            Provider<UserPreferences> mUserPreferencesProvider,
            Provider<MCHelp> mHelpProvider) {
        return new ActivityBrandedHome_MembersInjector(
                mImageLoaderStaticProvider,
                mDeviceInfoProvider,
                mAppInfoProvider,
                mAnalyticsSuiteProvider,
                mStartReadMagazineUtilProvider,
                mStorageLocationProvider,
                mLoginControllerProvider,
                mAccountDataProvider,
                mPurchaseClickObserverProvider,
                mInstallReferrerProvider,
                mUserPreferencesProvider,
                mHelpProvider);
    }

    @Override
    public void injectMembers(ActivityBrandedHome instance) {
        // A null instance is rejected with a message before any provider is touched, so no get()
        // runs on a failed call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields go through the base class's helpers, which receive the provider itself
        // rather than an already obtained value.
        BaseActivity_MembersInjector.injectMImageLoaderStatic(
                instance, mImageLoaderStaticProvider);
        BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
        BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
        BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
        BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
                instance, mStartReadMagazineUtilProvider);
        // Own fields are assigned in declaration order. If a provider throws, the fields after it
        // stay unset while the earlier ones keep their new values.
        instance.mStorageLocation = mStorageLocationProvider.get();
        instance.mLoginController = mLoginControllerProvider.get();
        instance.mAccountData = mAccountDataProvider.get();
        instance.mPurchaseClickObserver = mPurchaseClickObserverProvider.get();
        instance.mInstallReferrer = mInstallReferrerProvider.get();
        instance.mUserPreferences = mUserPreferencesProvider.get();
        instance.mHelp = mHelpProvider.get();
    }

    /**
     * Sets only mUserPreferences, from one get() call. Unlike injectMembers it does not check the
     * instance, so a null instance fails with a NullPointerException on the field write.
     */
    public static void injectMUserPreferences(
            ActivityBrandedHome instance, Provider<UserPreferences> mUserPreferencesProvider) {
        instance.mUserPreferences = mUserPreferencesProvider.get();
    }

    /**
     * Follows the same single-field pattern for mHelp. Only these two of the seven own fields have
     * such a helper.
     */
    public static void injectMHelp(
            ActivityBrandedHome instance, Provider<MCHelp> mHelpProvider) {
        instance.mHelp = mHelpProvider.get();
    }
}
