/*
 * Wires the app's dependency graph: a Builder gathers modules, the private constructor turns each
 * binding into a Provider or MembersInjector field, and inject, provide and plus calls serve
 * objects from those fields. Most app-level bindings sit behind DoubleCheck, which builds on the
 * first get() and returns that object afterwards; the others call their module or constructor
 * again on every get(). Activity, view and reader components build their own injectors but read
 * the outer fields by name, so they share the app-level singletons. Each provider must be assigned
 * before a factory receives it, since the factory stores the reference it is given.
 */
package com.dorvavo.base.di.components;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.RequestQueue;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.Gson;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.application.BaseApplication_MembersInjector;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ActivityModule_ProvideIssueStartChoiceFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLayoutInflaterFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLibraryUtilsFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideStartReadMagazineUtilFactory;
import com.dorvavo.base.di.modules.AnalyticsModule;
import com.dorvavo.base.di.modules.AnalyticsModule_ProvideAnalyticsSuiteFactory;
import com.dorvavo.base.di.modules.AnalyticsModule_ProvideGoogleAnalyticsFactory;
import com.dorvavo.base.di.modules.AppIndexModule;
import com.dorvavo.base.di.modules.AppIndexModule_ProvidePmAppIndexingFactory;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.AppModule_ProvideAccountManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideActivityManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideApplicationFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideAudioManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideBookmarksFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideContentResolvedFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideDbArticlesFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideInputMethodManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideNotificationManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideResourcesFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.dorvavo.base.di.modules.AppRequestsModule;
import com.dorvavo.base.di.modules.AppRequestsModule_ProvideAppRequestsFactory;
import com.dorvavo.base.di.modules.DownloaderModule;
import com.dorvavo.base.di.modules.DownloaderModule_ProvideCustomIssueDownloadFactory;
import com.dorvavo.base.di.modules.DownloaderModule_ProvideIssueDownloadNotificationsFactory;
import com.dorvavo.base.di.modules.DownloaderModule_ProvidePrintIssueDownloadFactory;
import com.dorvavo.base.di.modules.EpubModule;
import com.dorvavo.base.di.modules.EpubModule_ProviderReaderOptionsFactory;
import com.dorvavo.base.di.modules.FileModule;
import com.dorvavo.base.di.modules.FileModule_ProvideExternalStorageFactory;
import com.dorvavo.base.di.modules.FileModule_ProvideFileToolsFactory;
import com.dorvavo.base.di.modules.FileModule_ProvideStorageLocationFactory;
import com.dorvavo.base.di.modules.FilteringModule;
import com.dorvavo.base.di.modules.FilteringModule_ProvideFilteringFactory;
import com.dorvavo.base.di.modules.FirebaseModule;
import com.dorvavo.base.di.modules.FirebaseModule_ProvideRemoteConfigFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideDecodebitmapFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideDiskLruImageCacheFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideFilePathBuilderFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideGalleryImageUtilsFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideImageLoaderStaticFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideLruCacheFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideMCImageLoaderFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideThumbnailCacheFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideThumbnailImageLoaderFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideVolleyCacheFactory;
import com.dorvavo.base.di.modules.InfoModule;
import com.dorvavo.base.di.modules.InfoModule_ProvideAppInfoFactory;
import com.dorvavo.base.di.modules.InfoModule_ProvideDeviceInfoFactory;
import com.dorvavo.base.di.modules.InfoModule_ProvideServerAppInfoFactory;
import com.dorvavo.base.di.modules.IssueCacheModule;
import com.dorvavo.base.di.modules.IssueCacheModule_ProvideGsonFactory;
import com.dorvavo.base.di.modules.IssueCacheModule_ProvideJsonDbFactory;
import com.dorvavo.base.di.modules.IssueCacheModule_ProvideLocalIssueCacheFactory;
import com.dorvavo.base.di.modules.LocalModule;
import com.dorvavo.base.di.modules.LocalModule_ProvideArchivedItemsFactory;
import com.dorvavo.base.di.modules.NetworkingModule;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideAnalyticsEndpointFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideDefaultParamsInterceptorFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideOkHttpClientFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvidePmEndpointFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideRetrofitFactory;
import com.dorvavo.base.di.modules.NotificationsModule;
import com.dorvavo.base.di.modules.PreferenceModule;
import com.dorvavo.base.di.modules.PreferenceModule_ProvideMCPreferencesFactory;
import com.dorvavo.base.di.modules.PreferenceModule_ProvidePreferenceLoaderFactory;
import com.dorvavo.base.di.modules.PreferenceModule_ProvideReaderPreferencesFactory;
import com.dorvavo.base.di.modules.PreferenceModule_ProvideUserPreferencesFactory;
import com.dorvavo.base.di.modules.PurchasingModule;
import com.dorvavo.base.di.modules.PurchasingModule_ProvideAmazonPurchasingFactory;
import com.dorvavo.base.di.modules.PurchasingModule_ProvideGooglePurchasingFactory;
import com.dorvavo.base.di.modules.PurchasingModule_ProvideIapHelperFactory;
import com.dorvavo.base.di.modules.PushModule;
import com.dorvavo.base.di.modules.PushModule_ProvideAmazonPushSetupFactory;
import com.dorvavo.base.di.modules.PushModule_ProvideGooglePushSetupFactory;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.di.modules.ReaderModule_ProvideGetBitmapFactory;
import com.dorvavo.base.di.modules.ReaderModule_ProvideOrientationUtilFactory;
import com.dorvavo.base.di.modules.ReaderModule_ProvidePickerViewsFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule;
import com.dorvavo.base.di.modules.ReaderRequestsModule_ProvideReaderRequestsFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule_ProvideRequestBuilderFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule_ProvideServerDataCustomBuildFactory;
import com.dorvavo.base.di.modules.ShareModule;
import com.dorvavo.base.di.modules.ShareModule_ProvideShareFactory;
import com.dorvavo.base.di.modules.StoreModule;
import com.dorvavo.base.di.modules.StoreModule_ProvideHomepageTargetingFactory;
import com.dorvavo.base.di.modules.StoreModule_ProvidePricingFactory;
import com.dorvavo.base.di.modules.StoreModule_ProvidePurchaseClickObseverFactory;
import com.dorvavo.base.di.modules.StoreModule_ProvideSetCardItemsFactory;
import com.dorvavo.base.di.modules.UserDataModule;
import com.dorvavo.base.di.modules.UserDataModule_ProvideAccountDataFactory;
import com.dorvavo.base.di.modules.UtilsModule;
import com.dorvavo.base.di.modules.UtilsModule_ProvideHelpFactory;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.base.di.modules.ViewModule_ProvideLayoutInflaterFactory;
import com.dorvavo.base.di.modules.VolleyModule;
import com.dorvavo.base.di.modules.VolleyModule_ProvideRequestQueueFactory;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.base.notifications.NotificationUtils_Factory;
import com.dorvavo.base.notifications.NotificationUtils_MembersInjector;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.base.utils.PmImageResources;
import com.dorvavo.base.utils.PmImageResources_Factory;
import com.dorvavo.base.utils.StringUtils_Factory;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.tools.SearchTask_Factory;
import com.dorvavo.epubreader.tools.XmlParser_Factory;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubImagesPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.EpubImagesPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubMainPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.EpubMainPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.SearchActivity;
import com.dorvavo.epubreader.ui.activities.SearchActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.SearchPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.SearchPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.fragments.ArticlePresenter_Factory;
import com.dorvavo.epubreader.ui.fragments.ArticlePresenter_MembersInjector;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions_MembersInjector;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle_MembersInjector;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.epubreader.ui.views.WebViewSearch_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.account.LoginController_Factory;
import com.dorvavo.magclonerbase.account.LoginController_MembersInjector;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.account.LoginTools_Factory;
import com.dorvavo.magclonerbase.account.LoginTools_MembersInjector;
import com.dorvavo.magclonerbase.adapters.BookmarksAdapter;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter_MembersInjector;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter_MembersInjector;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter_MembersInjector;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter_MembersInjector;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.analytics.InstallReferrer_Factory;
import com.dorvavo.magclonerbase.analytics.InstallReferrer_MembersInjector;
import com.dorvavo.magclonerbase.billingutils.IabHelper;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.databases.SpecialIssues;
import com.dorvavo.magclonerbase.databases.SpecialIssues_Factory;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.pm.readonly.FragmentReadOnlyLogin;
import com.dorvavo.magclonerbase.pm.readonly.FragmentReadOnlyLogin_MembersInjector;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryIssuesFragment;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryIssuesFragment_MembersInjector;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryTitles;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryTitles_MembersInjector;
import com.dorvavo.magclonerbase.pm.search.SearchSuggestionsAdapter;
import com.dorvavo.magclonerbase.pm.search.SearchSuggestionsAdapter_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmOnDevice;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmOnDevice_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitle;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleAmazon;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleAmazon_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleGoogle;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleGoogle_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitle_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PMPoints;
import com.dorvavo.magclonerbase.pm.views.PMMySubscriptions;
import com.dorvavo.magclonerbase.pm.views.PMMySubscriptions_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PmFeaturedScrollingList;
import com.dorvavo.magclonerbase.pm.views.PmFeaturedScrollingList_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PMPoints_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PmRatingCard;
import com.dorvavo.magclonerbase.pm.views.PmRatingCard_MembersInjector;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing_Factory;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.push.PushNotification_Factory;
import com.dorvavo.magclonerbase.push.PushNotification_MembersInjector;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler_MembersInjector;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver_MembersInjector;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBasePresenter;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBasePresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBasePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmAmazonActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmAmazonActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBasePresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmGoogleActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmGoogleActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter_Factory;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentrePresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentrePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewPresenter_Factory;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.dialogs.HelpDialog;
import com.dorvavo.magclonerbase.ui.dialogs.HelpDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentAmazonHome;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentAmazonHome_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHome;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHome_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentHomeBase;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentHomeBase_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryInject;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryInject_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedPresenter;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmPresenter;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenterSubscriptions_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenterSubscriptions_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.FragmentBaseStoreIssues;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.FragmentBaseStoreIssues_MembersInjector;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase_MembersInjector;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerPM;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerPM_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloadingPresenter;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloadingPresenter_Factory;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssueAdapter_Factory;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssueAdapter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssuePresenter_Factory;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssuePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptionsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptionsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter_Factory;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues_Factory;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues_MembersInjector;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerbase.views.EndOfPreviewView;
import com.dorvavo.magclonerbase.views.EndOfPreviewView_MembersInjector;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerbase.views.IssuePinProgress_MembersInjector;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView_MembersInjector;
import com.dorvavo.magclonerbase.views.cards.PmCardView;
import com.dorvavo.magclonerbase.views.cards.PmCardView_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool_Factory;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader_Factory;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.activities.ReaderBaseActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderBaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity_MembersInjector;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomPresenter_Factory;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity_MembersInjector;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintPresenter_Factory;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintTextEpubPresenter_Factory;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintTextEpubPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailCache;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController_MembersInjector;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController_MembersInjector;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage_MembersInjector;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerBase;
import com.dorvavo.magclonerreader.reader.picker.PickerBase_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;
import com.dorvavo.magclonerreader.reader.picker.PickerButton_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioViewPresenter_Factory;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioViewPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoViewPresenter_Factory;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoViewPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView_MembersInjector;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity_MembersInjector;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.reader.views.MagazinePage_MembersInjector;
import com.dorvavo.magclonerreader.reader.views.MagazineView;
import com.dorvavo.magclonerreader.reader.views.MagazineView_MembersInjector;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem_MembersInjector;
import com.dorvavo.magclonerreader.retrofit.DefaultParamsInterceptor;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.search.ActivitySearchBase;
import com.dorvavo.magclonerreader.search.ActivitySearchBase_MembersInjector;
import com.dorvavo.magclonerreader.search.FragmentSearchIssue;
import com.dorvavo.magclonerreader.search.FragmentSearchIssue_MembersInjector;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts_Factory;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts_MembersInjector;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.ReaderUtils_Factory;
import com.dorvavo.magclonerreader.utils.ReaderUtils_MembersInjector;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.magclonerreader.utils.Share;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut_MembersInjector;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component for the whole application. It holds one Provider or MembersInjector per
 * binding, and the fields are filled in once by initialize before any component method can run. A
 * Provider here may return a shared instance or a fresh one on each get(), depending on how its
 * binding is scoped, so callers should not assume either.
 *
 * Generated dependency injection component.
 * Its initialize step wires up the providers and members injectors.
 *
 * Dagger-style component implementation: each inject(T) delegates to the MembersInjector field for
 * T, so a field left null by initialization fails with a NullPointerException on the first inject
 * call for that type.
 *
 * Component that holds the application-wide providers; the nested view component reads them when
 * it builds its own injectors.
 *
 * Top-level Dagger component for the app. It holds one nested implementation per subcomponent
 * interface shown here, ActivityComponent and ViewComponent, and each keeps its own injector and
 * provider fields.
 *
 * Implements AppComponent by holding one Provider or MembersInjector per dependency.
 * Application-wide providers live here, and the inner ActivityComponentImpl reads them directly as
 * enclosing-instance fields.
 *
 * Application-wide component. The providers held here are read by the nested components when they
 * initialize, so they must be assigned before any nested component is created.
 *
 * Implements AppComponent; instances come only from Builder.build(), which guarantees a non-null
 * instance of every module it keeps.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * More than twenty app-level factories take this provider, from the request queue to the
   * thumbnail cache, which is why it is the first assignment in initialize. DoubleCheck means
   * AppModule is asked for the Application once and that result is handed to every reader.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Read by NotificationUtils, AnalyticsSuite, the thumbnail loader, RestorePurchaseDialog and
   * several presenters and adapters. It is assigned just before the NotificationUtils injector,
   * its first reader in initialize, so nothing that reads it may move above that point.
   */
  private Provider<Resources> provideResourcesProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls AppModule again. Its only reader is the
   * HomeBasePresenter injector, and that presenter is itself cached, so in the shown wiring this
   * provider is asked once, when the presenter is first built.
   */
  private Provider<ContentResolver> provideContentResolvedProvider;

  /**
   * AppModule is its only input. AnalyticsSuite, InstallReferrer, ReaderUtils, HomeBasePresenter
   * and the activity component's SpecialIssues all receive this same cached object.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Read only by the AnalyticsSuite factory, so it is built lazily from the Application the first
   * time AnalyticsSuite is requested, and never earlier.
   */
  private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

  /**
   * Built from the Application and the shared OkHttpClient. ReaderRequests, AppRequests and the
   * unscoped MCImageLoader all take this provider, so every one of them receives the same queue
   * object.
   */
  private Provider<RequestQueue> provideRequestQueueProvider;

  /**
   * Unscoped memory-cache provider whose only reader is the VolleyCache factory. Because
   * VolleyCache is cached, this module method runs once per component; a new direct reader would
   * trigger a fresh module call on each of its get() calls.
   */
  private Provider<LruCache<String, Bitmap>> provideLruCacheProvider;

  /**
   * Unscoped, but read only by the ImageLoaderStatic factory, which is cached, so one loader is
   * built when ImageLoaderStatic is first needed. Any new direct reader would call the module
   * again on every get().
   */
  private Provider<MCImageLoader> provideMCImageLoaderProvider;

  /**
   * Created once from the Application, MCPreferences and ExternalStorage, using whatever those
   * three return on first use. FilePathBuilder, Help, Share, the disk image cache and many
   * fragment injectors read this one object.
   */
  private Provider<StorageLocation> provideStorageLocationProvider;

  /**
   * Not cached: FileTools, both issue downloaders and three picker views each trigger their own
   * module call. FileTools and the downloaders are singletons, so they keep the instance they
   * received first, while each picker injection asks again.
   */
  private Provider<GalleryImageUtils> provideGalleryImageUtilsProvider;

  /**
   * Built from the Application and ActivityManager. It is the most widely read binding in this
   * class and its nested components, and the one returned directly by provideDeviceInfo().
   */
  private Provider<DeviceInfo> provideDeviceInfoProvider;

  /**
   * Comes from the PreferenceLoader. Nothing in the app-level initialize reads it; its readers are
   * both navigation drawers and the store, title and branded-home fragment injectors.
   */
  private Provider<UserPreferences> provideUserPreferencesProvider;

  /**
   * Depends only on the Application, so it can be built without the rest of the graph. More than a
   * dozen app-level factories and many nested injectors take it, including RemoteConfig, whose
   * factory needs nothing else.
   */
  private Provider<AppInfo> provideAppInfoProvider;

  /**
   * Assigned last because only the view component's WebViewSearch injector reads it, and nested
   * components are created only after this constructor has finished.
   */
  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  /**
   * Built from the Application, AppInfo and AccountData. ReaderRequests and AppRequests both take
   * this provider, so they receive the same cached builder object.
   */
  private Provider<RequestBuilder> provideRequestBuilderProvider;

  /**
   * Nine-input singleton at the centre of the graph: Application, request queue, JsonDB, AppInfo,
   * DeviceInfo, RequestBuilder, AccountData, PmEndpoint and MCPreferences. FileTools, both
   * downloaders, ServerDataCustomBuild, ReaderUtils, ContentsController and most fragment
   * injectors depend on it.
   */
  private Provider<ReaderRequests> provideReaderRequestsProvider;

  /**
   * Preferences object from the PreferenceLoader. ReaderRequests, StorageLocation, AnalyticsSuite,
   * AppRequests, Help, GooglePushSetup, HomepageTargeting and several views and fragments read
   * this one instance.
   */
  private Provider<MCPreferences> provideMCPreferencesProvider;

  /**
   * Also from the PreferenceLoader. FileTools, both issue downloaders, the reader's
   * OrientationUtil, the text EPUB presenter and the reader activity injectors use it.
   */
  private Provider<ReaderPreferences> provideReaderPreferencesProvider;

  /**
   * Single source for eight preference-backed bindings: ServerAppInfo, AccountData, MCPreferences,
   * ReaderPreferences, ReaderOptions, UserPreferences, ArchivedItems and Pricing, so it is
   * assigned before any of them.
   */
  private Provider<PreferenceLoader> providePreferenceLoaderProvider;

  private MembersInjector<BaseApplication> baseApplicationMembersInjector;

  /**
   * Assigned only after its injector and read only by the HomeBasePresenter injector. Being
   * unscoped, each get() constructs an InstallReferrer and injects AppRequests and
   * SharedPreferences into it.
   */
  private Provider<InstallReferrer> installReferrerProvider;

  /**
   * Shared by inject(InstallReferrer) and installReferrerProvider, so an object created elsewhere
   * and one built by the factory both receive the same two bindings.
   */
  private MembersInjector<InstallReferrer> installReferrerMembersInjector;

  /**
   * Takes the Application, AppRequests and MCPreferences. Read by FragmentPmHome and by the
   * BrandedFragmentGoogleHome injector in the activity component.
   */
  private Provider<GooglePushSetup> provideGooglePushSetupProvider;

  /**
   * Derived from the PreferenceLoader and itself an input to AccountData, so it must be assigned
   * before the AccountData provider; otherwise that factory would keep a null reference.
   */
  private Provider<ServerAppInfo> provideServerAppInfoProvider;

  /**
   * Built from the Application. ReaderRequests, AppRequests and LocalIssueCache all receive this
   * one store object.
   */
  private Provider<JsonDB> provideJsonDbProvider;

  /**
   * Depends on ReaderRequests, FileTools and OkHttpClient. The start-read utility, LibraryUtils,
   * store and library fragments, popups and the custom reader presenter all read it, although
   * inject(ServerDataCustomBuild) itself sets nothing.
   */
  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

  /**
   * DoubleCheck around a factory that applies pushNotificationMembersInjector, so the first get()
   * constructs and injects one PushNotification, which the GCM receiver, the ADM handler and the
   * home activities then share.
   */
  private Provider<PushNotification> pushNotificationProvider;

  private MembersInjector<PushNotification> pushNotificationMembersInjector;

  private MembersInjector<GcmBroadcastReceiver> gcmBroadcastReceiverMembersInjector;

  private MembersInjector<MyADMMessageHandler> myADMMessageHandlerMembersInjector;

  /**
   * Unscoped decoder binding. GalleryImageUtils, ThumbnailImageLoader and the reader component's
   * GetBitmap each trigger their own module call through it.
   */
  private Provider<BinToBitmap> provideDecodebitmapProvider;

  /**
   * Thumbnail memory cache built from the Application; ThumbnailImageLoader is its only reader, so
   * it is created when that loader is first requested.
   */
  private Provider<ThumbnailCache> provideThumbnailCacheProvider;

  /**
   * Combines ThumbnailCache, the bitmap decoder and Resources. The reader adapters in the view
   * component, MCBaseAdapter and the reader activity injectors share it.
   */
  private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;

  /**
   * Built from the Application, NotificationManager, ImageLoaderStatic and NotificationUtils. Both
   * issue downloaders and the download service share this instance.
   */
  private Provider<IssueDownloadNotifications> provideIssueDownloadNotificationsProvider;

  /**
   * Eleven inputs: the ten the custom downloader takes plus the EpubDownloader provider. The
   * download service injector is its reader.
   */
  private Provider<PrintIssueDownload> providePrintIssueDownloadProvider;

  /**
   * Same inputs as the print downloader except EpubDownloader; also cached, so the service
   * injector always gets one object.
   */
  private Provider<CustomIssueDownload> provideCustomIssueDownloadProvider;

  /**
   * Unscoped, so each get() constructs an EpubDownloader and runs epubDownloaderMembersInjector on
   * it. PrintIssueDownload, EpubMainPresenter, LibraryUtils and ReaderPrintTextEpubPresenter each
   * pull from it.
   */
  private Provider<EpubDownloader> epubDownloaderProvider;

  private MembersInjector<EpubDownloader> epubDownloaderMembersInjector;

  private MembersInjector<IssueDownloadService> issueDownloadServiceMembersInjector;

  /**
   * Built from the PreferenceLoader and ServerAppInfo. RequestBuilder, ReaderRequests,
   * AppRequests, AnalyticsSuite and many screens take it, so it is assigned before RequestBuilder.
   */
  private Provider<AccountData> provideAccountDataProvider;

  /**
   * Two-level image cache from the unscoped memory and disk cache providers. Being cached here,
   * both inputs are built once, when the first image loader needs VolleyCache.
   */
  private Provider<VolleyCache> provideVolleyCacheProvider;

  /**
   * DoubleCheck-wrapped, so every home activity injected through any activity component receives
   * this one presenter and any state it holds, not a per-activity copy.
   */
  private Provider<HomeBasePresenter> homeBasePresenterProvider;

  private MembersInjector<HomeBasePresenter> homeBasePresenterMembersInjector;

  /**
   * Unscoped; LocalIssueCache is its only reader, so one Gson is created when that cache is first
   * built.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Read only by LoginRegisterActivity and GiftActivationActivity in the activity component.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * From the PreferenceLoader. Both purchasing singletons, PmCardView, the card adapters and the
   * store and title list fragments share it.
   */
  private Provider<Pricing> providePricingProvider;

  /**
   * Built from the Application and AppInfo and read only by GooglePurchasing; AmazonPurchasing
   * does not take it.
   */
  private Provider<IabHelper> provideIapHelperProvider;

  /**
   * Takes the Application, AppRequests, IapHelper, AnalyticsSuite and Pricing. Injected into
   * HomePmGoogleActivity, BrandedFragmentGoogleHome and FragmentPmStoreTitleGoogle.
   */
  private Provider<GooglePurchasing> provideGooglePurchasingProvider;

  /**
   * Takes only the Application; FragmentPmHome is its one reader.
   */
  private Provider<AmazonPushSetup> provideAmazonPushSetupProvider;

  /**
   * Same shape as GooglePurchasing but with AppInfo in place of IapHelper. Read by
   * HomePmAmazonActivity and the Amazon-named home and store title fragments.
   */
  private Provider<AmazonPurchasing> provideAmazonPurchasingProvider;

  /**
   * Built from AppRequests. The home activities and the Amazon-named home and store title
   * fragments read it.
   */
  private Provider<PurchaseClickObserver> providePurchaseClickObseverProvider;

  /**
   * Built from NetworkingModule alone, not from the Retrofit or OkHttpClient providers.
   * AnalyticsSuite is its only reader.
   */
  private Provider<AnalyticsEndpoint> provideAnalyticsEndpointProvider;

  /**
   * Nine inputs: Application, AppInfo, AccountData, MCPreferences, GoogleAnalytics, Resources,
   * SharedPreferences, AnalyticsEndpoint and RemoteConfig. It is read by PushNotification, the
   * purchasing singletons and most activity and fragment injectors.
   */
  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  /**
   * Built from AppInfo. AnalyticsSuite, the subscriptions store presenter and the store and
   * branded-home fragment injectors read it.
   */
  private Provider<RemoteConfigImpl> provideRemoteConfigProvider;

  private MembersInjector<WelcomeTourAnimatedView> welcomeTourAnimatedViewMembersInjector;

  /**
   * Built from MCPreferences and AccountData; only FragmentPmHome reads it.
   */
  private Provider<HomepageTargeting> provideHomepageTargetingProvider;

  private MembersInjector<RestorePurchaseDialog> restorePurchaseDialogMembersInjector;

  private MembersInjector<ClientLoginDialog> clientLoginDialogMembersInjector;

  /**
   * Paired with the raw provider below: the provider hands it to the presenter factory, so this
   * injector runs only when that factory builds the presenter.
   */
  private MembersInjector epubMainPresenterMembersInjector;

  /**
   * DoubleCheck makes one presenter for the whole app; every EpubMainActivity injected through any
   * activity component receives that same object.
   */
  private Provider epubMainPresenterProvider;

  private MembersInjector<LoginController> loginControllerMembersInjector;

  /**
   * Unscoped; each get() builds a LoginController and injects AppInfo, AccountData, AppRequests
   * and DeviceInfo. Its only reader is the HomeBasePresenter injector.
   */
  private Provider<LoginController> loginControllerProvider;

  /**
   * ReaderOptions from the PreferenceLoader. The text-options dialog, BaseEpubPresenter,
   * FragmentArticle and the EPUB activity injectors read it.
   */
  private Provider<ReaderOptions> providerReaderOptionsProvider;

  private MembersInjector<DialogFragmentTextOptions> dialogFragmentTextOptionsMembersInjector;

  /**
   * One client for the graph, built from NetworkingModule alone. The request queue, gallery utils,
   * both downloaders, EpubDownloader and ServerDataCustomBuild read it; the Retrofit factory does
   * not.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Built from the default-params interceptor and AppInfo, not from the OkHttpClient provider.
   * PmEndpoint is its only reader.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Created from the Retrofit provider alone. ReaderRequests, ReaderUtils, HomeBasePresenter and
   * the login, terms, marketing and gift presenters take it.
   */
  private Provider<PmEndpoint> providePmEndpointProvider;

  /**
   * Built from AppInfo and the Application; Retrofit is its only reader.
   */
  private Provider<DefaultParamsInterceptor> provideDefaultParamsInterceptorProvider;

  /**
   * Same inputs as ReaderRequests except PmEndpoint. It is a separate singleton that most screen
   * injectors take alongside ReaderRequests.
   */
  private Provider<AppRequests> provideAppRequestsProvider;

  /**
   * Kept here but also read by each activity component to build loginRegisterPresenterProvider, so
   * the app-level inject call and the activity-level factory fill the same nine bindings.
   */
  private MembersInjector<LoginRegisterPresenter> loginRegisterPresenterMembersInjector;

  /**
   * Read only by the StorageLocation factory.
   */
  private Provider<ExternalStorage> provideExternalStorageProvider;

  /**
   * Four inputs: ReaderPreferences, ReaderRequests, GalleryImageUtils and FilePathBuilder.
   * LocalIssueCache depends on it, so FileTools must be assigned first.
   */
  private Provider<FileTools> provideFileToolsProvider;

  /**
   * Built from the Application, AppInfo, MCPreferences, AccountData and StorageLocation.
   * HelpDialog, PmRatingCard, the PM home activities and the library screens share it.
   */
  private Provider<MCHelp> provideHelpProvider;

  private MembersInjector<HelpDialog> helpDialogMembersInjector;

  /**
   * Built from the Application, AppInfo and StorageLocation. The store and branded-home fragments,
   * the reader activities and PopupIssuePresenter read it.
   */
  private Provider<Share> provideShareProvider;

  /**
   * Second input to DeviceInfo and read nowhere else, which is why it is assigned just before that
   * provider.
   */
  private Provider<ActivityManager> provideActivityManagerProvider;

  /**
   * Wraps VolleyCache and the MCImageLoader. It is the commonest binding in the activity and view
   * injectors and an input to IssueDownloadNotifications.
   */
  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  /**
   * Built from the Application; read by the category and store title fragment injectors.
   */
  private Provider<PmAppIndexing> providePmAppIndexingProvider;

  private MembersInjector<ContentsController> contentsControllerMembersInjector;

  /**
   * Built only from StorageLocation. FileTools, EpubDownloader, both downloaders, the reader
   * adapters and GetBitmap read it.
   */
  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  /**
   * Unscoped and read only by VolleyCache, so one disk cache is created when that cache is first
   * built.
   */
  private Provider<DiskLruImageCache> provideDiskLruImageCacheProvider;

  /**
   * From the PreferenceLoader. LibraryUtils, the library fragments, PmHomepageLatestIssues and the
   * card adapters read it.
   */
  private Provider<ArchivedItems> provideArchivedItemsProvider;

  /**
   * Built from the Application. PmCardView, the card adapters and PmTitleInfoFragment share it.
   */
  private Provider<SetCardItems> provideSetCardItemsProvider;

  /**
   * Read by the NotificationUtils injector, IssueDownloadNotifications and the download service
   * injector.
   */
  private Provider<NotificationManager> provideNotificationManagerProvider;

  /**
   * Used only by the audio and video picker presenter injectors in the view component.
   */
  private Provider<AudioManager> provideAudioManagerProvider;

  private MembersInjector<ReaderUtils> readerUtilsMembersInjector;

  /**
   * DoubleCheck around a factory applying the injector above, so one ReaderUtils holding
   * SharedPreferences, ReaderRequests, DeviceInfo, AccountData and PmEndpoint serves
   * ArticlePagerActivity and all three reader activity injectors.
   */
  private Provider<ReaderUtils> readerUtilsProvider;

  /**
   * Built from DeviceInfo. Store, library and home fragments read it, as do two view inject
   * methods that create their injectors on every call.
   */
  private Provider<Filtering> provideFilteringProvider;

  private MembersInjector<NotificationUtils> notificationUtilsMembersInjector;

  /**
   * Unscoped; each get() constructs and injects a new NotificationUtils.
   * IssueDownloadNotifications keeps the one it receives, while each PushNotification injection
   * asks again.
   */
  private Provider<NotificationUtils> notificationUtilsProvider;

  /**
   * Cached binding with no inputs; BaseIssueCardRecyclerAdapter is its one reader.
   */
  private Provider<PmImageResources> pmImageResourcesProvider;

  /**
   * Read only by ReaderPrintTextEpubPresenter in the reader component.
   */
  private Provider<DBArticles> provideDbArticlesProvider;

  /**
   * Depends on JsonDB, Gson and FileTools. Both downloaders, EpubDownloader, EpubMainPresenter,
   * the start-read utility, login and gift presenters and LogoutPresenter use it.
   */
  private Provider<LocalIssueCache> provideLocalIssueCacheProvider;

  /**
   * From AppModule. The thumbnail adapter, the three bookmark presenters, BookmarksController and
   * LogoutPresenter read it.
   */
  private Provider<DBBookmarks> provideBookmarksProvider;

  /**
   * The whole wiring runs inside the constructor, so by the time build() returns every field above
   * is set and nested components can safely read them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder starts with every module field null; appModule is the one that build()
   * refuses to default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order. The factories and DoubleCheck wrappers only store
   * references, so no bound object is built here; construction happens on the first get() or
   * inject call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Passing builder.appModule captures the module instance at this moment, so a setter called on
    // the Builder after build() cannot change this component.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // Assigned before the request queue, the first factory to receive it; moving it lower would
    // hand that factory a null reference that fails on its first get().
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideOkHttpClientFactory.create(builder.networkingModule));
    // The queue factory stores the Application and OkHttpClient providers and calls them only on
    // its own first get(), so both are built lazily alongside it.
    this.provideRequestQueueProvider =
        DoubleCheck.provider(
            VolleyModule_ProvideRequestQueueFactory.create(
                builder.volleyModule, provideApplicationProvider, provideOkHttpClientProvider));
    // JSON store needing only the Application; ReaderRequests, LocalIssueCache and AppRequests
    // further down take it.
    this.provideJsonDbProvider =
        DoubleCheck.provider(
            IssueCacheModule_ProvideJsonDbFactory.create(
                builder.issueCacheModule, provideApplicationProvider));
    // AppInfo is set early because the request builder, interceptor, ReaderRequests and
    // RemoteConfig below all read it.
    this.provideAppInfoProvider =
        DoubleCheck.provider(
            InfoModule_ProvideAppInfoFactory.create(
                builder.infoModule, provideApplicationProvider));
    // ActivityManager goes immediately before DeviceInfo, its only reader.
    this.provideActivityManagerProvider =
        DoubleCheck.provider(AppModule_ProvideActivityManagerFactory.create(builder.appModule));
    this.provideDeviceInfoProvider =
        DoubleCheck.provider(
            InfoModule_ProvideDeviceInfoFactory.create(
                builder.infoModule, provideApplicationProvider, provideActivityManagerProvider));
    // PreferenceLoader must precede ServerAppInfo, AccountData, MCPreferences and the other
    // preference-backed bindings.
    this.providePreferenceLoaderProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidePreferenceLoaderFactory.create(
                builder.preferenceModule, provideApplicationProvider));
    // Example trace: a first AccountData get() calls ServerAppInfo, which calls the
    // PreferenceLoader, which calls the Application provider; afterwards all four return their
    // cached objects.
    this.provideServerAppInfoProvider =
        DoubleCheck.provider(
            InfoModule_ProvideServerAppInfoFactory.create(
                builder.infoModule, providePreferenceLoaderProvider));
    // Follows PreferenceLoader and ServerAppInfo, both of which it takes.
    this.provideAccountDataProvider =
        DoubleCheck.provider(
            UserDataModule_ProvideAccountDataFactory.create(
                builder.userDataModule, providePreferenceLoaderProvider, provideServerAppInfoProvider));
    // Needs AppInfo and AccountData, so it sits after both and before ReaderRequests and
    // AppRequests.
    this.provideRequestBuilderProvider =
        DoubleCheck.provider(
            ReaderRequestsModule_ProvideRequestBuilderFactory.create(
                builder.readerRequestsModule,
                provideApplicationProvider,
                provideAppInfoProvider,
                provideAccountDataProvider));
    // Start of the network chain: interceptor, then Retrofit, then PmEndpoint, each taking the
    // provider assigned just before it.
    this.provideDefaultParamsInterceptorProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideDefaultParamsInterceptorFactory.create(
                builder.networkingModule, provideAppInfoProvider, provideApplicationProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideRetrofitFactory.create(
                builder.networkingModule,
                provideDefaultParamsInterceptorProvider,
                provideAppInfoProvider));
    // PmEndpoint must be set before ReaderRequests, whose factory takes it as the eighth input.
    this.providePmEndpointProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvidePmEndpointFactory.create(
                builder.networkingModule, provideRetrofitProvider));
    this.provideMCPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvideMCPreferencesFactory.create(
                builder.preferenceModule, providePreferenceLoaderProvider));
    // First get() asks each of the nine inputs in turn, so it can build the queue, OkHttpClient,
    // JsonDB, AppInfo, DeviceInfo, ActivityManager, RequestBuilder, AccountData, ServerAppInfo,
    // PreferenceLoader, the network chain and MCPreferences if none exist yet.
    this.provideReaderRequestsProvider =
        DoubleCheck.provider(
            ReaderRequestsModule_ProvideReaderRequestsFactory.create(
                builder.readerRequestsModule,
                provideApplicationProvider,
                provideRequestQueueProvider,
                provideJsonDbProvider,
                provideAppInfoProvider,
                provideDeviceInfoProvider,
                provideRequestBuilderProvider,
                provideAccountDataProvider,
                providePmEndpointProvider,
                provideMCPreferencesProvider));
    // Built directly after ReaderRequests, its only input.
    this.contentsControllerMembersInjector =
        ContentsController_MembersInjector.create(provideReaderRequestsProvider);
    this.provideReaderPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvideReaderPreferencesFactory.create(
                builder.preferenceModule, providePreferenceLoaderProvider));
    // ExternalStorage is assigned before StorageLocation, which takes it.
    this.provideExternalStorageProvider =
        DoubleCheck.provider(FileModule_ProvideExternalStorageFactory.create(builder.fileModule));
    // StorageLocation needs MCPreferences, so it must follow that assignment.
    this.provideStorageLocationProvider =
        DoubleCheck.provider(
            FileModule_ProvideStorageLocationFactory.create(
                builder.fileModule,
                provideApplicationProvider,
                provideMCPreferencesProvider,
                provideExternalStorageProvider));
    // Left unwrapped, unlike most neighbours; GalleryImageUtils, ThumbnailImageLoader and
    // GetBitmap each get a fresh module call.
    this.provideDecodebitmapProvider =
        ImageLoaderModule_ProvideDecodebitmapFactory.create(builder.imageLoaderModule);
    // Unwrapped; its three inputs are already set, and it must precede FileTools, which takes it.
    this.provideGalleryImageUtilsProvider =
        ImageLoaderModule_ProvideGalleryImageUtilsFactory.create(
            builder.imageLoaderModule,
            provideStorageLocationProvider,
            provideDecodebitmapProvider,
            provideOkHttpClientProvider);
    // FilePathBuilder needs only StorageLocation and must come before FileTools.
    this.provideFilePathBuilderProvider =
        DoubleCheck.provider(
            ImageLoaderModule_ProvideFilePathBuilderFactory.create(
                builder.imageLoaderModule, provideStorageLocationProvider));
    // Placed after ReaderRequests, GalleryImageUtils and FilePathBuilder, its last three inputs.
    this.provideFileToolsProvider =
        DoubleCheck.provider(
            FileModule_ProvideFileToolsFactory.create(
                builder.fileModule,
                provideReaderPreferencesProvider,
                provideReaderRequestsProvider,
                provideGalleryImageUtilsProvider,
                provideFilePathBuilderProvider));
    // Created just before LocalIssueCache, its only reader.
    this.provideGsonProvider =
        IssueCacheModule_ProvideGsonFactory.create(builder.issueCacheModule);
    // Needs JsonDB, Gson and FileTools; EpubDownloader and both downloaders below take this
    // provider.
    this.provideLocalIssueCacheProvider =
        DoubleCheck.provider(
            IssueCacheModule_ProvideLocalIssueCacheFactory.create(
                builder.issueCacheModule,
                provideJsonDbProvider,
                provideGsonProvider,
                provideFileToolsProvider));
    // NotificationManager must exist before the NotificationUtils injector and the notifications
    // singleton.
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(AppModule_ProvideNotificationManagerFactory.create(builder.appModule));
    // The memory and disk caches stay unwrapped; VolleyCache just after them is their only reader.
    this.provideLruCacheProvider =
        ImageLoaderModule_ProvideLruCacheFactory.create(
            builder.imageLoaderModule, provideApplicationProvider);
    this.provideDiskLruImageCacheProvider =
        ImageLoaderModule_ProvideDiskLruImageCacheFactory.create(
            builder.imageLoaderModule,
            provideApplicationProvider,
            provideStorageLocationProvider);
    // Caching VolleyCache means each of its two cache inputs is built once.
    this.provideVolleyCacheProvider =
        DoubleCheck.provider(
            ImageLoaderModule_ProvideVolleyCacheFactory.create(
                builder.imageLoaderModule,
                provideLruCacheProvider,
                provideDiskLruImageCacheProvider));
    // MCImageLoader needs the request queue and VolleyCache, both assigned above.
    this.provideMCImageLoaderProvider =
        ImageLoaderModule_ProvideMCImageLoaderFactory.create(
            builder.imageLoaderModule, provideRequestQueueProvider, provideVolleyCacheProvider);
    // ImageLoaderStatic keeps the MCImageLoader it receives, so the unwrapped loader provider is
    // asked once through this path.
    this.provideImageLoaderStaticProvider =
        DoubleCheck.provider(
            ImageLoaderModule_ProvideImageLoaderStaticFactory.create(
                builder.imageLoaderModule,
                provideVolleyCacheProvider,
                provideMCImageLoaderProvider));
    // Resources is set here because the NotificationUtils injector, next, is its first reader.
    this.provideResourcesProvider =
        DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule));
    // Injector before factory: NotificationUtils_Factory is handed this injector so each object it
    // constructs also gets its three members.
    this.notificationUtilsMembersInjector =
        NotificationUtils_MembersInjector.create(
            provideNotificationManagerProvider, provideResourcesProvider, provideAppInfoProvider);
    this.notificationUtilsProvider =
        NotificationUtils_Factory.create(notificationUtilsMembersInjector);
    // The notifications singleton takes NotificationUtils, so that factory must already be set.
    this.provideIssueDownloadNotificationsProvider =
        DoubleCheck.provider(
            DownloaderModule_ProvideIssueDownloadNotificationsFactory.create(
                builder.downloaderModule,
                provideApplicationProvider,
                provideNotificationManagerProvider,
                provideImageLoaderStaticProvider,
                notificationUtilsProvider));
    // EpubDownloader injector then factory; the print downloader below takes the factory.
    this.epubDownloaderMembersInjector =
        EpubDownloader_MembersInjector.create(
            provideFileToolsProvider,
            provideOkHttpClientProvider,
            provideLocalIssueCacheProvider,
            provideFilePathBuilderProvider);
    this.epubDownloaderProvider = EpubDownloader_Factory.create(epubDownloaderMembersInjector);
    // EpubDownloader is the one input here that the custom downloader below lacks.
    this.providePrintIssueDownloadProvider =
        DoubleCheck.provider(
            DownloaderModule_ProvidePrintIssueDownloadFactory.create(
                builder.downloaderModule,
                provideDeviceInfoProvider,
                provideReaderRequestsProvider,
                provideFileToolsProvider,
                provideLocalIssueCacheProvider,
                provideIssueDownloadNotificationsProvider,
                provideReaderPreferencesProvider,
                provideGalleryImageUtilsProvider,
                provideOkHttpClientProvider,
                epubDownloaderProvider,
                provideStorageLocationProvider,
                provideFilePathBuilderProvider));
    // Same list as the print downloader minus EpubDownloader, ten inputs in all.
    this.provideCustomIssueDownloadProvider =
        DoubleCheck.provider(
            DownloaderModule_ProvideCustomIssueDownloadFactory.create(
                builder.downloaderModule,
                provideDeviceInfoProvider,
                provideReaderRequestsProvider,
                provideFileToolsProvider,
                provideLocalIssueCacheProvider,
                provideIssueDownloadNotificationsProvider,
                provideReaderPreferencesProvider,
                provideGalleryImageUtilsProvider,
                provideOkHttpClientProvider,
                provideStorageLocationProvider,
                provideFilePathBuilderProvider));
    // The service injector needs both downloaders, so it follows them.
    this.issueDownloadServiceMembersInjector =
        IssueDownloadService_MembersInjector.create(
            providePrintIssueDownloadProvider,
            provideCustomIssueDownloadProvider,
            provideIssueDownloadNotificationsProvider,
            provideNotificationManagerProvider);
    // ReaderOptions from the PreferenceLoader, needed next by the text-options dialog injector.
    this.providerReaderOptionsProvider =
        DoubleCheck.provider(
            EpubModule_ProviderReaderOptionsFactory.create(
                builder.epubModule, providePreferenceLoaderProvider));
    this.dialogFragmentTextOptionsMembersInjector =
        DialogFragmentTextOptions_MembersInjector.create(providerReaderOptionsProvider);
    // GoogleAnalytics, SharedPreferences, AnalyticsEndpoint and RemoteConfig are assigned just
    // above AnalyticsSuite, which takes all four.
    this.provideGoogleAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideGoogleAnalyticsFactory.create(
                builder.analyticsModule, provideApplicationProvider));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(builder.appModule));
    this.provideAnalyticsEndpointProvider =
        DoubleCheck.provider(NetworkingModule_ProvideAnalyticsEndpointFactory.create(builder.networkingModule));
    this.provideRemoteConfigProvider =
        DoubleCheck.provider(FirebaseModule_ProvideRemoteConfigFactory.create(builder.firebaseModule, provideAppInfoProvider));
    // Nine providers in; building AnalyticsSuite for the first time can construct every one of
    // them that does not yet exist.
    this.provideAnalyticsSuiteProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsSuiteFactory.create(
                builder.analyticsModule,
                provideApplicationProvider,
                provideAppInfoProvider,
                provideAccountDataProvider,
                provideMCPreferencesProvider,
                provideGoogleAnalyticsProvider,
                provideResourcesProvider,
                provideSharedPreferencesProvider
                , provideAnalyticsEndpointProvider
                , provideRemoteConfigProvider
        ));
    // PushNotification injector needs AnalyticsSuite and NotificationUtils, both now set.
    this.pushNotificationMembersInjector =
        PushNotification_MembersInjector.create(
            provideAppInfoProvider,
            provideAnalyticsSuiteProvider,
            notificationUtilsProvider,
            provideApplicationProvider);
    // RestorePurchaseDialog takes ServerAppInfo, AppInfo, AccountData and Resources.
    this.restorePurchaseDialogMembersInjector =
        RestorePurchaseDialog_MembersInjector.create(
            provideServerAppInfoProvider,
            provideAppInfoProvider,
            provideAccountDataProvider,
            provideResourcesProvider);
    // Help needs StorageLocation and AccountData, both already assigned.
    this.provideHelpProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideHelpFactory.create(
                builder.utilsModule,
                provideApplicationProvider,
                provideAppInfoProvider,
                provideMCPreferencesProvider,
                provideAccountDataProvider,
                provideStorageLocationProvider));
    this.helpDialogMembersInjector = HelpDialog_MembersInjector.create(provideHelpProvider);
    // Eight inputs, ReaderRequests' list without PmEndpoint; many injectors below take it.
    this.provideAppRequestsProvider =
        DoubleCheck.provider(
            AppRequestsModule_ProvideAppRequestsFactory.create(
                builder.appRequestsModule,
                provideApplicationProvider,
                provideRequestQueueProvider,
                provideJsonDbProvider,
                provideAppInfoProvider,
                provideDeviceInfoProvider,
                provideRequestBuilderProvider,
                provideAccountDataProvider,
                provideMCPreferencesProvider));
    // Nine inputs, including an inline StringUtils factory that this injector keeps for every
    // call.
    this.loginRegisterPresenterMembersInjector =
        LoginRegisterPresenter_MembersInjector.create(
            provideAppRequestsProvider,
            provideAccountDataProvider,
            provideAppInfoProvider,
            provideLocalIssueCacheProvider,
            provideDeviceInfoProvider,
            provideAnalyticsSuiteProvider,
            provideResourcesProvider,
            StringUtils_Factory.create(),
            providePmEndpointProvider);
    // Client login dialog takes ServerAppInfo and AppInfo.
    this.clientLoginDialogMembersInjector =
        ClientLoginDialog_MembersInjector.create(
            provideServerAppInfoProvider, provideAppInfoProvider);
    // InstallReferrer injector is needed here, ahead of its factory lower down.
    this.installReferrerMembersInjector =
        InstallReferrer_MembersInjector.create(
            provideAppRequestsProvider, provideSharedPreferencesProvider);
    // DoubleCheck around the factory, so the injector above runs once, when the first
    // PushNotification is built.
    this.pushNotificationProvider =
        DoubleCheck.provider(
            PushNotification_Factory.create(pushNotificationMembersInjector));
    // ADM handler, GCM receiver and PM home activities share the PushNotification singleton
    // through this provider.
    this.myADMMessageHandlerMembersInjector =
        MyADMMessageHandler_MembersInjector.create(
            provideAppRequestsProvider, provideMCPreferencesProvider, pushNotificationProvider);
    // Welcome tour view needs ImageLoaderStatic only.
    this.welcomeTourAnimatedViewMembersInjector =
        WelcomeTourAnimatedView_MembersInjector.create(provideImageLoaderStaticProvider);
    // Application injector takes AppInfo alone.
    this.baseApplicationMembersInjector = BaseApplication_MembersInjector.create(provideAppInfoProvider);
    this.gcmBroadcastReceiverMembersInjector =
        GcmBroadcastReceiver_MembersInjector.create(pushNotificationProvider);
    // ServerDataCustomBuild needs ReaderRequests, FileTools and OkHttpClient, all assigned above.
    this.provideServerDataCustomBuildProvider =
        DoubleCheck.provider(
            ReaderRequestsModule_ProvideServerDataCustomBuildFactory.create(
                builder.readerRequestsModule,
                provideReaderRequestsProvider,
                provideFileToolsProvider,
                provideOkHttpClientProvider));
    // Five inputs, all assigned above: SharedPreferences, ReaderRequests, DeviceInfo, AccountData,
    // PmEndpoint.
    this.readerUtilsMembersInjector =
        ReaderUtils_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideReaderRequestsProvider,
            provideDeviceInfoProvider,
            provideAccountDataProvider,
            providePmEndpointProvider);
    // Cached, so the injector above runs once for the ReaderUtils every reader activity receives.
    this.readerUtilsProvider = DoubleCheck.provider(ReaderUtils_Factory.create(readerUtilsMembersInjector));
    // Five inputs, including the unscoped EpubDownloader provider, so the cached presenter holds
    // one downloader.
    this.epubMainPresenterMembersInjector =
        EpubMainPresenter_MembersInjector.create(
            provideFileToolsProvider,
            provideLocalIssueCacheProvider,
            provideAnalyticsSuiteProvider,
            epubDownloaderProvider,
            provideFilePathBuilderProvider);
    this.epubMainPresenterProvider =
        DoubleCheck.provider(EpubMainPresenter_Factory.create(epubMainPresenterMembersInjector));
    // Filtering takes DeviceInfo only.
    this.provideFilteringProvider =
        DoubleCheck.provider(
            FilteringModule_ProvideFilteringFactory.create(
                builder.filteringModule, provideDeviceInfoProvider));
    // From here to the push setup bindings, each provider needs only earlier assignments; they are
    // grouped rather than placed by first reader.
    this.provideUserPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvideUserPreferencesFactory.create(
                builder.preferenceModule, providePreferenceLoaderProvider));
    this.provideShareProvider =
        DoubleCheck.provider(
            ShareModule_ProvideShareFactory.create(
                builder.shareModule,
                provideApplicationProvider,
                provideAppInfoProvider,
                provideStorageLocationProvider));
    this.provideArchivedItemsProvider =
        DoubleCheck.provider(
            LocalModule_ProvideArchivedItemsFactory.create(
                builder.localModule, providePreferenceLoaderProvider));
    this.providePricingProvider =
        DoubleCheck.provider(
            StoreModule_ProvidePricingFactory.create(
                builder.storeModule, providePreferenceLoaderProvider));
    // IapHelper is placed before GooglePurchasing, its only reader.
    this.provideIapHelperProvider =
        DoubleCheck.provider(
            PurchasingModule_ProvideIapHelperFactory.create(
                builder.purchasingModule, provideApplicationProvider, provideAppInfoProvider));
    // GooglePurchasing takes Application, AppRequests, IapHelper, AnalyticsSuite and Pricing.
    this.provideGooglePurchasingProvider =
        DoubleCheck.provider(
            PurchasingModule_ProvideGooglePurchasingFactory.create(
                builder.purchasingModule,
                provideApplicationProvider,
                provideAppRequestsProvider,
                provideIapHelperProvider,
                provideAnalyticsSuiteProvider,
                providePricingProvider));
    this.provideGooglePushSetupProvider =
        DoubleCheck.provider(
            PushModule_ProvideGooglePushSetupFactory.create(
                builder.pushModule,
                provideApplicationProvider,
                provideAppRequestsProvider,
                provideMCPreferencesProvider));
    this.providePurchaseClickObseverProvider =
        DoubleCheck.provider(
            StoreModule_ProvidePurchaseClickObseverFactory.create(
                builder.storeModule, provideAppRequestsProvider));
    // AmazonPurchasing takes AppInfo where the Google one takes IapHelper.
    this.provideAmazonPurchasingProvider =
        DoubleCheck.provider(
            PurchasingModule_ProvideAmazonPurchasingFactory.create(
                builder.purchasingModule,
                provideApplicationProvider,
                provideAppRequestsProvider,
                provideAppInfoProvider,
                provideAnalyticsSuiteProvider,
                providePricingProvider));
    this.providePmAppIndexingProvider =
        DoubleCheck.provider(
            AppIndexModule_ProvidePmAppIndexingFactory.create(
                builder.appIndexModule, provideApplicationProvider));
    this.provideBookmarksProvider =
        DoubleCheck.provider(AppModule_ProvideBookmarksFactory.create(builder.appModule));
    this.provideSetCardItemsProvider =
        DoubleCheck.provider(
            StoreModule_ProvideSetCardItemsFactory.create(
                builder.storeModule, provideApplicationProvider));
    this.provideHomepageTargetingProvider =
        DoubleCheck.provider(
            StoreModule_ProvideHomepageTargetingFactory.create(
                builder.storeModule, provideMCPreferencesProvider, provideAccountDataProvider));
    this.provideAmazonPushSetupProvider =
        DoubleCheck.provider(
            PushModule_ProvideAmazonPushSetupFactory.create(
                builder.pushModule, provideApplicationProvider));
    // LoginController injector then factory; the HomeBasePresenter injector below takes the
    // factory.
    this.loginControllerMembersInjector =
        LoginController_MembersInjector.create(
            provideAppInfoProvider,
            provideAccountDataProvider,
            provideAppRequestsProvider,
            provideDeviceInfoProvider);
    this.loginControllerProvider =
        LoginController_Factory.create(loginControllerMembersInjector);
    // Set now, just before the HomeBasePresenter injector reads it; its injector was built
    // earlier.
    this.installReferrerProvider =
        InstallReferrer_Factory.create(this.installReferrerMembersInjector);
    // ContentResolved is unwrapped and read only by the HomeBasePresenter injector.
    this.provideContentResolvedProvider =
        AppModule_ProvideContentResolvedFactory.create(builder.appModule);
    // Eleven inputs, including unwrapped LoginController, InstallReferrer and ContentResolved plus
    // an inline DownloadServiceTool factory.
    this.homeBasePresenterMembersInjector =
        HomeBasePresenter_MembersInjector.create(
            provideStorageLocationProvider,
            provideAppInfoProvider,
            provideDeviceInfoProvider,
            provideAccountDataProvider,
            loginControllerProvider,
            installReferrerProvider,
            provideContentResolvedProvider,
            providePmEndpointProvider,
            DownloadServiceTool_Factory.create(),
            provideAnalyticsSuiteProvider,
            provideSharedPreferencesProvider);
    // Cached here, so the eleven inputs above are read once, when the first home activity is
    // injected.
    this.homeBasePresenterProvider =
        DoubleCheck.provider(
            HomeBasePresenter_Factory.create(homeBasePresenterMembersInjector));
    // Cached binding with no inputs, used by card adapters.
    this.pmImageResourcesProvider =
        DoubleCheck.provider(PmImageResources_Factory.create());
    // Thumbnail cache precedes ThumbnailImageLoader, its only reader.
    this.provideThumbnailCacheProvider =
        DoubleCheck.provider(
            ImageLoaderModule_ProvideThumbnailCacheFactory.create(
                builder.imageLoaderModule, provideApplicationProvider));
    this.provideThumbnailImageLoaderProvider =
        DoubleCheck.provider(
            ImageLoaderModule_ProvideThumbnailImageLoaderFactory.create(
                builder.imageLoaderModule,
                provideThumbnailCacheProvider,
                provideDecodebitmapProvider,
                provideResourcesProvider));
    // Remaining bindings go last because only nested components read them.
    this.provideAccountManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideAccountManagerFactory.create(builder.appModule));
    this.provideDbArticlesProvider =
        DoubleCheck.provider(AppModule_ProvideDbArticlesFactory.create(builder.appModule));
    this.provideAudioManagerProvider =
        DoubleCheck.provider(AppModule_ProvideAudioManagerFactory.create(builder.appModule));
    this.provideInputMethodManagerProvider =
        DoubleCheck.provider(AppModule_ProvideInputMethodManagerFactory.create(builder.appModule));
  }

  /**
   * ContentsController receives ReaderRequests only; the first call may build that singleton and
   * its nine inputs.
   */
  @Override
  public void inject(ContentsController contentsController) {
    contentsControllerMembersInjector.injectMembers(contentsController);
  }

  /**
   * Supplies both downloaders, IssueDownloadNotifications and NotificationManager, all cached, so
   * every service instance injected here shares the same downloader objects.
   */
  @Override
  public void inject(IssueDownloadService issueDownloadService) {
    issueDownloadServiceMembersInjector.injectMembers(issueDownloadService);
  }

  /**
   * Sets FileTools, OkHttpClient, LocalIssueCache and FilePathBuilder on an instance made
   * elsewhere; epubDownloaderProvider applies the same injector to the objects it builds.
   */
  @Override
  public void inject(EpubDownloader epubDownloader) {
    epubDownloaderMembersInjector.injectMembers(epubDownloader);
  }

  /**
   * The no-op injector returns without touching the instance, so nothing is set on a
   * ServerDataCustomBuild passed here.
   */
  @Override
  public void inject(ServerDataCustomBuild serverDataCustomBuild) {
    MembersInjectors.<ServerDataCustomBuild>noOp().injectMembers(serverDataCustomBuild);
  }

  /**
   * First call runs the DeviceInfo factory with the Application and ActivityManager providers;
   * later calls return that cached object, the same one nested components inject.
   */
  @Override
  public DeviceInfo provideDeviceInfo() {
    return provideDeviceInfoProvider.get();
  }

  /**
   * Injects the ReaderOptions singleton, built from the PreferenceLoader on first use.
   */
  @Override
  public void inject(DialogFragmentTextOptions dialogFragmentTextOptions) {
    dialogFragmentTextOptionsMembersInjector.injectMembers(dialogFragmentTextOptions);
  }

  /**
   * Fills AppInfo, AnalyticsSuite, NotificationUtils and Application; NotificationUtils is
   * unscoped, so each call here asks its factory for another one.
   */
  @Override
  public void inject(PushNotification pushNotification) {
    pushNotificationMembersInjector.injectMembers(pushNotification);
  }

  /**
   * Fills ServerAppInfo, AppInfo, AccountData and Resources, all cached app-level objects.
   */
  @Override
  public void inject(RestorePurchaseDialog restorePurchaseDialog) {
    restorePurchaseDialogMembersInjector.injectMembers(restorePurchaseDialog);
  }

  /**
   * Injects the cached MCHelp, built from five inputs on first use.
   */
  @Override
  public void inject(HelpDialog helpDialog) {
    helpDialogMembersInjector.injectMembers(helpDialog);
  }

  /**
   * The same injector backs loginRegisterPresenterProvider in each activity component, so both
   * paths set the same nine bindings.
   */
  @Override
  public void inject(LoginRegisterPresenter loginRegisterPresenter) {
    loginRegisterPresenterMembersInjector.injectMembers(loginRegisterPresenter);
  }

  /**
   * Fills ServerAppInfo and AppInfo.
   */
  @Override
  public void inject(ClientLoginDialog clientLoginDialog) {
    clientLoginDialogMembersInjector.injectMembers(clientLoginDialog);
  }

  /**
   * Fills AppRequests and SharedPreferences; installReferrerProvider uses the same injector.
   */
  @Override
  public void inject(InstallReferrer installReferrer) {
    installReferrerMembersInjector.injectMembers(installReferrer);
  }

  /**
   * Fills AppRequests, MCPreferences and the shared PushNotification.
   */
  @Override
  public void inject(MyADMMessageHandler myADMMessageHandler) {
    myADMMessageHandlerMembersInjector.injectMembers(myADMMessageHandler);
  }

  /**
   * Fills ImageLoaderStatic.
   */
  @Override
  public void inject(WelcomeTourAnimatedView welcomeTourAnimatedView) {
    welcomeTourAnimatedViewMembersInjector.injectMembers(welcomeTourAnimatedView);
  }

  /**
   * Reads only AppInfo, whose factory needs just the Application, so injecting the application
   * builds little of the rest of the graph.
   */
  @Override
  public void inject(BaseApplication baseApplication) {
    baseApplicationMembersInjector.injectMembers(baseApplication);
  }

  /**
   * First call builds the PushNotification singleton, which also builds AnalyticsSuite with its
   * nine inputs if it does not yet exist.
   */
  @Override
  public void inject(GcmBroadcastReceiver gcmBroadcastReceiver) {
    gcmBroadcastReceiverMembersInjector.injectMembers(gcmBroadcastReceiver);
  }

  /**
   * Each call builds a new ActivityComponentImpl whose two initialize methods wire more than a
   * hundred fields again; app-level singletons are still shared, because the new object reads this
   * component's fields.
   */
  @Override
  public ActivityComponent plusActivityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Each call builds a new ViewComponentImpl with its own injectors over the given ViewModule;
   * there is no caching between calls.
   */
  @Override
  public ViewComponent plusViewComponent(ViewModule viewModule) {
    return new ViewComponentImpl(viewModule);
  }

  /**
   * Holds one instance of each module for building the component; the constructor is private, so
   * it can only be created from inside this class.
   *
   * Collects the modules for one AppComponent. Setters may be called in any order and more than
   * once, the last value winning; build() then checks appModule and fills in the rest.
   */
  public static final class Builder {
    /**
     * Feeds GoogleAnalytics and AnalyticsSuite.
     */
    private AnalyticsModule analyticsModule;

    /**
     * Feeds PmAppIndexing only.
     */
    private AppIndexModule appIndexModule;

    /**
     * Feeds eleven bindings, from the Application through the system services, Bookmarks and
     * DbArticles.
     */
    private AppModule appModule;

    /**
     * Feeds AppRequests only.
     */
    private AppRequestsModule appRequestsModule;

    /**
     * Feeds three bindings: the notifications singleton and both issue downloaders.
     */
    private DownloaderModule downloaderModule;

    /**
     * Feeds ReaderOptions only.
     */
    private EpubModule epubModule;

    /**
     * Feeds three bindings: ExternalStorage, StorageLocation and FileTools.
     */
    private FileModule fileModule;

    /**
     * Feeds Filtering only.
     */
    private FilteringModule filteringModule;

    /**
     * Feeds RemoteConfig only.
     */
    private FirebaseModule firebaseModule;

    /**
     * Feeds ten bindings, from the bitmap decoder and caches to ImageLoaderStatic and
     * ThumbnailImageLoader.
     */
    private ImageLoaderModule imageLoaderModule;

    /**
     * Feeds three bindings: AppInfo, DeviceInfo and ServerAppInfo.
     */
    private InfoModule infoModule;

    /**
     * Feeds three bindings: JsonDB, Gson and LocalIssueCache.
     */
    private IssueCacheModule issueCacheModule;

    /**
     * Feeds ArchivedItems only.
     */
    private LocalModule localModule;

    /**
     * Feeds five bindings: OkHttpClient, DefaultParamsInterceptor, Retrofit, PmEndpoint and
     * AnalyticsEndpoint, so replacing it changes all five.
     */
    private NetworkingModule networkingModule;

    /**
     * Feeds four bindings: PreferenceLoader, MCPreferences, ReaderPreferences and UserPreferences.
     */
    private PreferenceModule preferenceModule;

    /**
     * Feeds three bindings: IapHelper and both purchasing singletons.
     */
    private PurchasingModule purchasingModule;

    /**
     * Feeds the two push setup bindings.
     */
    private PushModule pushModule;

    /**
     * Feeds three bindings: RequestBuilder, ReaderRequests and ServerDataCustomBuild.
     */
    private ReaderRequestsModule readerRequestsModule;

    /**
     * Feeds Share only.
     */
    private ShareModule shareModule;

    /**
     * Feeds four bindings: Pricing, PurchaseClickObserver, SetCardItems and HomepageTargeting.
     */
    private StoreModule storeModule;

    /**
     * Feeds AccountData only.
     */
    private UserDataModule userDataModule;

    /**
     * Feeds MCHelp only.
     */
    private UtilsModule utilsModule;

    /**
     * Feeds the request queue only.
     */
    private VolleyModule volleyModule;

    private Builder() {
    }

    /**
     * Of the twenty-three module fields, only appModule is required; with just appModule set, the
     * other twenty-two are default-constructed here.
     */
    public AppComponent build() {
      // builder().build() with no appModule throws here, with AppModule's canonical name followed
      // by " must be set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Defaults fill only null fields, so a module passed through its setter is kept.
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (volleyModule == null) {
        this.volleyModule = new VolleyModule();
      }
      if (issueCacheModule == null) {
        this.issueCacheModule = new IssueCacheModule();
      }
      if (infoModule == null) {
        this.infoModule = new InfoModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      if (readerRequestsModule == null) {
        this.readerRequestsModule = new ReaderRequestsModule();
      }
      if (fileModule == null) {
        this.fileModule = new FileModule();
      }
      if (imageLoaderModule == null) {
        this.imageLoaderModule = new ImageLoaderModule();
      }
      if (downloaderModule == null) {
        this.downloaderModule = new DownloaderModule();
      }
      if (epubModule == null) {
        this.epubModule = new EpubModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (appRequestsModule == null) {
        this.appRequestsModule = new AppRequestsModule();
      }
      if (filteringModule == null) {
        this.filteringModule = new FilteringModule();
      }
      if (shareModule == null) {
        this.shareModule = new ShareModule();
      }
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (purchasingModule == null) {
        this.purchasingModule = new PurchasingModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (appIndexModule == null) {
        this.appIndexModule = new AppIndexModule();
      }
      // The component constructor reads every module field, so all twenty-three are non-null by
      // this point.
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so a null never
     * reaches build().
     */
    public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
      this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
      return this;
    }

    public Builder readerRequestsModule(ReaderRequestsModule readerRequestsModule) {
      this.readerRequestsModule = Preconditions.checkNotNull(readerRequestsModule);
      return this;
    }

    public Builder volleyModule(VolleyModule volleyModule) {
      this.volleyModule = Preconditions.checkNotNull(volleyModule);
      return this;
    }

    public Builder infoModule(InfoModule infoModule) {
      this.infoModule = Preconditions.checkNotNull(infoModule);
      return this;
    }

    public Builder issueCacheModule(IssueCacheModule issueCacheModule) {
      this.issueCacheModule = Preconditions.checkNotNull(issueCacheModule);
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder downloaderModule(DownloaderModule downloaderModule) {
      this.downloaderModule = Preconditions.checkNotNull(downloaderModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder epubModule(EpubModule epubModule) {
      this.epubModule = Preconditions.checkNotNull(epubModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder filteringModule(FilteringModule filteringModule) {
      this.filteringModule = Preconditions.checkNotNull(filteringModule);
      return this;
    }

    public Builder appRequestsModule(AppRequestsModule appRequestsModule) {
      this.appRequestsModule = Preconditions.checkNotNull(appRequestsModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    public Builder appIndexModule(AppIndexModule appIndexModule) {
      this.appIndexModule = Preconditions.checkNotNull(appIndexModule);
      return this;
    }

    /** The module is no longer used; the argument is only null-checked. */
    @Deprecated
    public Builder notificationsModule(NotificationsModule notificationsModule) {
      Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder purchasingModule(PurchasingModule purchasingModule) {
      this.purchasingModule = Preconditions.checkNotNull(purchasingModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * The one setter build() requires.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Inner, not static, so every view subcomponent holds a reference to its enclosing
   * DaggerAppComponent and can reach the app-level providers such as provideDeviceInfoProvider.
   *
   * Per-view component built on a ViewModule. It mixes its own LayoutInflater provider with
   * providers taken from the enclosing component.
   *
   * View-level graph for the navigation drawers. It only performs member injection, and its
   * injector fields must be set before either inject method is called, or that call throws a
   * NullPointerException.
   */
  private final class ViewComponentImpl implements ViewComponent {
    /**
     * Final and null-checked in the constructor; read only by the LayoutInflater factory.
     */
    private final ViewModule viewModule;

    /**
     * Unscoped, so each injection that reads it calls ViewModule again.
     */
    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    /**
     * BaseReaderAdapter takes LayoutInflater, ThumbnailImageLoader and FilePathBuilder.
     */
    private MembersInjector<BaseReaderAdapter> baseReaderAdapterMembersInjector;

    private MembersInjector<CustomThumbnailAdapterRecycler>
        customThumbnailAdapterRecyclerMembersInjector;

    /**
     * Same three inputs as the custom thumbnail adapter, plus Bookmarks.
     */
    private MembersInjector<ThumbnailAdapterRecycler> thumbnailAdapterRecyclerMembersInjector;

    /**
     * ImageLoaderStatic and LayoutInflater, like the search suggestions adapter.
     */
    private MembersInjector<PmHomePageCollectionsAdapter> pmHomePageCollectionsAdapterMembersInjector;

    private MembersInjector<SearchSuggestionsAdapter> searchSuggestionsAdapterMembersInjector;

    private MembersInjector<MagazinePage> magazinePageMembersInjector;

    private MembersInjector<PickerPanImage> pickerPanImageMembersInjector;

    private MembersInjector<Picker360Gallery> picker360GalleryMembersInjector;

    /**
     * AnalyticsSuite, FileTools and LayoutInflater, the first three inputs the 360 gallery and
     * video view also take.
     */
    private MembersInjector<PickerBase> pickerBaseMembersInjector;

    /**
     * Left as a raw type, like the matching presenter provider below, so it compiles without
     * naming the presenter type. The unchecked warnings this causes are suppressed on initialize.
     *
     * Raw type, unlike the neighbouring fields, so the compiler does not check what this injector
     * is applied to; a mismatched instance surfaces only at run time.
     */
    private MembersInjector pickerAudioViewPresenterMembersInjector;

    /**
     * Unscoped presenter provider for PickerAudioView; each audio view injection constructs a
     * presenter with AudioManager, AppInfo and FilePathBuilder injected.
     */
    private Provider pickerAudioViewPresenterProvider;

    private MembersInjector<PickerAudioView> pickerAudioViewMembersInjector;

    private MembersInjector<PickerWebView> pickerWebViewMembersInjector;

    private MembersInjector<PickerButton> pickerButtonMembersInjector;

    /**
     * Video presenter injector fills AudioManager, AppInfo and FileTools.
     */
    private MembersInjector pickerVideoViewPresenterMembersInjector;

    /**
     * Unscoped; each PickerVideoView injection gets its own presenter.
     */
    private Provider pickerVideoViewPresenterProvider;

    private MembersInjector<PickerVideoView> pickerVideoViewMembersInjector;

    private MembersInjector<IssuePinProgress> issuePinProgressMembersInjector;

    private MembersInjector<EndOfPreviewView> endOfPreviewViewMembersInjector;

    private MembersInjector<CardRegisterPresenter> cardRegisterPresenterMembersInjector;

    /**
     * Unscoped; each CardRegisterView injection constructs a new presenter with MCPreferences,
     * AppRequests and ImageLoaderStatic.
     */
    private Provider<CardRegisterPresenter> cardRegisterPresenterProvider;

    private MembersInjector<CardRegisterView> cardRegisterViewMembersInjector;

    private MembersInjector<PMPoints> pMPointsMembersInjector;

    private MembersInjector<PmRatingCard> pmRatingCardMembersInjector;

    private MembersInjector<PMFeaturedBanner> pMFeaturedBannerMembersInjector;

    private MembersInjector<WebViewSearch> webViewSearchMembersInjector;

    private MembersInjector<LoginTools> loginToolsMembersInjector;

    /**
     * Separate from the activity component's LoginTools provider; each get() constructs a
     * LoginTools with AppInfo injected.
     */
    private Provider<LoginTools> loginToolsProvider;

    /**
     * Eight inputs: the six NavigationDrawerBase takes, plus DeviceInfo and LayoutInflater.
     */
    private MembersInjector<NavigationDrawerPM> navigationDrawerPMMembersInjector;

    private MembersInjector<NavigationDrawerBase> navigationDrawerBaseMembersInjector;

    /**
     * Throws NullPointerException on a null module before any wiring.
     */
    private ViewComponentImpl(ViewModule viewModuleParam) {
      this.viewModule = Preconditions.checkNotNull(viewModuleParam);
      initialize();
    }

    /**
     * Every injector here reads outer fields, already set because this object can only be created
     * after the outer constructor returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Set first because most injectors below take it.
      this.provideLayoutInflaterProvider =
          ViewModule_ProvideLayoutInflaterFactory.create(viewModule);
      this.baseReaderAdapterMembersInjector =
          BaseReaderAdapter_MembersInjector.create(
              provideLayoutInflaterProvider,
              DaggerAppComponent.this.provideThumbnailImageLoaderProvider,
              DaggerAppComponent.this.provideFilePathBuilderProvider);
      this.customThumbnailAdapterRecyclerMembersInjector =
          CustomThumbnailAdapterRecycler_MembersInjector.create(
              DaggerAppComponent.this.provideThumbnailImageLoaderProvider,
              provideLayoutInflaterProvider,
              DaggerAppComponent.this.provideFilePathBuilderProvider);
      this.thumbnailAdapterRecyclerMembersInjector =
          ThumbnailAdapterRecycler_MembersInjector.create(
              DaggerAppComponent.this.provideThumbnailImageLoaderProvider,
              provideLayoutInflaterProvider,
              DaggerAppComponent.this.provideFilePathBuilderProvider,
              DaggerAppComponent.this.provideBookmarksProvider);
      this.pmHomePageCollectionsAdapterMembersInjector =
          PmHomePageCollectionsAdapter_MembersInjector.create(
              DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider);
      this.searchSuggestionsAdapterMembersInjector =
          SearchSuggestionsAdapter_MembersInjector.create(
              DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider);
      // MagazinePage receives DeviceInfo only.
      this.magazinePageMembersInjector =
          MagazinePage_MembersInjector.create(DaggerAppComponent.this.provideDeviceInfoProvider);
      this.pickerPanImageMembersInjector =
          PickerPanImage_MembersInjector.create(DaggerAppComponent.this.provideGalleryImageUtilsProvider);
      this.picker360GalleryMembersInjector =
          Picker360Gallery_MembersInjector.create(
              DaggerAppComponent.this.provideAnalyticsSuiteProvider,
              DaggerAppComponent.this.provideFileToolsProvider,
              provideLayoutInflaterProvider,
              DaggerAppComponent.this.provideGalleryImageUtilsProvider);
      this.pickerBaseMembersInjector =
          PickerBase_MembersInjector.create(
              DaggerAppComponent.this.provideAnalyticsSuiteProvider,
              DaggerAppComponent.this.provideFileToolsProvider,
              provideLayoutInflaterProvider);
      // Audio presenter injector is built before its factory, which the audio view injector takes
      // next.
      this.pickerAudioViewPresenterMembersInjector =
          PickerAudioViewPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideAudioManagerProvider,
              DaggerAppComponent.this.provideAppInfoProvider,
              DaggerAppComponent.this.provideFilePathBuilderProvider);
      this.pickerAudioViewPresenterProvider =
          PickerAudioViewPresenter_Factory.create(pickerAudioViewPresenterMembersInjector);
      this.pickerAudioViewMembersInjector =
          PickerAudioView_MembersInjector.create(
              provideLayoutInflaterProvider, pickerAudioViewPresenterProvider);
      this.pickerWebViewMembersInjector =
          PickerWebView_MembersInjector.create(DaggerAppComponent.this.provideFileToolsProvider);
      this.pickerButtonMembersInjector =
          PickerButton_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider);
      // Same order for the video presenter: injector, factory, then the view injector.
      this.pickerVideoViewPresenterMembersInjector =
          PickerVideoViewPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideAudioManagerProvider,
              DaggerAppComponent.this.provideAppInfoProvider,
              DaggerAppComponent.this.provideFileToolsProvider);
      this.pickerVideoViewPresenterProvider =
          PickerVideoViewPresenter_Factory.create(pickerVideoViewPresenterMembersInjector);
      this.pickerVideoViewMembersInjector =
          PickerVideoView_MembersInjector.create(
              DaggerAppComponent.this.provideAnalyticsSuiteProvider,
              DaggerAppComponent.this.provideFileToolsProvider,
              provideLayoutInflaterProvider,
              pickerVideoViewPresenterProvider);
      // IssuePinProgress takes DeviceInfo and FileTools.
      this.issuePinProgressMembersInjector =
          IssuePinProgress_MembersInjector.create(
              DaggerAppComponent.this.provideDeviceInfoProvider,
              DaggerAppComponent.this.provideFileToolsProvider);
      this.endOfPreviewViewMembersInjector =
          EndOfPreviewView_MembersInjector.create(DaggerAppComponent.this.provideAppRequestsProvider);
      // Presenter injector, factory, then view injector, in that order.
      this.cardRegisterPresenterMembersInjector =
          CardRegisterPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideMCPreferencesProvider,
              DaggerAppComponent.this.provideAppRequestsProvider,
              DaggerAppComponent.this.provideImageLoaderStaticProvider);
      this.cardRegisterPresenterProvider =
          CardRegisterPresenter_Factory.create(cardRegisterPresenterMembersInjector);
      this.cardRegisterViewMembersInjector =
          CardRegisterView_MembersInjector.create(
              provideLayoutInflaterProvider, cardRegisterPresenterProvider);
      this.pMPointsMembersInjector =
          PMPoints_MembersInjector.create(DaggerAppComponent.this.provideAccountDataProvider);
      this.pmRatingCardMembersInjector =
          PmRatingCard_MembersInjector.create(
              DaggerAppComponent.this.provideHelpProvider,
              DaggerAppComponent.this.provideAppInfoProvider,
              DaggerAppComponent.this.provideMCPreferencesProvider,
              provideLayoutInflaterProvider);
      this.pMFeaturedBannerMembersInjector =
          PMFeaturedBanner_MembersInjector.create(
              DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider);
      this.webViewSearchMembersInjector =
          WebViewSearch_MembersInjector.create(
              DaggerAppComponent.this.provideInputMethodManagerProvider);
      // LoginTools must precede both navigation drawer injectors, which take its provider.
      this.loginToolsMembersInjector =
          LoginTools_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider);
      this.loginToolsProvider = LoginTools_Factory.create(loginToolsMembersInjector);
      this.navigationDrawerPMMembersInjector =
          NavigationDrawerPM_MembersInjector.create(
              DaggerAppComponent.this.provideServerAppInfoProvider,
              DaggerAppComponent.this.provideAppInfoProvider,
              DaggerAppComponent.this.provideUserPreferencesProvider,
              DaggerAppComponent.this.provideAppRequestsProvider,
              DaggerAppComponent.this.provideAccountDataProvider,
              loginToolsProvider,
              DaggerAppComponent.this.provideDeviceInfoProvider,
              provideLayoutInflaterProvider);
      // NavigationDrawerBase takes ServerAppInfo, AppInfo, UserPreferences, AppRequests,
      // AccountData and LoginTools.
      this.navigationDrawerBaseMembersInjector =
          NavigationDrawerBase_MembersInjector.create(
              DaggerAppComponent.this.provideServerAppInfoProvider,
              DaggerAppComponent.this.provideAppInfoProvider,
              DaggerAppComponent.this.provideUserPreferencesProvider,
              DaggerAppComponent.this.provideAppRequestsProvider,
              DaggerAppComponent.this.provideAccountDataProvider,
              loginToolsProvider);
    }

    /**
     * Fills LayoutInflater, ThumbnailImageLoader and FilePathBuilder.
     */
    @Override
    public void inject(BaseReaderAdapter baseReaderAdapter) {
      baseReaderAdapterMembersInjector.injectMembers(baseReaderAdapter);
    }

    @Override
    public void inject(CustomThumbnailAdapterRecycler customThumbnailAdapterRecycler) {
      customThumbnailAdapterRecyclerMembersInjector.injectMembers(customThumbnailAdapterRecycler);
    }

    /**
     * Also sets Bookmarks, unlike the custom thumbnail adapter.
     */
    @Override
    public void inject(ThumbnailAdapterRecycler thumbnailAdapterRecycler) {
      thumbnailAdapterRecyclerMembersInjector.injectMembers(thumbnailAdapterRecycler);
    }

    /**
     * No-op injector: nothing on the adapter is set by this call.
     */
    @Override
    public void inject(BookmarksAdapter bookmarksAdapter) {
      MembersInjectors.<BookmarksAdapter>noOp().injectMembers(bookmarksAdapter);
    }

    @Override
    public void inject(PmHomePageCollectionsAdapter adapter) {
      pmHomePageCollectionsAdapterMembersInjector.injectMembers(adapter);
    }

    @Override
    public void inject(SearchSuggestionsAdapter adapter) {
      searchSuggestionsAdapterMembersInjector.injectMembers(adapter);
    }

    /**
     * Sets the cached DeviceInfo.
     */
    @Override
    public void inject(MagazinePage magazinePage) {
      magazinePageMembersInjector.injectMembers(magazinePage);
    }

    /**
     * Sets GalleryImageUtils, a fresh module call for each view.
     */
    @Override
    public void inject(PickerPanImage pickerPanImage) {
      pickerPanImageMembersInjector.injectMembers(pickerPanImage);
    }

    @Override
    public void inject(Picker360Gallery picker360Gallery) {
      picker360GalleryMembersInjector.injectMembers(picker360Gallery);
    }

    @Override
    public void inject(PickerBase pickerBase) {
      pickerBaseMembersInjector.injectMembers(pickerBase);
    }

    /**
     * Each call builds a new audio presenter through the unscoped provider.
     */
    @Override
    public void inject(PickerAudioView pickerAudioView) {
      pickerAudioViewMembersInjector.injectMembers(pickerAudioView);
    }

    @Override
    public void inject(PickerWebView pickerWebView) {
      pickerWebViewMembersInjector.injectMembers(pickerWebView);
    }

    @Override
    public void inject(PickerButton pickerButton) {
      pickerButtonMembersInjector.injectMembers(pickerButton);
    }

    /**
     * Each call builds a new video presenter, with AudioManager, AppInfo and FileTools injected.
     */
    @Override
    public void inject(PickerVideoView pickerVideoView) {
      pickerVideoViewMembersInjector.injectMembers(pickerVideoView);
    }

    @Override
    public void inject(IssuePinProgress issuePinProgress) {
      issuePinProgressMembersInjector.injectMembers(issuePinProgress);
    }

    @Override
    public void inject(EndOfPreviewView endOfPreviewView) {
      endOfPreviewViewMembersInjector.injectMembers(endOfPreviewView);
    }

    /**
     * Each call constructs a new CardRegisterPresenter for the view.
     */
    @Override
    public void inject(CardRegisterView cardRegisterView) {
      cardRegisterViewMembersInjector.injectMembers(cardRegisterView);
    }

    @Override
    public void inject(PMPoints pMPoints) {
      pMPointsMembersInjector.injectMembers(pMPoints);
    }

    @Override
    public void inject(PmRatingCard pmRatingCard) {
      pmRatingCardMembersInjector.injectMembers(pmRatingCard);
    }

    @Override
    public void inject(PMFeaturedBanner pMFeaturedBanner) {
      pMFeaturedBannerMembersInjector.injectMembers(pMFeaturedBanner);
    }

    /**
     * Sets the InputMethodManager, the last provider assigned in the outer initialize.
     */
    @Override
    public void inject(WebViewSearch webViewSearch) {
      webViewSearchMembersInjector.injectMembers(webViewSearch);
    }

    /**
     * Builds a new injector on every call instead of using a field; the effect is the same
     * Filtering binding.
     */
    @Override
    public void inject(PMMySubscriptions pmMySubscriptions) {
      PMMySubscriptions_MembersInjector.create(DaggerAppComponent.this.provideFilteringProvider)
          .injectMembers(pmMySubscriptions);
    }

    /**
     * Also builds its injector per call, with Filtering and DeviceInfo.
     */
    @Override
    public void inject(PmFeaturedScrollingList pmFeaturedScrollingList) {
      PmFeaturedScrollingList_MembersInjector.create(
              DaggerAppComponent.this.provideFilteringProvider,
              DaggerAppComponent.this.provideDeviceInfoProvider)
          .injectMembers(pmFeaturedScrollingList);
    }

    /**
     * Sets eight bindings, including a new LoginTools and a LayoutInflater.
     */
    @Override
    public void inject(NavigationDrawerPM pm) {
      navigationDrawerPMMembersInjector.injectMembers(pm);
    }

    @Override
    public void inject(NavigationDrawerBase base) {
      navigationDrawerBaseMembersInjector.injectMembers(base);
    }
  }

  /**
   * Activity-scoped graph built around a single ActivityModule. Every field below is filled in by
   * initialize() and initialize2() during construction, so no inject or provide call may run
   * before the constructor returns.
   *
   * Activity-scoped component. Its providers and injectors combine the enclosing component's
   * fields with activity-level ones such as the layout inflater and the start-read utility.
   *
   * Activity-level component; its start-read provider is shared with every reader subcomponent
   * created inside it.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<DynamicShortcuts> dynamicShortcutsMembersInjector;

    private Provider<DynamicShortcuts> dynamicShortcutsProvider;

    private MembersInjector<PopupCustomDownloading> popupCustomDownloadingMembersInjector;

    /**
     * PopupCustomDownloadingPresenter factory is given a no-op injector, so built presenters get
     * no members set.
     */
    private Provider<PopupCustomDownloadingPresenter>
        popupCustomDownloadingPresenterProvider;

    private MembersInjector<EpubImagesActivity> epubImagesActivityMembersInjector;

    private MembersInjector epubImagesPresenterMembersInjector;

    private Provider epubImagesPresenterProvider;

    private MembersInjector<BaseEpubPresenter> baseEpubPresenterMembersInjector;

    private Provider<BaseEpubPresenter> baseEpubPresenterProvider;

    private MembersInjector<BaseEpubActivity> baseEpubActivityMembersInjector;

    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

    /**
     * Raw provider built with a no-op injector; presenters it builds get no members.
     */
    private Provider webViewPresenterProvider;

    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private MembersInjector<PopupAmazonMigration> popupAmazonMigrationMembersInjector;

    private MembersInjector<PopupBase> popupBaseMembersInjector;

    private MembersInjector<PopupIssue> popupIssueMembersInjector;

    private MembersInjector popupIssuePresenterMembersInjector;

    private Provider popupIssuePresenterProvider;

    private MembersInjector popupIssueAdapterMembersInjector;

    private Provider popupIssueAdapterProvider;

    private MembersInjector<FragmentBaseLibraryIssues>
        fragmentBaseLibraryIssuesMembersInjector;

    private MembersInjector<PopupSubscriptions> popupSubscriptionsMembersInjector;

    private MembersInjector popupSubscriptionsPresenterMembersInjector;

    private Provider popupSubscriptionsPresenterProvider;

    private MembersInjector<BaseFragment> baseFragmentMembersInjector;

    private MembersInjector<GetCustomIssues> getCustomIssuesMembersInjector;

    private Provider<GetCustomIssues> getCustomIssuesProvider;

    private MembersInjector<LoginTools> loginToolsMembersInjector;

    private Provider<LoginTools> loginToolsProvider;

    private MembersInjector<LogoutPresenter> logoutPresenterMembersInjector;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

    private MembersInjector searchPresenterMembersInjector;

    private Provider searchPresenterProvider;

    private MembersInjector<AmazonSettingsFragment> amazonSettingsFragmentMembersInjector;

    private MembersInjector<AmazonSettingsPresenter> amazonSettingsPresenterMembersInjector;

    private Provider<AmazonSettingsPresenter> amazonSettingsPresenterProvider;

    private MembersInjector<GoogleSettingsFragment> googleSettingsFragmentMembersInjector;

    private MembersInjector<GoogleSettingsPresenter> googleSettingsPresenterMembersInjector;

    private Provider<GoogleSettingsPresenter> googleSettingsPresenterProvider;

    private MembersInjector<FragmentBaseLibraryInject>
        fragmentBaseLibraryInjectMembersInjector;

    private MembersInjector<HomeBaseActivity> homeBaseActivityMembersInjector;

    /**
     * Unscoped; built from ActivityModule, IssueStartChoice and six app-level providers.
     */
    private Provider<LibraryUtils> provideLibraryUtilsProvider;

    /**
     * SpecialIssues built from SharedPreferences alone, unscoped.
     */
    private Provider<SpecialIssues> specialIssuesProvider;

    private MembersInjector<HomePmGoogleActivity> homePmGoogleActivityMembersInjector;

    private MembersInjector<HomePmAmazonActivity> homePmAmazonActivityMembersInjector;

    private MembersInjector<HomePmBaseActivity> homePmBaseActivityMembersInjector;

    private MembersInjector<BrandedFragmentAmazonHome> brandedFragmentAmazonHomeMembersInjector;

    private MembersInjector<BrandedFragmentGoogleHome> brandedFragmentGoogleHomeMembersInjector;

    private MembersInjector<BrandedFragmentHomeBase> brandedFragmentHomeBaseMembersInjector;

    private MembersInjector<HomeBrandedActivity> homeBrandedActivityMembersInjector;

    /**
     * Final and null-checked; four ActivityModule factories read it.
     */
    private final ActivityModule activityModule;

    private MembersInjector<GiftActivationActivity> giftActivationActivityMembersInjector;

    private MembersInjector<GiftActivationRegisterPresenter>
        giftActivationRegisterPresenterMembersInjector;

    private Provider<GiftActivationRegisterPresenter> giftActivationRegisterPresenterProvider;

    private MembersInjector<UpdatedTermsActivity> updatedTermsActivityMembersInjector;

    private MembersInjector<UpdatedTermsPresenter> updatedTermsPresenterMembersInjector;

    private Provider<UpdatedTermsPresenter> updatedTermsPresenterProvider;

    private MembersInjector<BookmarkBrandedFragment> bookmarkBrandedFragmentMembersInjector;

    private MembersInjector<BookmarkBrandedPresenter> bookmarkBrandedPresenterMembersInjector;

    private Provider<BookmarkBrandedPresenter> bookmarkBrandedPresenterProvider;

    private MembersInjector<BookmarkPagesFragment> bookmarkPagesFragmentMembersInjector;

    private MembersInjector<BookmarkPagesPresenter> bookmarkPagesPresenterMembersInjector;

    private Provider<BookmarkPagesPresenter> bookmarkPagesPresenterProvider;

    private MembersInjector<BookmarkPmFragment> bookmarkPmFragmentMembersInjector;

    private MembersInjector<BookmarkPmPresenter> bookmarkPmPresenterMembersInjector;

    private Provider<BookmarkPmPresenter> bookmarkPmPresenterProvider;

    private MembersInjector<PmTitleInfoPresenter> pmTitleInfoPresenterMembersInjector;

    private Provider<PmTitleInfoPresenter> pmTitleInfoPresenterProvider;

    private MembersInjector<PmTitleInfoFragment> pmTitleInfoFragmentMembersInjector;

    private MembersInjector<PublisherMarketingPresenter>
        publisherMarketingPresenterMembersInjector;

    private Provider<PublisherMarketingPresenter> publisherMarketingPresenterProvider;

    private MembersInjector<PublisherMarketingActivity>
        publisherMarketingActivityMembersInjector;

    private MembersInjector<NotificationCentreActivity>
        notificationCentreActivityMembersInjector;

    private MembersInjector notificationCentrePresenterMembersInjector;

    private Provider notificationCentrePresenterProvider;

    private MembersInjector<MoreFromPublisherPresenter>
        moreFromPublisherPresenterMembersInjector;

    private Provider<MoreFromPublisherPresenter> moreFromPublisherPresenterProvider;

    private MembersInjector<MoreFromPublisherAdapter> moreFromPublisherAdapterMembersInjector;

    private Provider<MoreFromPublisherAdapter> moreFromPublisherAdapterProvider;

    private MembersInjector<MoreFromPublisherActivity>
        moreFromPublisherActivityMembersInjector;

    private MembersInjector<PopupPmPoints> popupPmPointsMembersInjector;

    private MembersInjector<LoginRegisterActivity> loginRegisterActivityMembersInjector;

    private Provider<LoginRegisterPresenter> loginRegisterPresenterProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private MembersInjector<FragmentPmMyPocketmags> fragmentPmMyPocketmagsMembersInjector;

    private MembersInjector<FragmentPmMySubscriptions>
        fragmentPmMySubscriptionsMembersInjector;

    private MembersInjector<PMLibraryTitles> pMLibraryTitlesMembersInjector;

    /**
     * Unscoped; each injection asks ActivityModule for a start-read utility with seven app and
     * activity inputs.
     */
    private Provider<StartReadMagazineUtil> provideStartReadMagazineUtilProvider;

    private Provider<IssueStartChoice> provideIssueStartChoiceProvider;

    private MembersInjector<PMLibraryIssuesFragment> pMLibraryIssuesFragmentMembersInjector;

    private MembersInjector<ActivityWelcomeTourPm> activityWelcomeTourPmMembersInjector;

    private MembersInjector<FragmentPmOnDevice> fragmentPmOnDeviceMembersInjector;

    private MembersInjector<FragmentReadOnlyLogin> fragmentReadOnlyLoginMembersInjector;

    private MembersInjector<FragmentPmHome> fragmentPmHomeMembersInjector;

    private MembersInjector<FragmentPmCategory> fragmentPmCategoryMembersInjector;

    private MembersInjector<FragmentPmStoreTitle> fragmentPmStoreTitleMembersInjector;

    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private MembersInjector<FragmentBaseStoreIssues>
        fragmentBaseStoreIssuesMembersInjector;

    private MembersInjector<BaseStoreIssuesPresenter>
        baseStoreIssuesPresenterMembersInjector;

    private Provider<BaseStoreIssuesPresenter> baseStoreIssuesPresenterProvider;

    private MembersInjector baseStoreIssuesPresenterSubscriptionsMembersInjector;

    private Provider baseStoreIssuesPresenterSubscriptionsProvider;

    private MembersInjector articlePresenterMembersInjector;

    private Provider articlePresenterProvider;

    private MembersInjector<FragmentArticle> fragmentArticleMembersInjector;

    private MembersInjector<EpubMainActivity> epubMainActivityMembersInjector;

    private MembersInjector<ArticlePagerPresenter> articlePagerPresenterMembersInjector;

    private Provider<ArticlePagerPresenter> articlePagerPresenterProvider;

    private MembersInjector<ArticlePagerActivity> articlePagerActivityMembersInjector;

    private MembersInjector<FragmentPmStoreTitleGoogle>
        fragmentPmStoreTitleGoogleMembersInjector;

    private MembersInjector<FragmentPmStoreTitleAmazon>
        fragmentPmStoreTitleAmazonMembersInjector;

    private MembersInjector<FragmentPmTitleList> fragmentPmTitleListMembersInjector;

    private MembersInjector<FragmentPmBase> fragmentPmBaseMembersInjector;

    private MembersInjector<ActivityWelcomeTourBranded>
        activityWelcomeTourBrandedMembersInjector;

    private MembersInjector<SubscriptionOptionsAdapter>
        subscriptionOptionsAdapterMembersInjector;

    private MembersInjector<ActivityPreview> activityPreviewMembersInjector;

    private MembersInjector<ActivityPmRegisterIssueSelect>
        activityPmRegisterIssueSelectMembersInjector;

    private MembersInjector<FragmentSearchIssue> fragmentSearchIssueMembersInjector;

    private MembersInjector<ActivitySearchBase> activitySearchBaseMembersInjector;

    private MembersInjector<BaseIssueCardRecyclerAdapter>
        baseIssueCardRecyclerAdapterMembersInjector;

    private MembersInjector<MCBaseAdapter> mCBaseAdapterMembersInjector;

    private MembersInjector<PmCardView> pmCardViewMembersInjector;

    private MembersInjector<PmHomepageLatestIssues> pmHomepageLatestIssuesMembersInjector;

    /**
     * initialize must run before initialize2, which reads popupIssueAdapterProvider, the
     * start-read and LayoutInflater providers and the two settings presenter injectors set in
     * initialize.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule =
          Preconditions.checkNotNull(activityModule);
      initialize();
      initialize2();
    }

    // Wires the injectors and providers for the reader, store, library, popup, bookmark and settings screens.
    private void initialize(){

      // IssueStartChoice needs DeviceInfo; it feeds the start-read utility and LibraryUtils.
      this.provideIssueStartChoiceProvider = ActivityModule_ProvideIssueStartChoiceFactory.create(activityModule, DaggerAppComponent.this.provideDeviceInfoProvider);
      // DynamicShortcuts is read only by the start-read utility.
      this.dynamicShortcutsMembersInjector = DynamicShortcuts_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider);
      this.dynamicShortcutsProvider = DynamicShortcuts_Factory.create(dynamicShortcutsMembersInjector);
      // Seven providers plus the module; every activity and fragment injector below takes this
      // provider.
      this.provideStartReadMagazineUtilProvider = ActivityModule_ProvideStartReadMagazineUtilFactory.create(activityModule, provideIssueStartChoiceProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, dynamicShortcutsProvider);
      // Four bindings that the fragment injectors below repeat as their first four.
      this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider);
      // ArticlePresenter takes an inline XmlParser factory, AppInfo and Resources.
      this.articlePresenterMembersInjector = ArticlePresenter_MembersInjector.create(XmlParser_Factory.create(), DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideResourcesProvider);
      this.articlePresenterProvider = ArticlePresenter_Factory.create(articlePresenterMembersInjector);
      // BaseFragment's four plus DeviceInfo, ReaderOptions and an unscoped ArticlePresenter.
      this.fragmentArticleMembersInjector = FragmentArticle_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.providerReaderOptionsProvider, articlePresenterProvider);
      this.fragmentSearchIssueMembersInjector = FragmentSearchIssue_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, StringUtils_Factory.create());
      // Five bindings that later activity and popup injectors repeat as their first five.
      this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider);
      this.baseEpubPresenterMembersInjector = BaseEpubPresenter_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.providerReaderOptionsProvider);
      this.baseEpubPresenterProvider = BaseEpubPresenter_Factory.create(baseEpubPresenterMembersInjector);
      // LayoutInflater must be assigned before the BaseEpubActivity injector, its first reader.
      this.provideLayoutInflaterProvider = ActivityModule_ProvideLayoutInflaterFactory.create(activityModule);
      // BaseActivity's five plus ReaderRequests, ReaderOptions, BaseEpubPresenter and
      // LayoutInflater.
      this.baseEpubActivityMembersInjector = BaseEpubActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.providerReaderOptionsProvider, baseEpubPresenterProvider, provideLayoutInflaterProvider);
      this.articlePagerPresenterMembersInjector = ArticlePagerPresenter_MembersInjector.create(DaggerAppComponent.this.provideAnalyticsSuiteProvider);
      this.articlePagerPresenterProvider = ArticlePagerPresenter_Factory.create(articlePagerPresenterMembersInjector);
      // Nine BaseEpubActivity bindings plus ArticlePagerPresenter and the app-level ReaderUtils.
      this.articlePagerActivityMembersInjector = ArticlePagerActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.providerReaderOptionsProvider, baseEpubPresenterProvider, provideLayoutInflaterProvider, articlePagerPresenterProvider, DaggerAppComponent.this.readerUtilsProvider);
      this.searchPresenterMembersInjector = SearchPresenter_MembersInjector.create(SearchTask_Factory.create());
      this.searchPresenterProvider = SearchPresenter_Factory.create(searchPresenterMembersInjector);
      // Nine BaseEpubActivity bindings plus an unscoped SearchPresenter.
      this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.providerReaderOptionsProvider, baseEpubPresenterProvider, provideLayoutInflaterProvider, searchPresenterProvider);
      // Same nine plus the app-wide EpubMainPresenter singleton.
      this.epubMainActivityMembersInjector = EpubMainActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.providerReaderOptionsProvider, baseEpubPresenterProvider, provideLayoutInflaterProvider, DaggerAppComponent.this.epubMainPresenterProvider);
      this.epubImagesPresenterMembersInjector = EpubImagesPresenter_MembersInjector.create(XmlParser_Factory.create());
      this.epubImagesPresenterProvider = EpubImagesPresenter_Factory.create(epubImagesPresenterMembersInjector);
      // BaseActivity's five plus the EPUB images presenter, not the EPUB extras.
      this.epubImagesActivityMembersInjector = EpubImagesActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, epubImagesPresenterProvider);
      this.popupBaseMembersInjector = PopupBase_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider);
      // Subscriptions popup presenter takes SubscriptionPricing, DeviceInfo and Resources.
      this.popupSubscriptionsPresenterMembersInjector = PopupSubscriptionsPresenter_MembersInjector.create(SubscriptionPricing_Factory.create(), DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideResourcesProvider);
      this.popupSubscriptionsPresenterProvider = PopupSubscriptionsPresenter_Factory.create(popupSubscriptionsPresenterMembersInjector);
      this.popupSubscriptionsMembersInjector = PopupSubscriptions_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, popupSubscriptionsPresenterProvider, provideLayoutInflaterProvider);
      this.popupCustomDownloadingPresenterProvider = PopupCustomDownloadingPresenter_Factory.create(MembersInjectors.noOp());
      // Five base bindings plus ServerDataCustomBuild, FileTools and the presenter.
      this.popupCustomDownloadingMembersInjector = PopupCustomDownloading_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideFileToolsProvider, popupCustomDownloadingPresenterProvider);
      this.activitySearchBaseMembersInjector = ActivitySearchBase_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider);
      this.webViewPresenterProvider = WebViewPresenter_Factory.create(MembersInjectors.noOp());
      this.webViewActivityMembersInjector = WebViewActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, webViewPresenterProvider);
      // Terms presenter injector sets AppInfo, StringUtils, PmEndpoint, AccountData and Resources.
      this.updatedTermsPresenterMembersInjector = UpdatedTermsPresenter_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider, StringUtils_Factory.create(), DaggerAppComponent.this.providePmEndpointProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideResourcesProvider);
      this.updatedTermsPresenterProvider = UpdatedTermsPresenter_Factory.create(updatedTermsPresenterMembersInjector);
      this.updatedTermsActivityMembersInjector = UpdatedTermsActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, updatedTermsPresenterProvider);
      // Same as the terms presenter minus Resources.
      this.publisherMarketingPresenterMembersInjector = PublisherMarketingPresenter_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider, StringUtils_Factory.create(), DaggerAppComponent.this.providePmEndpointProvider, DaggerAppComponent.this.provideAccountDataProvider);
      this.publisherMarketingPresenterProvider = PublisherMarketingPresenter_Factory.create(publisherMarketingPresenterMembersInjector);
      this.publisherMarketingActivityMembersInjector = PublisherMarketingActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, publisherMarketingPresenterProvider);
      this.activityPmRegisterIssueSelectMembersInjector = ActivityPmRegisterIssueSelect_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideHelpProvider);
      // LibraryUtils needs IssueStartChoice, so it must follow that assignment.
      this.provideLibraryUtilsProvider = ActivityModule_ProvideLibraryUtilsFactory.create(activityModule, provideIssueStartChoiceProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.epubDownloaderProvider, DaggerAppComponent.this.provideFilePathBuilderProvider);
      this.specialIssuesProvider = SpecialIssues_Factory.create(DaggerAppComponent.this.provideSharedPreferencesProvider);
      this.getCustomIssuesMembersInjector = GetCustomIssues_MembersInjector.create(DaggerAppComponent.this.provideServerDataCustomBuildProvider);
      this.getCustomIssuesProvider = GetCustomIssues_Factory.create(getCustomIssuesMembersInjector);
      this.loginToolsMembersInjector = LoginTools_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider);
      this.loginToolsProvider = LoginTools_Factory.create(loginToolsMembersInjector);
      // Subscriptions presenter takes AppRequests, RemoteConfig, Resources and
      // SubscriptionPricing.
      this.baseStoreIssuesPresenterSubscriptionsMembersInjector = BaseStoreIssuesPresenterSubscriptions_MembersInjector.create(DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.provideResourcesProvider, SubscriptionPricing_Factory.create());
      this.baseStoreIssuesPresenterSubscriptionsProvider = BaseStoreIssuesPresenterSubscriptions_Factory.create(baseStoreIssuesPresenterSubscriptionsMembersInjector);
      // Seven inputs including GetCustomIssues and the subscriptions presenter, both assigned
      // above.
      this.baseStoreIssuesPresenterMembersInjector = BaseStoreIssuesPresenter_MembersInjector.create(DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, getCustomIssuesProvider, baseStoreIssuesPresenterSubscriptionsProvider);
      this.baseStoreIssuesPresenterProvider = BaseStoreIssuesPresenter_Factory.create(baseStoreIssuesPresenterMembersInjector);
      // Twenty-four inputs; FragmentBaseStoreIssues takes the same list.
      this.brandedFragmentHomeBaseMembersInjector = BrandedFragmentHomeBase_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider);
      // The twenty-four plus GooglePurchasing and GooglePushSetup.
      this.brandedFragmentGoogleHomeMembersInjector = BrandedFragmentGoogleHome_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.provideGooglePurchasingProvider, DaggerAppComponent.this.provideGooglePushSetupProvider);
      // The twenty-four plus PurchaseClickObserver and AmazonPurchasing.
      this.brandedFragmentAmazonHomeMembersInjector = BrandedFragmentAmazonHome_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.provideAmazonPurchasingProvider);
      // BaseFragment's four plus ten library bindings, fourteen in all.
      this.fragmentBaseLibraryIssuesMembersInjector = FragmentBaseLibraryIssues_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAccountDataProvider);
      // The fourteen plus LocalIssueCache and AnalyticsSuite.
      this.fragmentPmOnDeviceMembersInjector = FragmentPmOnDevice_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider);
      this.fragmentBaseStoreIssuesMembersInjector = FragmentBaseStoreIssues_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider);
      // The twenty-four plus PmAppIndexing.
      this.fragmentPmStoreTitleMembersInjector = FragmentPmStoreTitle_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.providePmAppIndexingProvider);
      this.fragmentPmStoreTitleGoogleMembersInjector = FragmentPmStoreTitleGoogle_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.providePmAppIndexingProvider, DaggerAppComponent.this.provideGooglePurchasingProvider);
      // Twenty-seven inputs: the store title's twenty-five plus PurchaseClickObserver and
      // AmazonPurchasing.
      this.fragmentPmStoreTitleAmazonMembersInjector = FragmentPmStoreTitleAmazon_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.providePmAppIndexingProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.provideAmazonPurchasingProvider);
      // Bookmark pages presenter takes Bookmarks, StartRead, ImageLoaderStatic and LayoutInflater.
      this.bookmarkPagesPresenterMembersInjector = BookmarkPagesPresenter_MembersInjector.create(DaggerAppComponent.this.provideBookmarksProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider);
      this.bookmarkPagesPresenterProvider = BookmarkPagesPresenter_Factory.create(bookmarkPagesPresenterMembersInjector);
      this.bookmarkPagesFragmentMembersInjector = BookmarkPagesFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, bookmarkPagesPresenterProvider);
      this.pmTitleInfoPresenterMembersInjector = PmTitleInfoPresenter_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider);
      this.pmTitleInfoPresenterProvider = PmTitleInfoPresenter_Factory.create(pmTitleInfoPresenterMembersInjector);
      this.pmTitleInfoFragmentMembersInjector = PmTitleInfoFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideSetCardItemsProvider, pmTitleInfoPresenterProvider);
      // Eight bindings: BaseFragment's four plus AppRequests, AppInfo, DeviceInfo, AnalyticsSuite.
      this.fragmentPmBaseMembersInjector = FragmentPmBase_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider);
      this.fragmentReadOnlyLoginMembersInjector = FragmentReadOnlyLogin_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideAccountDataProvider);
      this.fragmentPmCategoryMembersInjector = FragmentPmCategory_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePmAppIndexingProvider);
      // FragmentPmBase's eight plus eight home bindings, sixteen in all.
      this.fragmentPmHomeMembersInjector = FragmentPmHome_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideHomepageTargetingProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideGooglePushSetupProvider, DaggerAppComponent.this.provideAmazonPushSetupProvider, DaggerAppComponent.this.provideMCPreferencesProvider);
      this.fragmentPmTitleListMembersInjector = FragmentPmTitleList_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.providePricingProvider);
      this.fragmentPmMyPocketmagsMembersInjector = FragmentPmMyPocketmags_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideFilteringProvider);
      this.fragmentPmMySubscriptionsMembersInjector = FragmentPmMySubscriptions_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideFilteringProvider);
      this.fragmentBaseLibraryInjectMembersInjector = FragmentBaseLibraryInject_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider);
      this.pmHomepageLatestIssuesMembersInjector = PmHomepageLatestIssues_MembersInjector.create(DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideArchivedItemsProvider);
      // BaseActivity's five plus StorageLocation, AccountData, PurchaseClickObserver and the
      // app-wide HomeBasePresenter.
      this.homeBaseActivityMembersInjector = HomeBaseActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.homeBasePresenterProvider);
      // Nine home bindings plus AppRequests, an inline presenter factory, Help and
      // PushNotification.
      this.homePmBaseActivityMembersInjector = HomePmBaseActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.homeBasePresenterProvider, DaggerAppComponent.this.provideAppRequestsProvider, HomePmBasePresenter_Factory.create(), DaggerAppComponent.this.provideHelpProvider, DaggerAppComponent.this.pushNotificationProvider);
      this.homePmGoogleActivityMembersInjector = HomePmGoogleActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.homeBasePresenterProvider, DaggerAppComponent.this.provideAppRequestsProvider, HomePmBasePresenter_Factory.create(), DaggerAppComponent.this.provideHelpProvider, DaggerAppComponent.this.pushNotificationProvider, DaggerAppComponent.this.provideGooglePurchasingProvider);
      this.homePmAmazonActivityMembersInjector = HomePmAmazonActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.homeBasePresenterProvider, DaggerAppComponent.this.provideAppRequestsProvider, HomePmBasePresenter_Factory.create(), DaggerAppComponent.this.provideHelpProvider, DaggerAppComponent.this.pushNotificationProvider, DaggerAppComponent.this.provideAmazonPurchasingProvider);
      this.homeBrandedActivityMembersInjector = HomeBrandedActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.homeBasePresenterProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideHelpProvider);
      this.notificationCentrePresenterMembersInjector = NotificationCentrePresenter_MembersInjector.create(DaggerAppComponent.this.provideAppRequestsProvider);
      this.notificationCentrePresenterProvider = NotificationCentrePresenter_Factory.create(notificationCentrePresenterMembersInjector);
      this.notificationCentreActivityMembersInjector = NotificationCentreActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, notificationCentrePresenterProvider);
      this.pMLibraryIssuesFragmentMembersInjector = PMLibraryIssuesFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideHelpProvider);
      this.pMLibraryTitlesMembersInjector = PMLibraryTitles_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideHelpProvider);
      this.pmCardViewMembersInjector = PmCardView_MembersInjector.create(DaggerAppComponent.this.provideSetCardItemsProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider);
      // Nine inputs, including GetCustomIssues and PmImageResources.
      this.baseIssueCardRecyclerAdapterMembersInjector = BaseIssueCardRecyclerAdapter_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, provideLayoutInflaterProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideSetCardItemsProvider, DaggerAppComponent.this.providePricingProvider, getCustomIssuesProvider, DaggerAppComponent.this.pmImageResourcesProvider);
      this.mCBaseAdapterMembersInjector = MCBaseAdapter_MembersInjector.create(DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.provideSetCardItemsProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideThumbnailImageLoaderProvider, getCustomIssuesProvider);
      this.subscriptionOptionsAdapterMembersInjector = SubscriptionOptionsAdapter_MembersInjector.create(provideLayoutInflaterProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideResourcesProvider);
      this.bookmarkPmPresenterMembersInjector = BookmarkPmPresenter_MembersInjector.create(DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideBookmarksProvider);
      this.bookmarkPmPresenterProvider = BookmarkPmPresenter_Factory.create(bookmarkPmPresenterMembersInjector);
      this.bookmarkPmFragmentMembersInjector = BookmarkPmFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, bookmarkPmPresenterProvider);
      // Settings presenter injector has no provider; the presenter is built elsewhere.
      this.settingsPresenterMembersInjector = SettingsPresenter_MembersInjector.create(DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideStorageLocationProvider);
      this.amazonSettingsPresenterMembersInjector = AmazonSettingsPresenter_MembersInjector.create(DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideStorageLocationProvider);
      this.googleSettingsPresenterMembersInjector = GoogleSettingsPresenter_MembersInjector.create(DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideServerAppInfoProvider);
      this.bookmarkBrandedPresenterMembersInjector = BookmarkBrandedPresenter_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideBookmarksProvider);
      this.bookmarkBrandedPresenterProvider = BookmarkBrandedPresenter_Factory.create(bookmarkBrandedPresenterMembersInjector);
      this.bookmarkBrandedFragmentMembersInjector = BookmarkBrandedFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, bookmarkBrandedPresenterProvider);

      this.activityWelcomeTourPmMembersInjector = ActivityWelcomeTourPm_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideAppRequestsProvider);
      this.popupIssueAdapterMembersInjector = PopupIssueAdapter_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider);
      // Assigned last in initialize because initialize2 reads it first.
      this.popupIssueAdapterProvider = PopupIssueAdapter_Factory.create(popupIssueAdapterMembersInjector);
    }

    @SuppressWarnings("unchecked")
    private void initialize2() {
      // Unqualified names here resolve to the outer component's fields, except
      // popupIssueAdapterProvider, which belongs to this class.
      this.popupIssuePresenterMembersInjector =
          PopupIssuePresenter_MembersInjector.create(
              provideShareProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideDeviceInfoProvider,
              popupIssueAdapterProvider);

      this.popupIssuePresenterProvider = PopupIssuePresenter_Factory.create(popupIssuePresenterMembersInjector);

      this.popupIssueMembersInjector =
          PopupIssue_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              popupIssuePresenterProvider);

      this.moreFromPublisherAdapterMembersInjector =
          MoreFromPublisherAdapter_MembersInjector.create(
              provideLayoutInflaterProvider, provideImageLoaderStaticProvider);

      this.moreFromPublisherAdapterProvider = MoreFromPublisherAdapter_Factory.create(moreFromPublisherAdapterMembersInjector);

      this.moreFromPublisherPresenterMembersInjector =
          MoreFromPublisherPresenter_MembersInjector.create(
              provideAppRequestsProvider,
              provideAnalyticsSuiteProvider,
              provideAppInfoProvider,
              moreFromPublisherAdapterProvider);

      this.moreFromPublisherPresenterProvider = MoreFromPublisherPresenter_Factory.create(moreFromPublisherPresenterMembersInjector);

      this.moreFromPublisherActivityMembersInjector =
          MoreFromPublisherActivity_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              moreFromPublisherPresenterProvider);

      // Uses the app-level injector, so presenters built here match
      // inject(LoginRegisterPresenter).
      this.loginRegisterPresenterProvider = LoginRegisterPresenter_Factory.create(loginRegisterPresenterMembersInjector);

      this.loginRegisterActivityMembersInjector =
          LoginRegisterActivity_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              loginRegisterPresenterProvider,
              provideAccountManagerProvider);

      this.popupPmPointsMembersInjector =
          PopupPmPoints_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              provideAppRequestsProvider,
              provideAccountDataProvider);

      this.activityPreviewMembersInjector =
          ActivityPreview_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              provideMCPreferencesProvider);

      // Same nine bindings, in the same order, as the login-register presenter injector.
      this.giftActivationRegisterPresenterMembersInjector =
          GiftActivationRegisterPresenter_MembersInjector.create(
              provideAppRequestsProvider,
              provideAccountDataProvider,
              provideAppInfoProvider,
              provideLocalIssueCacheProvider,
              provideDeviceInfoProvider,
              provideAnalyticsSuiteProvider,
              provideResourcesProvider,
              StringUtils_Factory.create(),
              providePmEndpointProvider);

      this.giftActivationRegisterPresenterProvider =
          GiftActivationRegisterPresenter_Factory.create(giftActivationRegisterPresenterMembersInjector);

      this.giftActivationActivityMembersInjector =
          GiftActivationActivity_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              giftActivationRegisterPresenterProvider,
              provideAccountManagerProvider);

      this.popupAmazonMigrationMembersInjector =
          PopupAmazonMigration_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              provideAccountDataProvider);

      this.activityWelcomeTourBrandedMembersInjector =
          ActivityWelcomeTourBranded_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              provideAccountDataProvider,
              SubscriptionPricing_Factory.create());

      // Reads the injector set in initialize.
      this.amazonSettingsPresenterProvider = AmazonSettingsPresenter_Factory.create(amazonSettingsPresenterMembersInjector);

      this.amazonSettingsFragmentMembersInjector =
          AmazonSettingsFragment_MembersInjector.create(
              amazonSettingsPresenterProvider, provideAccountDataProvider, provideLayoutInflaterProvider);

      // Logout presenter takes seven bindings, including FileTools, LocalIssueCache and Bookmarks.
      this.logoutPresenterMembersInjector =
          LogoutPresenter_MembersInjector.create(
              provideDeviceInfoProvider,
              provideAppRequestsProvider,
              provideAnalyticsSuiteProvider,
              provideAccountDataProvider,
              provideFileToolsProvider,
              provideLocalIssueCacheProvider,
              provideBookmarksProvider);

      this.logoutPresenterProvider = LogoutPresenter_Factory.create(logoutPresenterMembersInjector);

      // Also reads an injector from initialize.
      this.googleSettingsPresenterProvider = GoogleSettingsPresenter_Factory.create(googleSettingsPresenterMembersInjector);

      this.googleSettingsFragmentMembersInjector =
          GoogleSettingsFragment_MembersInjector.create(
              logoutPresenterProvider, googleSettingsPresenterProvider);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
      baseFragmentMembersInjector.injectMembers(baseFragment);
    }

    @Override
    public void inject(FragmentArticle fragmentArticle) {
      fragmentArticleMembersInjector.injectMembers(fragmentArticle);
    }

    @Override
    public void inject(FragmentSearchIssue fragmentSearchIssue) {
      fragmentSearchIssueMembersInjector.injectMembers(fragmentSearchIssue);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      baseActivityMembersInjector.injectMembers(baseActivity);
    }

    @Override
    public void inject(BaseEpubActivity baseEpubActivity) {
      baseEpubActivityMembersInjector.injectMembers(baseEpubActivity);
    }

    @Override
    public void inject(ArticlePagerActivity articlePagerActivity) {
      articlePagerActivityMembersInjector.injectMembers(articlePagerActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      searchActivityMembersInjector.injectMembers(searchActivity);
    }

    @Override
    public void inject(EpubMainActivity epubMainActivity) {
      epubMainActivityMembersInjector.injectMembers(epubMainActivity);
    }

    @Override
    public void inject(EpubImagesActivity epubImagesActivity) {
      epubImagesActivityMembersInjector.injectMembers(epubImagesActivity);
    }

    @Override
    public void inject(PopupBase popupBase) {
      popupBaseMembersInjector.injectMembers(popupBase);
    }

    @Override
    public void inject(PopupSubscriptions popupSubscriptions) {
      popupSubscriptionsMembersInjector.injectMembers(popupSubscriptions);
    }

    @Override
    public void inject(PopupCustomDownloading popupCustomDownloading) {
      popupCustomDownloadingMembersInjector.injectMembers(popupCustomDownloading);
    }

    @Override
    public void inject(ActivitySearchBase activity) {
      activitySearchBaseMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WebViewActivity activity) {
      webViewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(UpdatedTermsActivity activity) {
      updatedTermsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PublisherMarketingActivity activity) {
      publisherMarketingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityPmRegisterIssueSelect activity) {
      activityPmRegisterIssueSelectMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BrandedFragmentHomeBase fragment) {
      brandedFragmentHomeBaseMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BrandedFragmentGoogleHome fragment) {
      brandedFragmentGoogleHomeMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BrandedFragmentAmazonHome fragment) {
      brandedFragmentAmazonHomeMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentBaseLibraryIssues fragment) {
      fragmentBaseLibraryIssuesMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentPmOnDevice fragment) {
      fragmentPmOnDeviceMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentBaseStoreIssues fragment) {
      fragmentBaseStoreIssuesMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentPmStoreTitle fragment) {
      fragmentPmStoreTitleMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentPmStoreTitleGoogle fragment) {
      fragmentPmStoreTitleGoogleMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentPmStoreTitleAmazon fragment) {
      fragmentPmStoreTitleAmazonMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BookmarkPagesFragment fragment) {
      bookmarkPagesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PmTitleInfoFragment fragment) {
      pmTitleInfoFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentPmBase fragment) {
      fragmentPmBaseMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentReadOnlyLogin fragment) {
      fragmentReadOnlyLoginMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentPmCategory fragment) {
      fragmentPmCategoryMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentPmHome fragment) {
      fragmentPmHomeMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentPmTitleList fragment) {
      fragmentPmTitleListMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentPmMyPocketmags fragment) {
      fragmentPmMyPocketmagsMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentPmMySubscriptions fragment) {
      fragmentPmMySubscriptionsMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FragmentBaseLibraryInject fragment) {
      fragmentBaseLibraryInjectMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PmHomepageLatestIssues view) {
      pmHomepageLatestIssuesMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(HomeBaseActivity activity) {
      homeBaseActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HomePmBaseActivity activity) {
      homePmBaseActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HomePmGoogleActivity activity) {
      homePmGoogleActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HomePmAmazonActivity activity) {
      homePmAmazonActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HomeBrandedActivity activity) {
      homeBrandedActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NotificationCentreActivity activity) {
      notificationCentreActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PMLibraryIssuesFragment libraryIssuesFragment) {
      pMLibraryIssuesFragmentMembersInjector.injectMembers(libraryIssuesFragment);
    }

    @Override
    public void inject(PMLibraryTitles pmLibraryTitles) {
      pMLibraryTitlesMembersInjector.injectMembers(pmLibraryTitles);
    }

    @Override
    public void inject(PmCardView cardView) {
      pmCardViewMembersInjector.injectMembers(cardView);
    }

    @Override
    public void inject(BaseIssueCardRecyclerAdapter adapter) {
      baseIssueCardRecyclerAdapterMembersInjector.injectMembers(adapter);
    }

    @Override
    public void inject(MCBaseAdapter adapter) {
      mCBaseAdapterMembersInjector.injectMembers(adapter);
    }

    @Override
    public void inject(SubscriptionOptionsAdapter adapter) {
      subscriptionOptionsAdapterMembersInjector.injectMembers(adapter);
    }

    @Override
    public void inject(BookmarkPmFragment fragment) {
      bookmarkPmFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SettingsPresenter presenter) {
      settingsPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(AmazonSettingsPresenter presenter) {
      amazonSettingsPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(GoogleSettingsPresenter presenter) {
      googleSettingsPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(BookmarkBrandedFragment fragment) {
      bookmarkBrandedFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ActivityWelcomeTourPm activity) {
      activityWelcomeTourPmMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PopupIssue popupIssue) {
      popupIssueMembersInjector.injectMembers(popupIssue);
    }

    @Override
    public void inject(MoreFromPublisherActivity activity) {
      moreFromPublisherActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LoginRegisterActivity activity) {
      loginRegisterActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PopupPmPoints popupPoints) {
      popupPmPointsMembersInjector.injectMembers(popupPoints);
    }

    @Override
    public void inject(ActivityPreview activity) {
      activityPreviewMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(GiftActivationActivity activity) {
      giftActivationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PopupAmazonMigration popupAmazonMigration) {
      popupAmazonMigrationMembersInjector.injectMembers(popupAmazonMigration);
    }

    @Override
    public void inject(ActivityWelcomeTourBranded activity) {
      activityWelcomeTourBrandedMembersInjector.injectMembers(activity);
    }

    /**
     * No-op: nothing on the fragment is set.
     */
    @Override
    public void inject(BaseSettingsFragment fragment) {
      MembersInjectors.<BaseSettingsFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(AmazonSettingsFragment fragment) {
      amazonSettingsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GoogleSettingsFragment fragment) {
      googleSettingsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Each call builds a new reader component over the given module.
     */
    @Override
    public ReaderSubComponent plusReaderActivity(ReaderModule readerModule) {
      return new ReaderSubComponentImpl(readerModule);
    }

    /**
     * Child graph for the reader screens. It holds the reader-only providers (bitmap loading,
     * orientation, page picker views) next to the injectors that consume them. Those types are
     * reachable only through plusReaderActivity, never from the outer component.
     *
     * Reader-scoped injection. It combines providers owned by the app component, the activity
     * component's start-read provider, and providers built from the reader module.
     */
    private final class ReaderSubComponentImpl implements ReaderSubComponent {
      private MembersInjector<ActivityReaderShortcut> activityReaderShortcutMembersInjector;

      private MembersInjector<BookmarksController> bookmarksControllerMembersInjector;

      private MembersInjector<CustomScrollViewPage> customScrollViewPageMembersInjector;

      private MembersInjector<CustomView> customViewMembersInjector;

      private MembersInjector<MagazineView> magazineViewMembersInjector;

      private Provider<GetBitmap> provideGetBitmapProvider;

      private Provider<OrientationUtil> provideOrientationUtilProvider;

      private Provider<PickerViewGenerator> providePickerViewsProvider;

      private MembersInjector<ReaderBaseActivity> readerBaseActivityMembersInjector;

      private MembersInjector<ReaderCustomActivity> readerCustomActivityMembersInjector;

      private MembersInjector readerCustomPresenterMembersInjector;

      private Provider readerCustomPresenterProvider;

      private MembersInjector<ReaderPrintActivity> readerPrintActivityMembersInjector;

      private MembersInjector readerPrintPresenterMembersInjector;

      private Provider readerPrintPresenterProvider;

      private MembersInjector readerPrintTextEpubPresenterMembersInjector;

      private Provider readerPrintTextEpubPresenterProvider;

      private MembersInjector<ReaderShareActivity> readerShareActivityMembersInjector;

      private MembersInjector<StandardPicker> standardPickerMembersInjector;

      private MembersInjector<ViewPickerGalleryItem> viewPickerGalleryItemMembersInjector;

      /**
       * Final and null-checked; three ReaderModule factories read it.
       */
      private final ReaderModule readerModule;

      /**
       * Throws on a null module before wiring.
       */
      private ReaderSubComponentImpl(ReaderModule readerModule) {
        this.readerModule = Preconditions.checkNotNull(readerModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // OrientationUtil must precede GetBitmap, which takes it.
        this.provideOrientationUtilProvider = ReaderModule_ProvideOrientationUtilFactory.create(readerModule, DaggerAppComponent.this.provideReaderPreferencesProvider);
        this.provideGetBitmapProvider = ReaderModule_ProvideGetBitmapFactory.create(readerModule, DaggerAppComponent.this.provideDecodebitmapProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, provideOrientationUtilProvider);
        // Fifteen inputs; the print and custom reader activities repeat them.
        this.readerBaseActivityMembersInjector = ReaderBaseActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, ActivityComponentImpl.this.provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideReaderPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, DaggerAppComponent.this.provideThumbnailImageLoaderProvider, provideOrientationUtilProvider, provideGetBitmapProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.readerUtilsProvider);
        this.providePickerViewsProvider = ReaderModule_ProvidePickerViewsFactory.create(readerModule);
        this.customViewMembersInjector = CustomView_MembersInjector.create(provideGetBitmapProvider, providePickerViewsProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideFilePathBuilderProvider);
        this.readerPrintPresenterMembersInjector = ReaderPrintPresenter_MembersInjector.create(DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideDeviceInfoProvider);
        this.readerPrintPresenterProvider = ReaderPrintPresenter_Factory.create(readerPrintPresenterMembersInjector);
        this.readerPrintTextEpubPresenterMembersInjector = ReaderPrintTextEpubPresenter_MembersInjector.create(DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.epubDownloaderProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideReaderPreferencesProvider, DaggerAppComponent.this.provideDbArticlesProvider);
        this.readerPrintTextEpubPresenterProvider = ReaderPrintTextEpubPresenter_Factory.create(readerPrintTextEpubPresenterMembersInjector);
        // Fifteen plus two unscoped presenters.
        this.readerPrintActivityMembersInjector = ReaderPrintActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, ActivityComponentImpl.this.provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideReaderPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, DaggerAppComponent.this.provideThumbnailImageLoaderProvider, provideOrientationUtilProvider, provideGetBitmapProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.readerUtilsProvider, readerPrintPresenterProvider, readerPrintTextEpubPresenterProvider);
        this.readerCustomPresenterMembersInjector = ReaderCustomPresenter_MembersInjector.create(DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider);
        this.readerCustomPresenterProvider = ReaderCustomPresenter_Factory.create(readerCustomPresenterMembersInjector);
        // Fifteen plus the unscoped custom presenter.
        this.readerCustomActivityMembersInjector = ReaderCustomActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, ActivityComponentImpl.this.provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideReaderPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, DaggerAppComponent.this.provideThumbnailImageLoaderProvider, provideOrientationUtilProvider, provideGetBitmapProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.readerUtilsProvider, readerCustomPresenterProvider);
        this.readerShareActivityMembersInjector = ReaderShareActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, ActivityComponentImpl.this.provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideGetBitmapProvider);
        this.magazineViewMembersInjector = MagazineView_MembersInjector.create(DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideReaderPreferencesProvider, provideOrientationUtilProvider);
        // BookmarksController takes OrientationUtil and Bookmarks.
        this.bookmarksControllerMembersInjector = BookmarksController_MembersInjector.create(provideOrientationUtilProvider, DaggerAppComponent.this.provideBookmarksProvider);
        this.viewPickerGalleryItemMembersInjector = ViewPickerGalleryItem_MembersInjector.create(DaggerAppComponent.this.provideGalleryImageUtilsProvider, providePickerViewsProvider);
        this.standardPickerMembersInjector = StandardPicker_MembersInjector.create(providePickerViewsProvider);
        this.customScrollViewPageMembersInjector = CustomScrollViewPage_MembersInjector.create(provideOrientationUtilProvider);
        this.activityReaderShortcutMembersInjector = ActivityReaderShortcut_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, ActivityComponentImpl.this.provideStartReadMagazineUtilProvider);
      }

      /**
       * OrientationUtil is unscoped, so each injection asks the module again.
       */
      @Override
      public void inject(MagazineView magazineView) {
        magazineViewMembersInjector.injectMembers(magazineView);
      }

      @Override
      public void inject(ReaderBaseActivity readerBaseActivity) {
        readerBaseActivityMembersInjector.injectMembers(readerBaseActivity);
      }

      @Override
      public void inject(CustomScrollViewPage customScrollViewPage) {
        customScrollViewPageMembersInjector.injectMembers(customScrollViewPage);
      }

      @Override
      public void inject(CustomView customView) {
        customViewMembersInjector.injectMembers(customView);
      }

      @Override
      public void inject(ReaderCustomActivity readerCustomActivity) {
        readerCustomActivityMembersInjector.injectMembers(readerCustomActivity);
      }

      @Override
      public void inject(BookmarksController bookmarksController) {
        bookmarksControllerMembersInjector.injectMembers(bookmarksController);
      }

      @Override
      public void inject(ReaderPrintActivity readerPrintActivity) {
        readerPrintActivityMembersInjector.injectMembers(readerPrintActivity);
      }

      @Override
      public void inject(ReaderShareActivity readerShareActivity) {
        readerShareActivityMembersInjector.injectMembers(readerShareActivity);
      }

      @Override
      public void inject(StandardPicker standardPicker) {
        standardPickerMembersInjector.injectMembers(standardPicker);
      }

      @Override
      public void inject(ViewPickerGalleryItem viewPickerGalleryItem) {
        viewPickerGalleryItemMembersInjector.injectMembers(viewPickerGalleryItem);
      }

      @Override
      public void inject(ActivityReaderShortcut activityReaderShortcut) {
        activityReaderShortcutMembersInjector.injectMembers(activityReaderShortcut);
      }
    }
  }
}
