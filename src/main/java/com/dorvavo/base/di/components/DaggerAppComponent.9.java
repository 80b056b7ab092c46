package com.dorvavo.base.di.components;
import com.dorvavo.base.di.modules.AnalyticsModule;
import com.dorvavo.base.di.modules.AppIndexModule;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.AppRequestsModule;
import com.dorvavo.base.di.modules.DownloaderModule;
import com.dorvavo.base.di.modules.EpubModule;
import com.dorvavo.base.di.modules.FileModule;
import com.dorvavo.base.di.modules.FilteringModule;
import com.dorvavo.base.di.modules.FirebaseModule;
import com.dorvavo.base.di.modules.ImageLoaderModule;
import com.dorvavo.base.di.modules.InfoModule;
import com.dorvavo.base.di.modules.IssueCacheModule;
import com.dorvavo.base.di.modules.LocalModule;
import com.dorvavo.base.di.modules.NetworkingModule;
import com.dorvavo.base.di.modules.PreferenceModule;
import com.dorvavo.base.di.modules.PurchasingModule;
import com.dorvavo.base.di.modules.PushModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.di.modules.ReaderModule_ProvideGetBitmapFactory;
import com.dorvavo.base.di.modules.ReaderModule_ProvideOrientationUtilFactory;
import com.dorvavo.base.di.modules.ReaderModule_ProvidePickerViewsFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule;
import com.dorvavo.base.di.modules.ShareModule;
import com.dorvavo.base.di.modules.StoreModule;
import com.dorvavo.base.di.modules.UserDataModule;
import com.dorvavo.base.di.modules.UtilsModule;
import com.dorvavo.base.di.modules.VolleyModule;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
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
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController_MembersInjector;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage_MembersInjector;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity_MembersInjector;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.MagazineView;
import com.dorvavo.magclonerreader.reader.views.MagazineView_MembersInjector;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem_MembersInjector;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.Share;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut_MembersInjector;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. The providers held here are read by the nested components when they
 * initialize, so they must be assigned before any nested component is created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EpubDownloader> epubDownloaderProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<DBBookmarks> provideBookmarksProvider;

  private Provider<DBArticles> provideDbArticlesProvider;

  private Provider<BinToBitmap> provideDecodebitmapProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<GalleryImageUtils> provideGalleryImageUtilsProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<LocalIssueCache> provideLocalIssueCacheProvider;

  private Provider<ReaderPreferences> provideReaderPreferencesProvider;

  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

  private Provider<Share> provideShareProvider;

  private Provider<StorageLocation> provideStorageLocationProvider;

  private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;

  private Provider<ReaderUtils> readerUtilsProvider;

  /**
   * Holds one instance of each module for building the component; the constructor is private, so
   * it can only be created from inside this class.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private AppIndexModule appIndexModule;

    private AppModule appModule;

    private AppRequestsModule appRequestsModule;

    private DownloaderModule downloaderModule;

    private EpubModule epubModule;

    private FileModule fileModule;

    private FilteringModule filteringModule;

    private FirebaseModule firebaseModule;

    private ImageLoaderModule imageLoaderModule;

    private InfoModule infoModule;

    private IssueCacheModule issueCacheModule;

    private LocalModule localModule;

    private NetworkingModule networkingModule;

    private PreferenceModule preferenceModule;

    private PurchasingModule purchasingModule;

    private PushModule pushModule;

    private ReaderRequestsModule readerRequestsModule;

    private ShareModule shareModule;

    private StoreModule storeModule;

    private UserDataModule userDataModule;

    private UtilsModule utilsModule;

    private VolleyModule volleyModule;

    private Builder() {  
    }

  }

  /**
   * Activity-level component; its start-read provider is shared with every reader subcomponent
   * created inside it.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<StartReadMagazineUtil> provideStartReadMagazineUtilProvider;

    /**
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

      private final ReaderModule readerModule;

      /**
       * One instance exists per reader module; the module is fixed for its lifetime.
       */
      private ReaderSubComponentImpl(ReaderModule readerModule) {  
        // A null module fails here with a NullPointerException, before any provider is built. This
        // keeps the factories below from receiving a null module.
        this.readerModule = Preconditions.checkNotNull(readerModule);
        // Must run after the module field is set, since every factory built from the module reads
        // it.
        initialize();
      }

      /**
       * Order matters here: each provider or injector is built from fields assigned earlier in
       * this method, so a field must be assigned before any line that passes it on. Reading one
       * too early hands a null to the factory, and the failure shows up only when something is
       * injected. The outer component's providers are read once at this point, so they must
       * already be set when this subcomponent is constructed.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {  
        // Built first because the bitmap provider, every reader activity injector, the magazine
        // view, the bookmarks controller and the scroll page all take this provider.
        this.provideOrientationUtilProvider = ReaderModule_ProvideOrientationUtilFactory.create(readerModule, DaggerAppComponent.this.provideReaderPreferencesProvider);
        // Depends on the orientation provider assigned just above, so these two lines cannot swap.
        this.provideGetBitmapProvider = ReaderModule_ProvideGetBitmapFactory.create(readerModule, DaggerAppComponent.this.provideDecodebitmapProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, provideOrientationUtilProvider);
        this.readerBaseActivityMembersInjector = ReaderBaseActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, ActivityComponentImpl.this.provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideReaderPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, DaggerAppComponent.this.provideThumbnailImageLoaderProvider, provideOrientationUtilProvider, provideGetBitmapProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.readerUtilsProvider);
        // Depends only on the module, so its position is free as long as it stays before the
        // custom view, gallery item and picker injectors that use it.
        this.providePickerViewsProvider = ReaderModule_ProvidePickerViewsFactory.create(readerModule);
        this.customViewMembersInjector = CustomView_MembersInjector.create(provideGetBitmapProvider, providePickerViewsProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideFilePathBuilderProvider);
        this.readerPrintPresenterMembersInjector = ReaderPrintPresenter_MembersInjector.create(DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideDeviceInfoProvider);
        // The print presenter provider wraps the injector from the previous line, and the print
        // activity injector below takes this provider, so the order is injector, then presenter
        // provider, then activity injector.
        this.readerPrintPresenterProvider = ReaderPrintPresenter_Factory.create(readerPrintPresenterMembersInjector);
        this.readerPrintTextEpubPresenterMembersInjector = ReaderPrintTextEpubPresenter_MembersInjector.create(DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.epubDownloaderProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideReaderPreferencesProvider, DaggerAppComponent.this.provideDbArticlesProvider);
        // Same order as the print presenter: this provider must exist before the print activity
        // injector, which takes both presenter providers.
        this.readerPrintTextEpubPresenterProvider = ReaderPrintTextEpubPresenter_Factory.create(readerPrintTextEpubPresenterMembersInjector);
        // Takes the same first fifteen providers as the base activity injector, in the same order,
        // then the two print presenter providers. Keep the shared argument list in step with the
        // base activity injector when adding a dependency there.
        this.readerPrintActivityMembersInjector = ReaderPrintActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, ActivityComponentImpl.this.provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideReaderPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, DaggerAppComponent.this.provideThumbnailImageLoaderProvider, provideOrientationUtilProvider, provideGetBitmapProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.readerUtilsProvider, readerPrintPresenterProvider, readerPrintTextEpubPresenterProvider);
        this.readerCustomPresenterMembersInjector = ReaderCustomPresenter_MembersInjector.create(DaggerAppComponent.this.provideAnalyticsSuiteProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideServerDataCustomBuildProvider);
        // Must come after its injector and before the custom activity injector, which takes this
        // provider as its last argument.
        this.readerCustomPresenterProvider = ReaderCustomPresenter_Factory.create(readerCustomPresenterMembersInjector);
        // Same shared fifteen providers as the base activity, plus the custom presenter provider.
        this.readerCustomActivityMembersInjector = ReaderCustomActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, ActivityComponentImpl.this.provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideReaderRequestsProvider, DaggerAppComponent.this.provideLocalIssueCacheProvider, DaggerAppComponent.this.provideReaderPreferencesProvider, DaggerAppComponent.this.provideShareProvider, DaggerAppComponent.this.provideFilePathBuilderProvider, DaggerAppComponent.this.provideThumbnailImageLoaderProvider, provideOrientationUtilProvider, provideGetBitmapProvider, DaggerAppComponent.this.provideFileToolsProvider, DaggerAppComponent.this.readerUtilsProvider, readerCustomPresenterProvider);
        // Takes only the first five shared providers, then storage location and the bitmap
        // provider. It does not get the full reader set.
        this.readerShareActivityMembersInjector = ReaderShareActivity_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, ActivityComponentImpl.this.provideStartReadMagazineUtilProvider, DaggerAppComponent.this.provideStorageLocationProvider, provideGetBitmapProvider);
        this.magazineViewMembersInjector = MagazineView_MembersInjector.create(DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideReaderPreferencesProvider, provideOrientationUtilProvider);
        this.bookmarksControllerMembersInjector = BookmarksController_MembersInjector.create(provideOrientationUtilProvider, DaggerAppComponent.this.provideBookmarksProvider);
        this.viewPickerGalleryItemMembersInjector = ViewPickerGalleryItem_MembersInjector.create(DaggerAppComponent.this.provideGalleryImageUtilsProvider, providePickerViewsProvider);
        this.standardPickerMembersInjector = StandardPicker_MembersInjector.create(providePickerViewsProvider);
        this.customScrollViewPageMembersInjector = CustomScrollViewPage_MembersInjector.create(provideOrientationUtilProvider);
        // Takes only the first five shared providers. Nothing reader-specific is injected here.
        this.activityReaderShortcutMembersInjector = ActivityReaderShortcut_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider, DaggerAppComponent.this.provideDeviceInfoProvider, DaggerAppComponent.this.provideAppInfoProvider, DaggerAppComponent.this.provideAnalyticsSuiteProvider, ActivityComponentImpl.this.provideStartReadMagazineUtilProvider);
      }

      /**
       * Each inject method below only delegates to the injector built in initialize; it fills the
       * target's injected members and creates nothing else.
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
