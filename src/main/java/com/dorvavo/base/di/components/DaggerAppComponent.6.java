package com.dorvavo.base.di.components;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.dorvavo.base.di.modules.ActivityModule_ProvideIssueStartChoiceFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLayoutInflaterFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLibraryUtilsFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideStartReadMagazineUtilFactory;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.base.utils.PmImageResources;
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
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubImagesPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.EpubImagesPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.SearchActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.SearchPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.SearchPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.fragments.ArticlePresenter_Factory;
import com.dorvavo.epubreader.ui.fragments.ArticlePresenter_MembersInjector;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools_Factory;
import com.dorvavo.magclonerbase.account.LoginTools_MembersInjector;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter_MembersInjector;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter_MembersInjector;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter_MembersInjector;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.databases.SpecialIssues_Factory;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.pm.readonly.FragmentReadOnlyLogin_MembersInjector;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryIssuesFragment_MembersInjector;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryTitles_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmOnDevice_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleAmazon_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleGoogle_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitle_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues_MembersInjector;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing_Factory;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBasePresenter;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmAmazonActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBasePresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmGoogleActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentrePresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentrePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentAmazonHome_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHome_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentHomeBase_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryInject_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedPresenter;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenterSubscriptions_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenterSubscriptions_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.FragmentBaseStoreIssues_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloadingPresenter_Factory;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssueAdapter_Factory;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssueAdapter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptionsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptionsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues_Factory;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues_MembersInjector;
import com.dorvavo.magclonerbase.views.cards.PmCardView_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.search.ActivitySearchBase;
import com.dorvavo.magclonerreader.search.ActivitySearchBase_MembersInjector;
import com.dorvavo.magclonerreader.search.FragmentSearchIssue_MembersInjector;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts_Factory;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts_MembersInjector;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.magclonerreader.utils.Share;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final
class DaggerAppComponent implements AppComponent {

    private Provider<EpubDownloader> epubDownloaderProvider;
    private Provider epubMainPresenterProvider;
    private Provider<HomeBasePresenter> homeBasePresenterProvider;
    private Provider<PmImageResources> pmImageResourcesProvider;
    private Provider<AccountData> provideAccountDataProvider;
    private Provider<AmazonPurchasing> provideAmazonPurchasingProvider;
    private Provider<AmazonPushSetup> provideAmazonPushSetupProvider;
    private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;
    private Provider<AppInfo> provideAppInfoProvider;
    private Provider<AppRequests> provideAppRequestsProvider;
    private Provider<ArchivedItems> provideArchivedItemsProvider;
    private Provider<DBBookmarks> provideBookmarksProvider;
    private Provider<DeviceInfo> provideDeviceInfoProvider;
    private Provider<FilePathBuilder> provideFilePathBuilderProvider;
    private Provider<FileTools> provideFileToolsProvider;
    private Provider<Filtering> provideFilteringProvider;
    private Provider<GooglePurchasing> provideGooglePurchasingProvider;
    private Provider<GooglePushSetup> provideGooglePushSetupProvider;
    private Provider<MCHelp> provideHelpProvider;
    private Provider<HomepageTargeting> provideHomepageTargetingProvider;
    private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;
    private Provider<LocalIssueCache> provideLocalIssueCacheProvider;
    private Provider<MCPreferences> provideMCPreferencesProvider;
    private Provider<PmAppIndexing> providePmAppIndexingProvider;
    private Provider<PmEndpoint> providePmEndpointProvider;
    private Provider<Pricing> providePricingProvider;
    private Provider<PurchaseClickObserver> providePurchaseClickObseverProvider;
    private Provider<ReaderRequests> provideReaderRequestsProvider;
    private Provider<RemoteConfigImpl> provideRemoteConfigProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<ServerAppInfo> provideServerAppInfoProvider;
    private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;
    private Provider<SetCardItems> provideSetCardItemsProvider;
    private Provider<Share> provideShareProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<StorageLocation> provideStorageLocationProvider;
    private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;
    private Provider<UserPreferences> provideUserPreferencesProvider;
    private Provider<ReaderOptions> providerReaderOptionsProvider;
    private Provider<PushNotification> pushNotificationProvider;
    private Provider<ReaderUtils> readerUtilsProvider;

    private final class ActivityComponentImpl implements ActivityComponent {

        private MembersInjector<ActivityPmRegisterIssueSelect> activityPmRegisterIssueSelectMembersInjector;
        private MembersInjector<ActivitySearchBase> activitySearchBaseMembersInjector;
        private MembersInjector<ActivityWelcomeTourPm> activityWelcomeTourPmMembersInjector;
        private MembersInjector<AmazonSettingsPresenter> amazonSettingsPresenterMembersInjector;
        private MembersInjector<ArticlePagerActivity> articlePagerActivityMembersInjector;
        private MembersInjector<ArticlePagerPresenter> articlePagerPresenterMembersInjector;
        private Provider<ArticlePagerPresenter> articlePagerPresenterProvider;
        private MembersInjector articlePresenterMembersInjector;
        private Provider articlePresenterProvider;
        private MembersInjector<BaseActivity> baseActivityMembersInjector;
        private MembersInjector<BaseEpubActivity> baseEpubActivityMembersInjector;
        private MembersInjector<BaseEpubPresenter> baseEpubPresenterMembersInjector;
        private Provider<BaseEpubPresenter> baseEpubPresenterProvider;
        private MembersInjector<BaseFragment> baseFragmentMembersInjector;
        private MembersInjector<BaseIssueCardRecyclerAdapter> baseIssueCardRecyclerAdapterMembersInjector;
        private MembersInjector<BaseStoreIssuesPresenter> baseStoreIssuesPresenterMembersInjector;
        private Provider<BaseStoreIssuesPresenter> baseStoreIssuesPresenterProvider;
        private MembersInjector baseStoreIssuesPresenterSubscriptionsMembersInjector;
        private Provider baseStoreIssuesPresenterSubscriptionsProvider;
        private MembersInjector<BookmarkBrandedFragment> bookmarkBrandedFragmentMembersInjector;
        private MembersInjector<BookmarkBrandedPresenter> bookmarkBrandedPresenterMembersInjector;
        private Provider<BookmarkBrandedPresenter> bookmarkBrandedPresenterProvider;
        private MembersInjector<BookmarkPagesFragment> bookmarkPagesFragmentMembersInjector;
        private Provider<DynamicShortcuts> dynamicShortcutsProvider;

        // Wires the injectors and providers for the reader, store, library, popup, bookmark and settings screens.
        private void initialize(){

            // Runs first because the start-read and library-utility providers built below both
            // take this provider; a field passed before it is assigned hands over null, since each
            // create call captures the reference it is given at that moment.
            this.provideIssueStartChoiceProvider = ActivityModule_ProvideIssueStartChoiceFactory.create(activityModule, DaggerAppComponent.this.provideDeviceInfoProvider);
            // The shortcuts injector must exist before its factory on the next line, which stores
            // this injector and applies it to each instance it builds.
            this.dynamicShortcutsMembersInjector = DynamicShortcuts_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider);
            // Must be assigned before the start-read provider, which takes it as its last
            // argument.
            this.dynamicShortcutsProvider = DynamicShortcuts_Factory.create(dynamicShortcutsMembersInjector);
            // Nearly every activity, fragment and popup injector below takes this provider, so it
            // has to be assigned this early; moving it lower would pass null into every earlier
            // injector.
            this.provideStartReadMagazineUtilProvider = ActivityModule_ProvideStartReadMagazineUtilFactory.create(activityModule, provideIssueStartChoiceProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, dynamicShortcutsProvider);
            // Holds the four dependencies shared by fragment injectors; the fragment injectors
            // further down repeat the same first four arguments in the same order.
            this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider);
            // Each XmlParser_Factory.create() call here and below yields a separate factory
            // object; parsers are not shared between article and image presenters through this
            // wiring.
            this.articlePresenterMembersInjector = ArticlePresenter_MembersInjector.create(XmlParser_Factory.create(), DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideResourcesProvider);
            // The presenter factory wraps the injector from the line above, so the injector must
            // be assigned first.
            this.articlePresenterProvider = ArticlePresenter_Factory.create(articlePresenterMembersInjector);
            // The article fragment receives a provider of presenters rather than one presenter, so
            // each request can produce a fresh presenter with its members filled in.
            this.fragmentArticleMembersInjector = FragmentArticle_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.providerReaderOptionsProvider, articlePresenterProvider);
            // StringUtils_Factory.create() is called inline each time it is needed instead of
            // being kept in a field.
            this.fragmentSearchIssueMembersInjector = FragmentSearchIssue_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, StringUtils_Factory.create());
            // The first five arguments (image loader, device info, app info, analytics, start-read
            // util) are the base activity set; every activity and popup injector below begins with
            // these five in this order.
            this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider);
            // Must precede the epub presenter factory on the next line, which wraps it.
            this.baseEpubPresenterMembersInjector = BaseEpubPresenter_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.providerReaderOptionsProvider);
            // Shared by the epub activity, article pager, search and epub main activity injectors,
            // so it must be assigned before all of them.
            this.baseEpubPresenterProvider = BaseEpubPresenter_Factory.create(baseEpubPresenterMembersInjector);
            // The layout inflater comes from the activity module, so one exists per activity
            // component; it must be assigned before the epub activity, popup, adapter and bookmark
            // injectors that take it.
            this.provideLayoutInflaterProvider = ActivityModule_ProvideLayoutInflaterFactory.create(activityModule);
            // Extends the base activity set with reader requests, reader options, the epub
            // presenter provider and the inflater; subclasses of the epub screen repeat these nine
            // first.
            this.baseEpubActivityMembersInjector = BaseEpubActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.providerReaderOptionsProvider, baseEpubPresenterProvider, provideLayoutInflaterProvider);
            // The pager presenter only needs analytics; it must be assigned before its factory
            // below.
            this.articlePagerPresenterMembersInjector = ArticlePagerPresenter_MembersInjector.create(DaggerAppComponent.this.provideAnalyticsSuiteProvider);
            this.articlePagerPresenterProvider = ArticlePagerPresenter_Factory.create(articlePagerPresenterMembersInjector);
            // Takes the nine epub arguments plus the pager presenter and reader utils; the
            // argument order has to match the injector's create signature exactly.
            this.articlePagerActivityMembersInjector = ArticlePagerActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.providerReaderOptionsProvider, baseEpubPresenterProvider, provideLayoutInflaterProvider, articlePagerPresenterProvider, DaggerAppComponent.this.readerUtilsProvider);
            // The search presenter gets a new search task factory of its own.
            this.searchPresenterMembersInjector = SearchPresenter_MembersInjector.create(SearchTask_Factory.create());
            this.searchPresenterProvider = SearchPresenter_Factory.create(searchPresenterMembersInjector);
            this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.providerReaderOptionsProvider, baseEpubPresenterProvider, provideLayoutInflaterProvider, searchPresenterProvider);
            // The epub main presenter provider is read from the outer component, so it has to be
            // set there before this component is built.
            this.epubMainActivityMembersInjector = EpubMainActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.providerReaderOptionsProvider, baseEpubPresenterProvider, provideLayoutInflaterProvider, DaggerAppComponent.this.epubMainPresenterProvider);
            this.epubImagesPresenterMembersInjector = EpubImagesPresenter_MembersInjector.create(XmlParser_Factory.create());
            this.epubImagesPresenterProvider = EpubImagesPresenter_Factory.create(epubImagesPresenterMembersInjector);
            // The images activity uses only the base activity set plus its presenter, not the epub
            // reader arguments.
            this.epubImagesActivityMembersInjector = EpubImagesActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, epubImagesPresenterProvider);
            // Popups receive only the base activity set.
            this.popupBaseMembersInjector = PopupBase_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider);
            // Subscription pricing is created inline here and again for the store-issues
            // subscriptions presenter, so the two presenters do not share one pricing factory.
            this.popupSubscriptionsPresenterMembersInjector = PopupSubscriptionsPresenter_MembersInjector.create(SubscriptionPricing_Factory.create(), DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideResourcesProvider);
            this.popupSubscriptionsPresenterProvider = PopupSubscriptionsPresenter_Factory.create(popupSubscriptionsPresenterMembersInjector);
            this.popupSubscriptionsMembersInjector = PopupSubscriptions_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, popupSubscriptionsPresenterProvider, provideLayoutInflaterProvider);
            // MembersInjectors.noOp() injects nothing, so presenters built by this factory get no
            // field injection.
            this.popupCustomDownloadingPresenterProvider = PopupCustomDownloadingPresenter_Factory.create(MembersInjectors.noOp());
            this.popupCustomDownloadingMembersInjector = PopupCustomDownloading_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideFileToolsProvider, popupCustomDownloadingPresenterProvider);
            this.activitySearchBaseMembersInjector = ActivitySearchBase_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider);
            // Same no-op injection as the download popup presenter; the web view presenter has no
            // injected fields.
            this.webViewPresenterProvider = WebViewPresenter_Factory.create(MembersInjectors.noOp());
            this.webViewActivityMembersInjector = WebViewActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, webViewPresenterProvider);
            // Unlike the marketing presenter below, this one also takes resources; the two
            // otherwise share the same first four arguments.
            this.updatedTermsPresenterMembersInjector = UpdatedTermsPresenter_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider, StringUtils_Factory.create(), DaggerAppComponent.this.providePmEndpointProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideResourcesProvider);
            this.updatedTermsPresenterProvider = UpdatedTermsPresenter_Factory.create(updatedTermsPresenterMembersInjector);
            this.updatedTermsActivityMembersInjector = UpdatedTermsActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, updatedTermsPresenterProvider);
            this.publisherMarketingPresenterMembersInjector = PublisherMarketingPresenter_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider, StringUtils_Factory.create(), DaggerAppComponent.this.providePmEndpointProvider, DaggerAppComponent.this.provideAccountDataProvider);
            this.publisherMarketingPresenterProvider = PublisherMarketingPresenter_Factory.create(publisherMarketingPresenterMembersInjector);
            this.publisherMarketingActivityMembersInjector = PublisherMarketingActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, publisherMarketingPresenterProvider);
            // Register-issue select adds app requests and help to the base activity set.
            this.activityPmRegisterIssueSelectMembersInjector = ActivityPmRegisterIssueSelect_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideHelpProvider);
            // The library utility provider needs the issue start choice from the top of this
            // method and the outer epub downloader; it must be assigned before every library and
            // store fragment injector below.
            this.provideLibraryUtilsProvider = ActivityModule_ProvideLibraryUtilsFactory.create(activityModule, provideIssueStartChoiceProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.epubDownloaderProvider, DaggerAppComponent.this.provideFilePathBuilderProvider);
            // Special issues are read through shared preferences; this provider must exist before
            // the store and branded home injectors that take it.
            this.specialIssuesProvider = SpecialIssues_Factory.create(DaggerAppComponent.this.provideSharedPreferencesProvider);
            this.getCustomIssuesMembersInjector = GetCustomIssues_MembersInjector.create(DaggerAppComponent.this.provideServerDataCustomBuildProvider);
            // Custom issues are fetched through this provider by the store presenter, the store
            // fragments and both card adapters, so it is assigned before all of them.
            this.getCustomIssuesProvider = GetCustomIssues_Factory.create(getCustomIssuesMembersInjector);
            this.loginToolsMembersInjector = LoginTools_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider);
            // Must be assigned before the branded home and store title injectors that take login
            // tools.
            this.loginToolsProvider = LoginTools_Factory.create(loginToolsMembersInjector);
            this.baseStoreIssuesPresenterSubscriptionsMembersInjector = BaseStoreIssuesPresenterSubscriptions_MembersInjector.create(DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.provideResourcesProvider, SubscriptionPricing_Factory.create());
            // The subscriptions presenter provider must be assigned before the store-issues
            // presenter injector, which takes it as its last argument.
            this.baseStoreIssuesPresenterSubscriptionsProvider = BaseStoreIssuesPresenterSubscriptions_Factory.create(baseStoreIssuesPresenterSubscriptionsMembersInjector);
            // Store-issues presenters depend on custom issues and the subscriptions presenter
            // built just above; reordering these lines would pass null for either.
            this.baseStoreIssuesPresenterMembersInjector = BaseStoreIssuesPresenter_MembersInjector.create(DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, getCustomIssuesProvider, baseStoreIssuesPresenterSubscriptionsProvider);
            this.baseStoreIssuesPresenterProvider = BaseStoreIssuesPresenter_Factory.create(baseStoreIssuesPresenterMembersInjector);
            // The branded home base takes the 24-argument store set; the Google and Amazon
            // variants below append their own purchasing and push arguments after these.
            this.brandedFragmentHomeBaseMembersInjector = BrandedFragmentHomeBase_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider);
            // Google home adds Google purchasing and Google push setup after the shared store set.
            this.brandedFragmentGoogleHomeMembersInjector = BrandedFragmentGoogleHome_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.provideGooglePurchasingProvider, DaggerAppComponent.this.provideGooglePushSetupProvider);
            // Amazon home adds the purchase click observer and Amazon purchasing after the shared
            // store set.
            this.brandedFragmentAmazonHomeMembersInjector = BrandedFragmentAmazonHome_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.provideAmazonPurchasingProvider);
            // Library issues take the four fragment arguments plus library utilities and account
            // data; on-device and read-only library injectors extend this list.
            this.fragmentBaseLibraryIssuesMembersInjector = FragmentBaseLibraryIssues_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAccountDataProvider);
            // On-device adds local issue cache and analytics after the library-issues arguments.
            this.fragmentPmOnDeviceMembersInjector = FragmentPmOnDevice_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider);
            // The base store-issues fragment uses the same 24 arguments as the branded home base.
            this.fragmentBaseStoreIssuesMembersInjector = FragmentBaseStoreIssues_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider);
            // Store title adds app indexing after the shared store set; the Google and Amazon
            // store titles append further arguments after it.
            this.fragmentPmStoreTitleMembersInjector = FragmentPmStoreTitle_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.providePmAppIndexingProvider);
            // Google store title appends Google purchasing after app indexing.
            this.fragmentPmStoreTitleGoogleMembersInjector = FragmentPmStoreTitleGoogle_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.providePmAppIndexingProvider, DaggerAppComponent.this.provideGooglePurchasingProvider);
            // Amazon store title appends the click observer and Amazon purchasing after app
            // indexing.
            this.fragmentPmStoreTitleAmazonMembersInjector = FragmentPmStoreTitleAmazon_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideAppInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideAccountDataProvider, specialIssuesProvider, getCustomIssuesProvider, DaggerAppComponent.this.provideFileToolsProvider, loginToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, baseStoreIssuesPresenterProvider, DaggerAppComponent.this.provideRemoteConfigProvider, DaggerAppComponent.this.providePmAppIndexingProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.provideAmazonPurchasingProvider);
            // Bookmark pages presenter uses the start-read util and inflater, so both must already
            // be assigned.
            this.bookmarkPagesPresenterMembersInjector = BookmarkPagesPresenter_MembersInjector.create(DaggerAppComponent.this.provideBookmarksProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider);
            this.bookmarkPagesPresenterProvider = BookmarkPagesPresenter_Factory.create(bookmarkPagesPresenterMembersInjector);
            // Bookmark pages fragment takes the four shared fragment arguments plus its presenter
            // provider.
            this.bookmarkPagesFragmentMembersInjector = BookmarkPagesFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, bookmarkPagesPresenterProvider);
            // Title info presenter must be injected before its factory and the fragment that takes
            // that factory.
            this.pmTitleInfoPresenterMembersInjector = PmTitleInfoPresenter_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider);
            this.pmTitleInfoPresenterProvider = PmTitleInfoPresenter_Factory.create(pmTitleInfoPresenterMembersInjector);
            this.pmTitleInfoFragmentMembersInjector = PmTitleInfoFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideSetCardItemsProvider, pmTitleInfoPresenterProvider);
            // The base store fragment set is the four fragment arguments plus app requests, app
            // info, device info and analytics; the read-only, category, home, title list and
            // subscription fragments below extend it.
            this.fragmentPmBaseMembersInjector = FragmentPmBase_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider);
            this.fragmentReadOnlyLoginMembersInjector = FragmentReadOnlyLogin_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideAccountDataProvider);
            this.fragmentPmCategoryMembersInjector = FragmentPmCategory_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.providePmAppIndexingProvider);
            // Home takes both Google and Amazon push setup providers; which one is used is decided
            // inside the fragment.
            this.fragmentPmHomeMembersInjector = FragmentPmHome_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideHomepageTargetingProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideGooglePushSetupProvider, DaggerAppComponent.this.provideAmazonPushSetupProvider, DaggerAppComponent.this.provideMCPreferencesProvider);
            this.fragmentPmTitleListMembersInjector = FragmentPmTitleList_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.providePricingProvider);
            this.fragmentPmMyPocketmagsMembersInjector = FragmentPmMyPocketmags_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideFilteringProvider);
            this.fragmentPmMySubscriptionsMembersInjector = FragmentPmMySubscriptions_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideFilteringProvider);
            // Library inject uses the library set without server info or account data.
            this.fragmentBaseLibraryInjectMembersInjector = FragmentBaseLibraryInject_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider);
            // Latest-issues view needs library utilities, so it must follow their assignment.
            this.pmHomepageLatestIssuesMembersInjector = PmHomepageLatestIssues_MembersInjector.create(DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideDeviceInfoProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideArchivedItemsProvider);
            // The home base presenter provider comes from the outer component and must be set
            // there first.
            this.homeBaseActivityMembersInjector = HomeBaseActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.homeBasePresenterProvider);
            // HomePmBasePresenter_Factory.create() is created inline for each Pocketmags home
            // variant, so those three injectors each hold their own factory.
            this.homePmBaseActivityMembersInjector = HomePmBaseActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.homeBasePresenterProvider, DaggerAppComponent.this.provideAppRequestsProvider, HomePmBasePresenter_Factory.create(), DaggerAppComponent.this.provideHelpProvider, DaggerAppComponent.this.pushNotificationProvider);
            // Google home activity appends Google purchasing after the shared Pocketmags home
            // arguments.
            this.homePmGoogleActivityMembersInjector = HomePmGoogleActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.homeBasePresenterProvider, DaggerAppComponent.this.provideAppRequestsProvider, HomePmBasePresenter_Factory.create(), DaggerAppComponent.this.provideHelpProvider, DaggerAppComponent.this.pushNotificationProvider, DaggerAppComponent.this.provideGooglePurchasingProvider);
            // Amazon home activity appends Amazon purchasing after the shared Pocketmags home
            // arguments.
            this.homePmAmazonActivityMembersInjector = HomePmAmazonActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.homeBasePresenterProvider, DaggerAppComponent.this.provideAppRequestsProvider, HomePmBasePresenter_Factory.create(), DaggerAppComponent.this.provideHelpProvider, DaggerAppComponent.this.pushNotificationProvider, DaggerAppComponent.this.provideAmazonPurchasingProvider);
            // The branded home activity replaces the Pocketmags-only arguments with user
            // preferences and help.
            this.homeBrandedActivityMembersInjector = HomeBrandedActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.providePurchaseClickObseverProvider, DaggerAppComponent.this.homeBasePresenterProvider, DaggerAppComponent.this.provideUserPreferencesProvider, DaggerAppComponent.this.provideHelpProvider);
            // Notification presenter injector must be assigned before its factory on the next
            // line.
            this.notificationCentrePresenterMembersInjector = NotificationCentrePresenter_MembersInjector.create(DaggerAppComponent.this.provideAppRequestsProvider);
            this.notificationCentrePresenterProvider = NotificationCentrePresenter_Factory.create(notificationCentrePresenterMembersInjector);
            this.notificationCentreActivityMembersInjector = NotificationCentreActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, notificationCentrePresenterProvider);
            this.pMLibraryIssuesFragmentMembersInjector = PMLibraryIssuesFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, DaggerAppComponent.this.provideServerAppInfoProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideHelpProvider);
            this.pMLibraryTitlesMembersInjector = PMLibraryTitles_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, provideLibraryUtilsProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideMCPreferencesProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideHelpProvider);
            this.pmCardViewMembersInjector = PmCardView_MembersInjector.create(DaggerAppComponent.this.provideSetCardItemsProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider);
            // The card adapter takes the per-activity inflater, so card adapters are tied to the
            // activity that created this component.
            this.baseIssueCardRecyclerAdapterMembersInjector = BaseIssueCardRecyclerAdapter_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, provideLayoutInflaterProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideSetCardItemsProvider, DaggerAppComponent.this.providePricingProvider, getCustomIssuesProvider, DaggerAppComponent.this.pmImageResourcesProvider);
            // The base adapter also needs the thumbnail loader and custom issues; custom issues
            // must already be assigned.
            this.mCBaseAdapterMembersInjector = MCBaseAdapter_MembersInjector.create(DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider, DaggerAppComponent.this.provideArchivedItemsProvider, DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.provideSetCardItemsProvider, DaggerAppComponent.this.providePricingProvider, DaggerAppComponent.this.provideThumbnailImageLoaderProvider, getCustomIssuesProvider);
            this.subscriptionOptionsAdapterMembersInjector = SubscriptionOptionsAdapter_MembersInjector.create(provideLayoutInflaterProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideResourcesProvider);
            // Bookmark presenter injector must precede its factory and the fragment that takes
            // that factory.
            this.bookmarkPmPresenterMembersInjector = BookmarkPmPresenter_MembersInjector.create(DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideBookmarksProvider);
            this.bookmarkPmPresenterProvider = BookmarkPmPresenter_Factory.create(bookmarkPmPresenterMembersInjector);
            this.bookmarkPmFragmentMembersInjector = BookmarkPmFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, bookmarkPmPresenterProvider);
            // Settings presenters share six arguments; the Google variant adds server app info.
            this.settingsPresenterMembersInjector = SettingsPresenter_MembersInjector.create(DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideStorageLocationProvider);
            this.amazonSettingsPresenterMembersInjector = AmazonSettingsPresenter_MembersInjector.create(DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideStorageLocationProvider);
            this.googleSettingsPresenterMembersInjector = GoogleSettingsPresenter_MembersInjector.create(DaggerAppComponent.this.provideResourcesProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideAccountDataProvider, DaggerAppComponent.this.provideAppRequestsProvider, DaggerAppComponent.this.provideStorageLocationProvider, DaggerAppComponent.this.provideServerAppInfoProvider);
            // The branded bookmark presenter must be injected before its factory and the fragment
            // that takes it.
            this.bookmarkBrandedPresenterMembersInjector = BookmarkBrandedPresenter_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideBookmarksProvider);
            this.bookmarkBrandedPresenterProvider = BookmarkBrandedPresenter_Factory.create(bookmarkBrandedPresenterMembersInjector);
            this.bookmarkBrandedFragmentMembersInjector = BookmarkBrandedFragment_MembersInjector.create(DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideStartReadMagazineUtilProvider, bookmarkBrandedPresenterProvider);

            // The welcome tour adds filtering and app requests after the base activity set.
            this.activityWelcomeTourPmMembersInjector = ActivityWelcomeTourPm_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideFilteringProvider, DaggerAppComponent.this.provideAppRequestsProvider);
            // The popup issue adapter takes only the image loader and inflater; it must be
            // assigned before its factory on the next line.
            this.popupIssueAdapterMembersInjector = PopupIssueAdapter_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider);
            this.popupIssueAdapterProvider = PopupIssueAdapter_Factory.create(popupIssueAdapterMembersInjector);
        }
    }
}
