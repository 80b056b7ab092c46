/*
 * Dagger MembersInjector that fills ActivityWelcomeTourBranded's @Inject fields. The five fields
 * declared on BaseActivity are set through BaseActivity_MembersInjector's static helpers, and then
 * the two declared on the activity itself are read directly from their providers. Providers are
 * held rather than values, so each injectMembers call asks them again; whether that yields a new
 * or a shared object depends on each provider's binding.
 */
package com.dorvavo.magclonerbase.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; none of them is called until injectMembers or a static
 * helper runs.
 */
public final class ActivityWelcomeTourBranded_MembersInjector implements MembersInjector<ActivityWelcomeTourBranded> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<SubscriptionPricing> mSubscriptionPricingProvider;

  public ActivityWelcomeTourBranded_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<SubscriptionPricing> mSubscriptionPricingProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mSubscriptionPricingProvider = mSubscriptionPricingProvider;
  }

  /**
   * Same as the constructor, exposed as a static factory that returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<ActivityWelcomeTourBranded> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<SubscriptionPricing> mSubscriptionPricingProvider) {
    return new ActivityWelcomeTourBranded_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mAccountDataProvider,
        mSubscriptionPricingProvider);
  }

  @Override
  public void injectMembers(ActivityWelcomeTourBranded instance) {
    // A null instance is refused up front with a clear message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are set through its injector's helpers because they are declared
    // there; they are filled before the activity's own two fields.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // mAccountData and mSubscriptionPricing are package-visible, which lets this class in the same
    // package assign them directly.
    instance.mAccountData = mAccountDataProvider.get();
    instance.mSubscriptionPricing = mSubscriptionPricingProvider.get();
  }

  /**
   * Single-field helpers that let an injector for a subclass of ActivityWelcomeTourBranded set
   * these fields the same way injectMembers sets BaseActivity's fields.
   */
  public static void injectMAccountData(
      ActivityWelcomeTourBranded instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMSubscriptionPricing(
      ActivityWelcomeTourBranded instance,
      Provider<SubscriptionPricing> mSubscriptionPricingProvider) {
    instance.mSubscriptionPricing = mSubscriptionPricingProvider.get();
  }
}
