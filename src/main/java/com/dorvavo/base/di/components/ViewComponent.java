/*
 * Members injection for custom views, reader pickers and list adapters, built by
 * AppComponent.plusViewComponent with a ViewModule. BaseApplication.getFilteringComponent builds a
 * new one on each call. It hangs directly off AppComponent, so it sees the app-wide singletons
 * plus ViewModule's bindings, but nothing from ActivityModule or ReaderModule.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.magclonerbase.adapters.BookmarksAdapter;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter;
import com.dorvavo.magclonerbase.pm.search.SearchSuggestionsAdapter;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView;
import com.dorvavo.magclonerbase.pm.views.PMMySubscriptions;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner;
import com.dorvavo.magclonerbase.pm.views.PMPoints;
import com.dorvavo.magclonerbase.pm.views.PmFeaturedScrollingList;
import com.dorvavo.magclonerbase.pm.views.PmRatingCard;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerPM;
import com.dorvavo.magclonerbase.views.EndOfPreviewView;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.PickerBase;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;

import dagger.Subcomponent;

/**
 * Subcomponent for custom views, pickers and adapters, built on a ViewModule.
 */
@Subcomponent(modules = ViewModule.class)
public interface ViewComponent {
  void inject(BaseReaderAdapter baseReaderAdapter);

  void inject(CustomThumbnailAdapterRecycler customThumbnailAdapterRecycler);

  void inject(ThumbnailAdapterRecycler thumbnailAdapterRecycler);

  void inject(BookmarksAdapter bookmarksAdapter);

  void inject(PmHomePageCollectionsAdapter adapter);

  void inject(SearchSuggestionsAdapter adapter);

  void inject(MagazinePage magazinePage);

  void inject(PickerPanImage pickerPanImage);

  void inject(Picker360Gallery picker360Gallery);

  /**
   * Covers the fields shared by all pickers. A concrete picker passed as PickerBase gets only
   * those fields, while its own overload fills the fields declared on it as well.
   */
  void inject(PickerBase pickerBase);

  void inject(PickerAudioView pickerAudioView);

  void inject(PickerWebView pickerWebView);

  void inject(PickerButton pickerButton);

  void inject(PMMySubscriptions pmMySubscriptions);

  void inject(PmFeaturedScrollingList pmFeaturedScrollingList);

  void inject(PickerVideoView pickerVideoView);

  void inject(IssuePinProgress issuePinProgress);

  void inject(EndOfPreviewView endOfPreviewView);

  void inject(CardRegisterView cardRegisterView);

  void inject(PMPoints pMPoints);

  void inject(PmRatingCard pmRatingCard);

  void inject(PMFeaturedBanner pMFeaturedBanner);

  void inject(WebViewSearch webViewSearch);

  /**
   * NavigationDrawerPM and NavigationDrawerBase are separate overloads, and the static type at the
   * call site decides which one runs.
   */
  void inject(NavigationDrawerPM pm);

  void inject(NavigationDrawerBase base);
}
