/*
 * Members injection for reader screens and their views. An instance is created by
 * ActivityComponent.plusReaderActivity with a ReaderModule, so it sees the reader module's
 * bindings plus everything from the activity and application graphs above it. Each overload fills
 * only the fields of its parameter type and supertypes.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.reader.activities.ReaderBaseActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity;
import com.dorvavo.magclonerreader.reader.views.MagazineView;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;

import dagger.Subcomponent;

/**
 * Subcomponent for the reader screens and their views, built on a ReaderModule.
 */
@Subcomponent(modules = ReaderModule.class)
public interface ReaderSubComponent {
  void inject(MagazineView magazineView);

  /**
   * ReaderCustomActivity and ReaderPrintActivity have overloads of their own below. A call with
   * this from inside ReaderBaseActivity resolves here and fills only the base fields.
   */
  void inject(ReaderBaseActivity readerBaseActivity);

  void inject(CustomScrollViewPage customScrollViewPage);

  void inject(CustomView customView);

  void inject(ReaderCustomActivity readerCustomActivity);

  void inject(BookmarksController bookmarksController);

  void inject(ReaderPrintActivity readerPrintActivity);

  void inject(ReaderShareActivity readerShareActivity);

  void inject(StandardPicker standardPicker);

  void inject(ViewPickerGalleryItem viewPickerGalleryItem);

  void inject(ActivityReaderShortcut activityReaderShortcut);
}
