/*
 * Declares the members injections for screens, popups, presenters and adapters once an
 * ActivityModule is supplied, and the entry to the reader graph. An instance comes from
 * AppComponent.plusActivityComponent, so every application binding, singletons included, is
 * visible here alongside ActivityModule's. Callers build one per ActivityModule and call the
 * inject overload that matches the object's type. plusReaderActivity then branches a
 * ReaderSubComponent off this component for reader screens.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.epubreader.ui.activities.SearchActivity;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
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
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmAmazonActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmGoogleActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentAmazonHome;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHome;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentHomeBase;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryInject;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmFragment;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.FragmentBaseStoreIssues;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter;
import com.dorvavo.magclonerbase.views.cards.PmCardView;
import com.dorvavo.magclonerreader.search.ActivitySearchBase;
import com.dorvavo.magclonerreader.search.FragmentSearchIssue;

import dagger.Subcomponent;

/**
 * Subcomponent for activities, fragments, popups and the adapters they own, built on an ActivityModule.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
  void inject(BaseFragment baseFragment);

  /**
   * FragmentArticle and FragmentSearchIssue have their own entries, so each gets the fields
   * declared on its own class when it is passed by that type.
   */
  void inject(FragmentArticle fragmentArticle);

  void inject(FragmentSearchIssue fragmentSearchIssue);

  /**
   * The same rule applies to activities. An EpubMainActivity must reach inject(EpubMainActivity),
   * not inject(BaseEpubActivity) or inject(BaseActivity), to have its own fields filled; a call
   * with this made inside BaseActivity resolves here.
   */
  void inject(BaseActivity baseActivity);

  void inject(BaseEpubActivity baseEpubActivity);

  void inject(ArticlePagerActivity articlePagerActivity);

  void inject(SearchActivity searchActivity);

  void inject(EpubMainActivity epubMainActivity);

  void inject(EpubImagesActivity epubImagesActivity);

  /**
   * PopupBase covers the shared popup fields, while PopupSubscriptions, PopupCustomDownloading,
   * PopupIssue, PopupPmPoints and PopupAmazonMigration each have their own overload, so the fields
   * declared on them are filled too.
   */
  void inject(PopupBase popupBase);

  void inject(PopupSubscriptions popupSubscriptions);

  void inject(PopupCustomDownloading popupCustomDownloading);

  void inject(ActivitySearchBase activity);

  void inject(WebViewActivity activity);

  void inject(UpdatedTermsActivity activity);

  void inject(PublisherMarketingActivity activity);

  void inject(ActivityPmRegisterIssueSelect activity);

  /**
   * The Google and Amazon branded home fragments have entries besides this shared one, and each
   * must be passed by its concrete type.
   */
  void inject(BrandedFragmentHomeBase fragment);

  void inject(BrandedFragmentGoogleHome fragment);

  void inject(BrandedFragmentAmazonHome fragment);

  /**
   * Library, store and title fragments appear by concrete type. FragmentPmStoreTitle and its
   * Google and Amazon variants are separate entries, so a store-specific fragment must be injected
   * as its own type to get its own fields.
   */
  void inject(FragmentBaseLibraryIssues fragment);

  void inject(FragmentPmOnDevice fragment);

  void inject(FragmentBaseStoreIssues fragment);

  void inject(FragmentPmStoreTitle fragment);

  void inject(FragmentPmStoreTitleGoogle fragment);

  void inject(FragmentPmStoreTitleAmazon fragment);

  void inject(BookmarkPagesFragment fragment);

  void inject(PmTitleInfoFragment fragment);

  void inject(FragmentPmBase fragment);

  void inject(FragmentReadOnlyLogin fragment);

  void inject(FragmentPmCategory fragment);

  void inject(FragmentPmHome fragment);

  void inject(FragmentPmTitleList fragment);

  void inject(FragmentPmMyPocketmags fragment);

  void inject(FragmentPmMySubscriptions fragment);

  void inject(FragmentBaseLibraryInject fragment);

  /**
   * Views injected here can use ActivityModule bindings. Views listed in ViewComponent get
   * ViewModule's bindings instead.
   */
  void inject(PmHomepageLatestIssues view);

  void inject(HomeBaseActivity activity);

  void inject(HomePmBaseActivity activity);

  void inject(HomePmGoogleActivity activity);

  void inject(HomePmAmazonActivity activity);

  void inject(HomeBrandedActivity activity);

  void inject(NotificationCentreActivity activity);

  void inject(PMLibraryIssuesFragment libraryIssuesFragment);

  void inject(PMLibraryTitles pmLibraryTitles);

  void inject(PmCardView cardView);

  /**
   * An adapter injected through this component needs the screen's ActivityComponent to be built
   * first.
   */
  void inject(BaseIssueCardRecyclerAdapter adapter);

  void inject(MCBaseAdapter adapter);

  void inject(SubscriptionOptionsAdapter adapter);

  void inject(BookmarkPmFragment fragment);

  /**
   * The Amazon and Google presenters and settings fragments each have overloads next to the shared
   * SettingsPresenter and BaseSettingsFragment ones, so pass the concrete type.
   */
  void inject(SettingsPresenter presenter);

  void inject(AmazonSettingsPresenter presenter);

  void inject(GoogleSettingsPresenter presenter);

  void inject(BookmarkBrandedFragment fragment);

  void inject(ActivityWelcomeTourPm activity);

  void inject(PopupIssue popupIssue);

  void inject(MoreFromPublisherActivity activity);

  void inject(LoginRegisterActivity activity);

  void inject(PopupPmPoints popupPoints);

  void inject(ActivityPreview activity);

  void inject(GiftActivationActivity activity);

  void inject(PopupAmazonMigration popupAmazonMigration);

  void inject(ActivityWelcomeTourBranded activity);

  void inject(BaseSettingsFragment fragment);

  void inject(AmazonSettingsFragment fragment);

  void inject(GoogleSettingsFragment fragment);

  /**
   * Each call creates a new ReaderSubComponent on the given ReaderModule. That subcomponent
   * inherits every binding visible here, so reader classes see application, activity and reader
   * bindings together.
   */
  ReaderSubComponent plusReaderActivity(ReaderModule readerModule);
}
