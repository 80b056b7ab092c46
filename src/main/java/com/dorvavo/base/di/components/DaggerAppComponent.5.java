package com.dorvavo.base.di.components;

import android.view.LayoutInflater;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.epubreader.ui.activities.SearchActivity;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.databases.SpecialIssues;
import com.dorvavo.magclonerbase.pm.readonly.FragmentReadOnlyLogin;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryIssuesFragment;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryTitles;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmOnDevice;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitle;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleAmazon;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleGoogle;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmAmazonActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmGoogleActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentAmazonHome;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHome;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentHomeBase;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryInject;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedPresenter;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmPresenter;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.FragmentBaseStoreIssues;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerPM;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloadingPresenter;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerbase.views.cards.PmCardView;
import com.dorvavo.magclonerreader.search.ActivitySearchBase;
import com.dorvavo.magclonerreader.search.FragmentSearchIssue;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level Dagger component for the app. It holds one nested implementation per subcomponent
 * interface shown here, ActivityComponent and ViewComponent, and each keeps its own injector and
 * provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Activity-scoped graph built around a single ActivityModule. Every field below is filled in by
   * initialize() and initialize2() during construction, so no inject or provide call may run
   * before the constructor returns.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<DynamicShortcuts> dynamicShortcutsMembersInjector;

    private Provider<DynamicShortcuts> dynamicShortcutsProvider;

    private MembersInjector<PopupCustomDownloading> popupCustomDownloadingMembersInjector;

    private Provider<PopupCustomDownloadingPresenter>
        popupCustomDownloadingPresenterProvider;

    private MembersInjector<EpubImagesActivity> epubImagesActivityMembersInjector;

    /**
     * This field is a raw type with no type argument, like the other untyped injectors and
     * providers in this class. Calls through it are unchecked, so a wrong pairing only fails with
     * a ClassCastException at the point of use.
     */
    private MembersInjector epubImagesPresenterMembersInjector;

    private Provider epubImagesPresenterProvider;

    private MembersInjector<BaseEpubPresenter> baseEpubPresenterMembersInjector;

    private Provider<BaseEpubPresenter> baseEpubPresenterProvider;

    private MembersInjector<BaseEpubActivity> baseEpubActivityMembersInjector;

    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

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

    private Provider<LibraryUtils> provideLibraryUtilsProvider;

    private Provider<SpecialIssues> specialIssuesProvider;

    private MembersInjector<HomePmGoogleActivity> homePmGoogleActivityMembersInjector;

    private MembersInjector<HomePmAmazonActivity> homePmAmazonActivityMembersInjector;

    private MembersInjector<HomePmBaseActivity> homePmBaseActivityMembersInjector;

    private MembersInjector<BrandedFragmentAmazonHome> brandedFragmentAmazonHomeMembersInjector;

    private MembersInjector<BrandedFragmentGoogleHome> brandedFragmentGoogleHomeMembersInjector;

    private MembersInjector<BrandedFragmentHomeBase> brandedFragmentHomeBaseMembersInjector;

    private MembersInjector<HomeBrandedActivity> homeBrandedActivityMembersInjector;

    /**
     * This is the only final field in the class. It is assigned before initialization, so the
     * providers built from it can capture the module. Every other field is set inside initialize()
     * or initialize2(), which is why none of them can be final.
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

    /**
     * A LayoutInflater obtained through the module depends on the Context it was created from.
     * Objects injected from this provider are therefore bound to the activity that built this
     * component and should not outlive it.
     */
    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private MembersInjector<FragmentPmMyPocketmags> fragmentPmMyPocketmagsMembersInjector;

    private MembersInjector<FragmentPmMySubscriptions>
        fragmentPmMySubscriptionsMembersInjector;

    private MembersInjector<PMLibraryTitles> pMLibraryTitlesMembersInjector;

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

    /**
     * This raw injector and provider pair sits beside the typed BaseStoreIssuesPresenter pair. It
     * serves a separate presenter type, so wiring one pair does not wire the other.
     */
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
     * The constructor is private, so only DaggerAppComponent can create this class. Being a
     * non-static inner class, each instance also holds its parent component and can reach
     * app-level bindings through it.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      // A null module fails here with a NullPointerException, before any initialization runs.
      // Without this check, a null module would fail later and less clearly, the first time a
      // provider that depends on it is used.
      this.activityModule =
          Preconditions.checkNotNull(activityModule);
      // The two initializers must run in this order. Fields set in initialize2() can be built from
      // providers that initialize() has already assigned, and swapping the calls would pass null
      // providers into those factories.
      initialize();
      initialize2();
    }
  }
  /**
   * View-level graph for the navigation drawers. It only performs member injection, and its
   * injector fields must be set before either inject method is called, or that call throws a
   * NullPointerException.
   */
  private final class ViewComponentImpl implements ViewComponent {
    private MembersInjector<NavigationDrawerPM> navigationDrawerPMMembersInjector;

    private MembersInjector<NavigationDrawerBase> navigationDrawerBaseMembersInjector;

    /**
     * These two overloads are chosen at compile time by the static type of the argument. A
     * NavigationDrawerPM held in a NavigationDrawerBase variable goes to the base overload and
     * gets only the base class's members injected.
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
}
