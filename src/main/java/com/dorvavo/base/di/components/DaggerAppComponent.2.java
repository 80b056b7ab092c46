package com.dorvavo.base.di.components;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.support.v4.util.LruCache;
import android.view.inputmethod.InputMethodManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.Gson;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.application.BaseApplication_MembersInjector;
import com.dorvavo.base.di.modules.AnalyticsModule_ProvideAnalyticsSuiteFactory;
import com.dorvavo.base.di.modules.AnalyticsModule_ProvideGoogleAnalyticsFactory;
import com.dorvavo.base.di.modules.AppIndexModule_ProvidePmAppIndexingFactory;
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
import com.dorvavo.base.di.modules.AppRequestsModule_ProvideAppRequestsFactory;
import com.dorvavo.base.di.modules.DownloaderModule_ProvideCustomIssueDownloadFactory;
import com.dorvavo.base.di.modules.DownloaderModule_ProvideIssueDownloadNotificationsFactory;
import com.dorvavo.base.di.modules.DownloaderModule_ProvidePrintIssueDownloadFactory;
import com.dorvavo.base.di.modules.EpubModule_ProviderReaderOptionsFactory;
import com.dorvavo.base.di.modules.FileModule_ProvideExternalStorageFactory;
import com.dorvavo.base.di.modules.FileModule_ProvideFileToolsFactory;
import com.dorvavo.base.di.modules.FileModule_ProvideStorageLocationFactory;
import com.dorvavo.base.di.modules.FilteringModule_ProvideFilteringFactory;
import com.dorvavo.base.di.modules.FirebaseModule_ProvideRemoteConfigFactory;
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
import com.dorvavo.base.di.modules.InfoModule_ProvideAppInfoFactory;
import com.dorvavo.base.di.modules.InfoModule_ProvideDeviceInfoFactory;
import com.dorvavo.base.di.modules.InfoModule_ProvideServerAppInfoFactory;
import com.dorvavo.base.di.modules.IssueCacheModule_ProvideGsonFactory;
import com.dorvavo.base.di.modules.IssueCacheModule_ProvideJsonDbFactory;
import com.dorvavo.base.di.modules.IssueCacheModule_ProvideLocalIssueCacheFactory;
import com.dorvavo.base.di.modules.LocalModule_ProvideArchivedItemsFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideAnalyticsEndpointFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideDefaultParamsInterceptorFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideOkHttpClientFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvidePmEndpointFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideRetrofitFactory;
import com.dorvavo.base.di.modules.PreferenceModule_ProvideMCPreferencesFactory;
import com.dorvavo.base.di.modules.PreferenceModule_ProvidePreferenceLoaderFactory;
import com.dorvavo.base.di.modules.PreferenceModule_ProvideReaderPreferencesFactory;
import com.dorvavo.base.di.modules.PreferenceModule_ProvideUserPreferencesFactory;
import com.dorvavo.base.di.modules.PurchasingModule_ProvideAmazonPurchasingFactory;
import com.dorvavo.base.di.modules.PurchasingModule_ProvideGooglePurchasingFactory;
import com.dorvavo.base.di.modules.PurchasingModule_ProvideIapHelperFactory;
import com.dorvavo.base.di.modules.PushModule_ProvideAmazonPushSetupFactory;
import com.dorvavo.base.di.modules.PushModule_ProvideGooglePushSetupFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule_ProvideReaderRequestsFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule_ProvideRequestBuilderFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule_ProvideServerDataCustomBuildFactory;
import com.dorvavo.base.di.modules.ShareModule_ProvideShareFactory;
import com.dorvavo.base.di.modules.StoreModule_ProvideHomepageTargetingFactory;
import com.dorvavo.base.di.modules.StoreModule_ProvidePricingFactory;
import com.dorvavo.base.di.modules.StoreModule_ProvidePurchaseClickObseverFactory;
import com.dorvavo.base.di.modules.StoreModule_ProvideSetCardItemsFactory;
import com.dorvavo.base.di.modules.UserDataModule_ProvideAccountDataFactory;
import com.dorvavo.base.di.modules.UtilsModule_ProvideHelpFactory;
import com.dorvavo.base.di.modules.VolleyModule_ProvideRequestQueueFactory;
import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.base.notifications.NotificationUtils_Factory;
import com.dorvavo.base.notifications.NotificationUtils_MembersInjector;
import com.dorvavo.base.utils.PmImageResources;
import com.dorvavo.base.utils.PmImageResources_Factory;
import com.dorvavo.base.utils.StringUtils_Factory;
import com.dorvavo.epubreader.ui.activities.EpubMainPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.EpubMainPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.account.LoginController_Factory;
import com.dorvavo.magclonerbase.account.LoginController_MembersInjector;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.analytics.InstallReferrer_Factory;
import com.dorvavo.magclonerbase.analytics.InstallReferrer_MembersInjector;
import com.dorvavo.magclonerbase.billingutils.IabHelper;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.push.PushNotification_Factory;
import com.dorvavo.magclonerbase.push.PushNotification_MembersInjector;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler_MembersInjector;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver_MembersInjector;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBasePresenter;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBasePresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBasePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.dialogs.HelpDialog;
import com.dorvavo.magclonerbase.ui.dialogs.HelpDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog_MembersInjector;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView_MembersInjector;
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
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader_Factory;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController_MembersInjector;
import com.dorvavo.magclonerreader.retrofit.DefaultParamsInterceptor;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ReaderUtils_Factory;
import com.dorvavo.magclonerreader.utils.ReaderUtils_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Generated dependency injection component.
 * Its initialize step wires up the providers and members injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ActivityManager> provideActivityManagerProvider;

  private Provider<PreferenceLoader> providePreferenceLoaderProvider;

  private Provider<DefaultParamsInterceptor> provideDefaultParamsInterceptorProvider;

  private Provider<PmEndpoint> providePmEndpointProvider;

  private Provider<IssueDownloadNotifications> provideIssueDownloadNotificationsProvider;

  private Provider<MCHelp> provideHelpProvider;

  private MembersInjector<LoginRegisterPresenter> loginRegisterPresenterMembersInjector;

  private MembersInjector<MyADMMessageHandler> myADMMessageHandlerMembersInjector;

  private MembersInjector<BaseApplication> baseApplicationMembersInjector;

  private MembersInjector<GcmBroadcastReceiver> gcmBroadcastReceiverMembersInjector;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private MembersInjector<HelpDialog> helpDialogMembersInjector;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private MembersInjector<ClientLoginDialog> clientLoginDialogMembersInjector;

  private Provider<AccountData> provideAccountDataProvider;

  private Provider<Filtering> provideFilteringProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<ExternalStorage> provideExternalStorageProvider;

  private Provider<LocalIssueCache> provideLocalIssueCacheProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private MembersInjector<ContentsController> contentsControllerMembersInjector;

  private Provider<ReaderPreferences> provideReaderPreferencesProvider;

  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  private Provider<GalleryImageUtils> provideGalleryImageUtilsProvider;

  private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<JsonDB> provideJsonDbProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<NotificationUtils> notificationUtilsProvider;

  private MembersInjector<NotificationUtils> notificationUtilsMembersInjector;

  private Provider<PmAppIndexing> providePmAppIndexingProvider;

  private Provider<DBBookmarks> provideBookmarksProvider;

  private Provider<Pricing> providePricingProvider;

  private Provider<ArchivedItems> provideArchivedItemsProvider;

  private Provider<HomepageTargeting> provideHomepageTargetingProvider;

  private Provider<IabHelper> provideIapHelperProvider;

  private Provider<AmazonPushSetup> provideAmazonPushSetupProvider;

  private Provider<ContentResolver> provideContentResolvedProvider;

  private Provider<MCPreferences> provideMCPreferencesProvider;

  private MembersInjector<InstallReferrer> installReferrerMembersInjector;

  private MembersInjector<LoginController> loginControllerMembersInjector;

  private Provider<LoginController> loginControllerProvider;

  private Provider<InstallReferrer> installReferrerProvider;

  private MembersInjector<HomeBasePresenter> homeBasePresenterMembersInjector;

  private Provider<HomeBasePresenter> homeBasePresenterProvider;

  private MembersInjector epubMainPresenterMembersInjector;

  private Provider epubMainPresenterProvider;

  private Provider<LruCache<String, Bitmap>> provideLruCacheProvider;

  private Provider<DiskLruImageCache> provideDiskLruImageCacheProvider;

  private Provider<MCImageLoader> provideMCImageLoaderProvider;

  private Provider<BinToBitmap> provideDecodebitmapProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<AnalyticsEndpoint> provideAnalyticsEndpointProvider;

  private Provider<DBArticles> provideDbArticlesProvider;

  private Provider<PmImageResources> pmImageResourcesProvider;

  private Provider<AppRequests> provideAppRequestsProvider;

  private MembersInjector<EpubDownloader> epubDownloaderMembersInjector;

  private Provider<EpubDownloader> epubDownloaderProvider;

  private MembersInjector<DialogFragmentTextOptions> dialogFragmentTextOptionsMembersInjector;

  private Provider<CustomIssueDownload> provideCustomIssueDownloadProvider;

  private MembersInjector<IssueDownloadService> issueDownloadServiceMembersInjector;

  private Provider<GooglePurchasing> provideGooglePurchasingProvider;

  private Provider<GooglePushSetup> provideGooglePushSetupProvider;

  private Provider<AmazonPurchasing> provideAmazonPurchasingProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  /**
   * Fields are assigned in dependency order: each factory takes the provider objects that already
   * sit in the fields at the moment it is built. Moving an assignment below a line that reads its
   * field would hand that factory a null provider, and the failure would only show on the first
   * get(). The unchecked suppression covers the raw MembersInjector and Provider fields used for
   * the epub main presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Nearly every later binding reads this provider, so it must stay first. DoubleCheck makes it
    // lazy and memoized: the module method runs at most once per component, on the first get(),
    // and every caller then shares that one result, even across threads.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // This is one shared client. The request queue, gallery image utils, epub downloader, both
    // issue downloaders and the custom-build server data all take this same provider, so they
    // reuse one instance.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideOkHttpClientFactory.create(builder.networkingModule));
    // Needs both the application and the OkHttp client providers, so it cannot move above either
    // of them.
    this.provideRequestQueueProvider =
        DoubleCheck.provider(
            VolleyModule_ProvideRequestQueueFactory.create(
                builder.volleyModule, provideApplicationProvider, provideOkHttpClientProvider));
    this.provideJsonDbProvider =
        DoubleCheck.provider(
            IssueCacheModule_ProvideJsonDbFactory.create(
                builder.issueCacheModule, provideApplicationProvider));
    this.provideAppInfoProvider =
        DoubleCheck.provider(
            InfoModule_ProvideAppInfoFactory.create(
                builder.infoModule, provideApplicationProvider));
    this.provideActivityManagerProvider =
        DoubleCheck.provider(AppModule_ProvideActivityManagerFactory.create(builder.appModule));
    this.provideDeviceInfoProvider =
        DoubleCheck.provider(
            InfoModule_ProvideDeviceInfoFactory.create(
                builder.infoModule, provideApplicationProvider, provideActivityManagerProvider));
    // The server app info, account data, MC, reader and user preferences, reader options, archived
    // items and pricing all derive from this one loader. It must be assigned before any of them.
    this.providePreferenceLoaderProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidePreferenceLoaderFactory.create(
                builder.preferenceModule, provideApplicationProvider));
    this.provideServerAppInfoProvider =
        DoubleCheck.provider(
            InfoModule_ProvideServerAppInfoFactory.create(
                builder.infoModule, providePreferenceLoaderProvider));
    // Account data depends on the server app info provider assigned just above. Moving it upward
    // would capture a null provider.
    this.provideAccountDataProvider =
        DoubleCheck.provider(
            UserDataModule_ProvideAccountDataFactory.create(
                builder.userDataModule, providePreferenceLoaderProvider, provideServerAppInfoProvider));
    // Needs app info and account data, so it must follow both. Both reader requests and app
    // requests share this single builder.
    this.provideRequestBuilderProvider =
        DoubleCheck.provider(
            ReaderRequestsModule_ProvideRequestBuilderFactory.create(
                builder.readerRequestsModule,
                provideApplicationProvider,
                provideAppInfoProvider,
                provideAccountDataProvider));
    this.provideDefaultParamsInterceptorProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideDefaultParamsInterceptorFactory.create(
                builder.networkingModule, provideAppInfoProvider, provideApplicationProvider));
    // The Retrofit instance is built from the default-params interceptor. Reordering these two
    // lines would pass a null interceptor provider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideRetrofitFactory.create(
                builder.networkingModule,
                provideDefaultParamsInterceptorProvider,
                provideAppInfoProvider));
    this.providePmEndpointProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvidePmEndpointFactory.create(
                builder.networkingModule, provideRetrofitProvider));
    this.provideMCPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvideMCPreferencesFactory.create(
                builder.preferenceModule, providePreferenceLoaderProvider));
    // This is the widest reader-side binding, with nine inputs. Every provider it lists must
    // already be assigned, which is why the request queue, JSON DB, device info, request builder,
    // endpoint and MC preferences all come before it.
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
    // A members injector fills the fields of a ContentsController that is created somewhere else;
    // this component never constructs one. Each injection call reads the current reader requests
    // singleton.
    this.contentsControllerMembersInjector =
        ContentsController_MembersInjector.create(provideReaderRequestsProvider);
    this.provideReaderPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvideReaderPreferencesFactory.create(
                builder.preferenceModule, providePreferenceLoaderProvider));
    // Storage location depends on this provider and on MC preferences, so both must come first.
    this.provideExternalStorageProvider =
        DoubleCheck.provider(FileModule_ProvideExternalStorageFactory.create(builder.fileModule));
    this.provideStorageLocationProvider =
        DoubleCheck.provider(
            FileModule_ProvideStorageLocationFactory.create(
                builder.fileModule,
                provideApplicationProvider,
                provideMCPreferencesProvider,
                provideExternalStorageProvider));
    // This provider is unscoped, with no DoubleCheck. Each get() calls the module method again, so
    // the gallery image utils and the thumbnail image loader can each get their own BinToBitmap.
    this.provideDecodebitmapProvider =
        ImageLoaderModule_ProvideDecodebitmapFactory.create(builder.imageLoaderModule);
    // This provider is also unscoped. File tools is scoped, so it keeps the single
    // GalleryImageUtils it received on first use. The print and custom issue downloaders each
    // obtain further instances through this provider.
    this.provideGalleryImageUtilsProvider =
        ImageLoaderModule_ProvideGalleryImageUtilsFactory.create(
            builder.imageLoaderModule,
            provideStorageLocationProvider,
            provideDecodebitmapProvider,
            provideOkHttpClientProvider);
    this.provideFilePathBuilderProvider =
        DoubleCheck.provider(
            ImageLoaderModule_ProvideFilePathBuilderFactory.create(
                builder.imageLoaderModule, provideStorageLocationProvider));
    // File tools pulls in reader requests, so the whole reader request chain is resolved the first
    // time file tools is requested.
    this.provideFileToolsProvider =
        DoubleCheck.provider(
            FileModule_ProvideFileToolsFactory.create(
                builder.fileModule,
                provideReaderPreferencesProvider,
                provideReaderRequestsProvider,
                provideGalleryImageUtilsProvider,
                provideFilePathBuilderProvider));
    // Gson is unscoped. Only the local issue cache reads it here, and because that cache is
    // scoped, the module method runs once in practice.
    this.provideGsonProvider =
        IssueCacheModule_ProvideGsonFactory.create(builder.issueCacheModule);
    this.provideLocalIssueCacheProvider =
        DoubleCheck.provider(
            IssueCacheModule_ProvideLocalIssueCacheFactory.create(
                builder.issueCacheModule,
                provideJsonDbProvider,
                provideGsonProvider,
                provideFileToolsProvider));
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(AppModule_ProvideNotificationManagerFactory.create(builder.appModule));
    // This provider is unscoped and would create a fresh LruCache on each get(). The scoped volley
    // cache below is its only consumer, so the app effectively holds one memory cache, captured
    // when the volley cache is first built.
    this.provideLruCacheProvider =
        ImageLoaderModule_ProvideLruCacheFactory.create(
            builder.imageLoaderModule, provideApplicationProvider);
    // This provider is unscoped for the same reason as the LruCache above. It is captured once by
    // the scoped volley cache.
    this.provideDiskLruImageCacheProvider =
        ImageLoaderModule_ProvideDiskLruImageCacheFactory.create(
            builder.imageLoaderModule,
            provideApplicationProvider,
            provideStorageLocationProvider);
    // The memory and disk caches are joined here. Every image loader that uses this provider
    // shares this one cache pair.
    this.provideVolleyCacheProvider =
        DoubleCheck.provider(
            ImageLoaderModule_ProvideVolleyCacheFactory.create(
                builder.imageLoaderModule,
                provideLruCacheProvider,
                provideDiskLruImageCacheProvider));
    // This provider is unscoped. The scoped static image loader below holds the one instance it
    // gets on first use, so the loader it wraps is fixed from then on.
    this.provideMCImageLoaderProvider =
        ImageLoaderModule_ProvideMCImageLoaderFactory.create(
            builder.imageLoaderModule, provideRequestQueueProvider, provideVolleyCacheProvider);
    this.provideImageLoaderStaticProvider =
        DoubleCheck.provider(
            ImageLoaderModule_ProvideImageLoaderStaticFactory.create(
                builder.imageLoaderModule,
                provideVolleyCacheProvider,
                provideMCImageLoaderProvider));
    this.provideResourcesProvider =
        DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule));
    // NotificationUtils is built by its own factory and then has its fields injected. The injector
    // must exist before the factory that wraps it.
    this.notificationUtilsMembersInjector =
        NotificationUtils_MembersInjector.create(
            provideNotificationManagerProvider, provideResourcesProvider, provideAppInfoProvider);
    // This provider is unscoped. Each get() builds a new NotificationUtils and injects its
    // members, so the issue download notifications and push notification each hold their own
    // instance.
    this.notificationUtilsProvider =
        NotificationUtils_Factory.create(notificationUtilsMembersInjector);
    // The notification manager, the static image loader and the notification utils providers must
    // all be assigned above this line.
    this.provideIssueDownloadNotificationsProvider =
        DoubleCheck.provider(
            DownloaderModule_ProvideIssueDownloadNotificationsFactory.create(
                builder.downloaderModule,
                provideApplicationProvider,
                provideNotificationManagerProvider,
                provideImageLoaderStaticProvider,
                notificationUtilsProvider));
    // This injector sets the file tools, OkHttp client, local issue cache and path builder on each
    // EpubDownloader the factory creates.
    this.epubDownloaderMembersInjector =
        EpubDownloader_MembersInjector.create(
            provideFileToolsProvider,
            provideOkHttpClientProvider,
            provideLocalIssueCacheProvider,
            provideFilePathBuilderProvider);
    // This provider is unscoped. The print issue downloader and the epub main presenter each
    // receive a separate EpubDownloader.
    this.epubDownloaderProvider = EpubDownloader_Factory.create(epubDownloaderMembersInjector);
    // The print downloader takes the epub downloader provider, and the custom downloader below
    // does not. Apart from that, the two take the same providers, in the same order.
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
    // The download service has both downloader singletons injected, plus the notifications and the
    // notification manager. All four must be assigned above this line.
    this.issueDownloadServiceMembersInjector =
        IssueDownloadService_MembersInjector.create(
            providePrintIssueDownloadProvider,
            provideCustomIssueDownloadProvider,
            provideIssueDownloadNotificationsProvider,
            provideNotificationManagerProvider);
    this.providerReaderOptionsProvider =
        DoubleCheck.provider(
            EpubModule_ProviderReaderOptionsFactory.create(
                builder.epubModule, providePreferenceLoaderProvider));
    this.dialogFragmentTextOptionsMembersInjector =
        DialogFragmentTextOptions_MembersInjector.create(providerReaderOptionsProvider);
    this.provideGoogleAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideGoogleAnalyticsFactory.create(
                builder.analyticsModule, provideApplicationProvider));
    // These shared preferences come from the app module. They are a separate binding from the
    // preference loader chain, and analytics, the install referrer, reader utils and the home
    // presenter read them.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(builder.appModule));
    this.provideAnalyticsEndpointProvider =
        DoubleCheck.provider(NetworkingModule_ProvideAnalyticsEndpointFactory.create(builder.networkingModule));
    // Remote config needs app info, and the analytics suite below needs remote config, so this
    // line must stay above the suite.
    this.provideRemoteConfigProvider =
        DoubleCheck.provider(FirebaseModule_ProvideRemoteConfigFactory.create(builder.firebaseModule, provideAppInfoProvider));
    // The analytics suite takes ten inputs. The shared preferences, analytics endpoint and remote
    // config providers it receives were assigned only a few lines earlier and must stay above it.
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
    // This injector reads the analytics suite and notification utils providers, so it must come
    // after both. The push notification factory later wraps this injector.
    this.pushNotificationMembersInjector =
        PushNotification_MembersInjector.create(
            provideAppInfoProvider,
            provideAnalyticsSuiteProvider,
            notificationUtilsProvider,
            provideApplicationProvider);
    this.restorePurchaseDialogMembersInjector =
        RestorePurchaseDialog_MembersInjector.create(
            provideServerAppInfoProvider,
            provideAppInfoProvider,
            provideAccountDataProvider,
            provideResourcesProvider);
    this.provideHelpProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideHelpFactory.create(
                builder.utilsModule,
                provideApplicationProvider,
                provideAppInfoProvider,
                provideMCPreferencesProvider,
                provideAccountDataProvider,
                provideStorageLocationProvider));
    // The help dialog is created elsewhere. Only its MCHelp field is injected, from the scoped
    // help provider.
    this.helpDialogMembersInjector = HelpDialog_MembersInjector.create(provideHelpProvider);
    // App requests uses the same request queue, JSON DB and request builder singletons as reader
    // requests. It does not take the endpoint provider that reader requests uses.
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
    // StringUtils_Factory.create() is passed inline and not kept in a field, so each injection
    // takes a value from a new, unscoped factory.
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
    this.clientLoginDialogMembersInjector =
        ClientLoginDialog_MembersInjector.create(
            provideServerAppInfoProvider, provideAppInfoProvider);
    // Assigned here, early, because the install referrer factory further down reads this same
    // field. That factory must run after this line.
    this.installReferrerMembersInjector =
        InstallReferrer_MembersInjector.create(
            provideAppRequestsProvider, provideSharedPreferencesProvider);
    // Scoped, so the ADM message handler and the GCM broadcast receiver inject one shared push
    // notification instance.
    this.pushNotificationProvider =
        DoubleCheck.provider(
            PushNotification_Factory.create(pushNotificationMembersInjector));
    // The ADM handler needs the push notification provider assigned just above. Moving it higher
    // would capture a null provider.
    this.myADMMessageHandlerMembersInjector =
        MyADMMessageHandler_MembersInjector.create(
            provideAppRequestsProvider, provideMCPreferencesProvider, pushNotificationProvider);
    this.welcomeTourAnimatedViewMembersInjector =
        WelcomeTourAnimatedView_MembersInjector.create(provideImageLoaderStaticProvider);
    // The application object is created by Android, not by this component. Only its app info field
    // is injected afterwards.
    this.baseApplicationMembersInjector = BaseApplication_MembersInjector.create(provideAppInfoProvider);
    this.gcmBroadcastReceiverMembersInjector =
        GcmBroadcastReceiver_MembersInjector.create(pushNotificationProvider);
    this.provideServerDataCustomBuildProvider =
        DoubleCheck.provider(
            ReaderRequestsModule_ProvideServerDataCustomBuildFactory.create(
                builder.readerRequestsModule,
                provideReaderRequestsProvider,
                provideFileToolsProvider,
                provideOkHttpClientProvider));
    // Reader utils is scoped below, but its fields come from this injector. All five providers
    // listed must already be assigned.
    this.readerUtilsMembersInjector =
        ReaderUtils_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideReaderRequestsProvider,
            provideDeviceInfoProvider,
            provideAccountDataProvider,
            providePmEndpointProvider);
    // The injector above must be assigned before this factory is built from it.
    this.readerUtilsProvider = DoubleCheck.provider(ReaderUtils_Factory.create(readerUtilsMembersInjector));
    // The epub presenter injector also takes the unscoped epub downloader provider, so each
    // presenter built here gets its own downloader.
    this.epubMainPresenterMembersInjector =
        EpubMainPresenter_MembersInjector.create(
            provideFileToolsProvider,
            provideLocalIssueCacheProvider,
            provideAnalyticsSuiteProvider,
            epubDownloaderProvider,
            provideFilePathBuilderProvider);
    // Scoped, so every request for the epub main presenter returns the same presenter for the life
    // of the component.
    this.epubMainPresenterProvider =
        DoubleCheck.provider(EpubMainPresenter_Factory.create(epubMainPresenterMembersInjector));
    this.provideFilteringProvider =
        DoubleCheck.provider(
            FilteringModule_ProvideFilteringFactory.create(
                builder.filteringModule, provideDeviceInfoProvider));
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
    this.provideIapHelperProvider =
        DoubleCheck.provider(
            PurchasingModule_ProvideIapHelperFactory.create(
                builder.purchasingModule, provideApplicationProvider, provideAppInfoProvider));
    // Google purchasing depends on both the IAP helper and the pricing provider, so both must be
    // assigned above this line.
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
    // Amazon purchasing takes app info where Google purchasing takes the IAP helper. Otherwise the
    // two bindings share the same inputs.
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
    // LoginController is built through its own factory and then has its fields injected. The
    // injector must exist before the factory.
    this.loginControllerMembersInjector =
        LoginController_MembersInjector.create(
            provideAppInfoProvider,
            provideAccountDataProvider,
            provideAppRequestsProvider,
            provideDeviceInfoProvider);
    // This provider is unscoped. The home presenter injector receives the provider itself, so each
    // call to it yields a new, injected LoginController.
    this.loginControllerProvider =
        LoginController_Factory.create(loginControllerMembersInjector);
    // This provider is unscoped and reuses the injector assigned earlier, which also injects
    // objects the component does not create.
    this.installReferrerProvider =
        InstallReferrer_Factory.create(this.installReferrerMembersInjector);
    // This provider is unscoped. Each get() asks the app module for the content resolver again.
    this.provideContentResolvedProvider =
        AppModule_ProvideContentResolvedFactory.create(builder.appModule);
    // The home presenter takes the login controller and install referrer providers from just
    // above. DownloadServiceTool_Factory.create() is built inline, so it has no field of its own.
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
    // Scoped, so one home base presenter is shared for the life of the component.
    this.homeBasePresenterProvider =
        DoubleCheck.provider(
            HomeBasePresenter_Factory.create(homeBasePresenterMembersInjector));
    this.pmImageResourcesProvider =
        DoubleCheck.provider(PmImageResources_Factory.create());
    this.provideThumbnailCacheProvider =
        DoubleCheck.provider(
            ImageLoaderModule_ProvideThumbnailCacheFactory.create(
                builder.imageLoaderModule, provideApplicationProvider));
    // The thumbnail loader has its own scoped cache. It is a separate cache pair from the volley
    // cache and does not share it.
    this.provideThumbnailImageLoaderProvider =
        DoubleCheck.provider(
            ImageLoaderModule_ProvideThumbnailImageLoaderFactory.create(
                builder.imageLoaderModule,
                provideThumbnailCacheProvider,
                provideDecodebitmapProvider,
                provideResourcesProvider));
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

}
