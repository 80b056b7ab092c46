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
import android.view.inputmethod.InputMethodManager;

import com.android.volley.RequestQueue;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.Gson;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.base.utils.PmImageResources;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.billingutils.IabHelper;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBasePresenter;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.dialogs.HelpDialog;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView;
import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailCache;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController;
import com.dorvavo.magclonerreader.retrofit.DefaultParamsInterceptor;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.magclonerreader.utils.Share;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component for the whole application. It holds one Provider or MembersInjector per
 * binding, and the fields are filled in once by initialize before any component method can run. A
 * Provider here may return a shared instance or a fresh one on each get(), depending on how its
 * binding is scoped, so callers should not assume either.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Application provider is the root that the context-derived bindings below depend on, so it
   * must be set before any provider that uses it is created.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Resources> provideResourcesProvider;

  /**
   * The name spells "Resolved", not "Resolver". Keep the spelling when referring to it, because
   * the field name is matched by whatever assigns it.
   */
  private Provider<ContentResolver> provideContentResolvedProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

  private Provider<RequestQueue> provideRequestQueueProvider;

  private Provider<LruCache<String, Bitmap>> provideLruCacheProvider;

  private Provider<MCImageLoader> provideMCImageLoaderProvider;

  private Provider<StorageLocation> provideStorageLocationProvider;

  private Provider<GalleryImageUtils> provideGalleryImageUtilsProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<UserPreferences> provideUserPreferencesProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<MCPreferences> provideMCPreferencesProvider;

  private Provider<ReaderPreferences> provideReaderPreferencesProvider;

  private Provider<PreferenceLoader> providePreferenceLoaderProvider;

  private MembersInjector<BaseApplication> baseApplicationMembersInjector;

  /**
   * InstallReferrer has both a Provider and a MembersInjector. The provider can build it, while
   * the injector fills an instance the system created.
   */
  private Provider<InstallReferrer> installReferrerProvider;

  private MembersInjector<InstallReferrer> installReferrerMembersInjector;

  private Provider<GooglePushSetup> provideGooglePushSetupProvider;

  private Provider<ServerAppInfo> provideServerAppInfoProvider;

  private Provider<JsonDB> provideJsonDbProvider;

  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

  private Provider<PushNotification> pushNotificationProvider;

  private MembersInjector<PushNotification> pushNotificationMembersInjector;

  private MembersInjector<GcmBroadcastReceiver> gcmBroadcastReceiverMembersInjector;

  private MembersInjector<MyADMMessageHandler> myADMMessageHandlerMembersInjector;

  /**
   * This is the binding for BinToBitmap, even though the field name says "Decodebitmap".
   */
  private Provider<BinToBitmap> provideDecodebitmapProvider;

  private Provider<ThumbnailCache> provideThumbnailCacheProvider;

  private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;

  private Provider<IssueDownloadNotifications> provideIssueDownloadNotificationsProvider;

  private Provider<PrintIssueDownload> providePrintIssueDownloadProvider;

  private Provider<CustomIssueDownload> provideCustomIssueDownloadProvider;

  private Provider<EpubDownloader> epubDownloaderProvider;

  private MembersInjector<EpubDownloader> epubDownloaderMembersInjector;

  private MembersInjector<IssueDownloadService> issueDownloadServiceMembersInjector;

  private Provider<AccountData> provideAccountDataProvider;

  private Provider<VolleyCache> provideVolleyCacheProvider;

  private Provider<HomeBasePresenter> homeBasePresenterProvider;

  private MembersInjector<HomeBasePresenter> homeBasePresenterMembersInjector;

  private Provider<Gson> provideGsonProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<Pricing> providePricingProvider;

  private Provider<IabHelper> provideIapHelperProvider;

  private Provider<GooglePurchasing> provideGooglePurchasingProvider;

  private Provider<AmazonPushSetup> provideAmazonPushSetupProvider;

  private Provider<AmazonPurchasing> provideAmazonPurchasingProvider;

  /**
   * The field name spells "Obsever". It is kept as written because the field name is matched by
   * whatever assigns it.
   */
  private Provider<PurchaseClickObserver> providePurchaseClickObseverProvider;

  private Provider<AnalyticsEndpoint> provideAnalyticsEndpointProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<RemoteConfigImpl> provideRemoteConfigProvider;

  private MembersInjector<WelcomeTourAnimatedView> welcomeTourAnimatedViewMembersInjector;

  private Provider<HomepageTargeting> provideHomepageTargetingProvider;

  private MembersInjector<RestorePurchaseDialog> restorePurchaseDialogMembersInjector;

  private MembersInjector<ClientLoginDialog> clientLoginDialogMembersInjector;

  /**
   * These two fields are raw types, so get() returns Object and callers must cast the result to
   * the presenter type. The compiler does not check that cast, so a wrong cast only fails at
   * runtime.
   */
  private MembersInjector epubMainPresenterMembersInjector;

  private Provider epubMainPresenterProvider;

  private MembersInjector<LoginController> loginControllerMembersInjector;

  /**
   * LoginController is another class with both a constructor-built provider and an injector for
   * instances built elsewhere. The two paths must stay consistent when its dependencies change.
   */
  private Provider<LoginController> loginControllerProvider;

  /**
   * The prefix here is "provider", not "provide" as on the other fields.
   */
  private Provider<ReaderOptions> providerReaderOptionsProvider;

  private MembersInjector<DialogFragmentTextOptions> dialogFragmentTextOptionsMembersInjector;

  /**
   * OkHttpClient, Retrofit and PmEndpoint form a chain, with each one built from the one before.
   * Their providers therefore have to be created in that order so that each one can reference its
   * predecessor.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<PmEndpoint> providePmEndpointProvider;

  private Provider<DefaultParamsInterceptor> provideDefaultParamsInterceptorProvider;

  private Provider<AppRequests> provideAppRequestsProvider;

  private MembersInjector<LoginRegisterPresenter> loginRegisterPresenterMembersInjector;

  private Provider<ExternalStorage> provideExternalStorageProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<MCHelp> provideHelpProvider;

  private MembersInjector<HelpDialog> helpDialogMembersInjector;

  private Provider<Share> provideShareProvider;

  private Provider<ActivityManager> provideActivityManagerProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<PmAppIndexing> providePmAppIndexingProvider;

  private MembersInjector<ContentsController> contentsControllerMembersInjector;

  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  private Provider<DiskLruImageCache> provideDiskLruImageCacheProvider;

  private Provider<ArchivedItems> provideArchivedItemsProvider;

  private Provider<SetCardItems> provideSetCardItemsProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  /**
   * ReaderUtils and NotificationUtils each pair an injector with a provider. This suggests the
   * provider builds the object and then runs the injector on it, so a member left out of the
   * injector stays unset even on provided instances.
   */
  private MembersInjector<ReaderUtils> readerUtilsMembersInjector;

  private Provider<ReaderUtils> readerUtilsProvider;

  private Provider<Filtering> provideFilteringProvider;

  private MembersInjector<NotificationUtils> notificationUtilsMembersInjector;

  private Provider<NotificationUtils> notificationUtilsProvider;

  private Provider<PmImageResources> pmImageResourcesProvider;

  private Provider<DBArticles> provideDbArticlesProvider;

  private Provider<LocalIssueCache> provideLocalIssueCacheProvider;

  private Provider<DBBookmarks> provideBookmarksProvider;

  /**
   * The constructor is private, so a component can only come from Builder. All provider wiring
   * happens inside initialize, so no field may be read until the constructor returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new Builder. Every component it builds has its own providers, so two
   * components do not share scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

}
