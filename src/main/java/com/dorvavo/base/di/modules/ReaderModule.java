/*
 * Supplies what one reader screen needs to turn stored page data into bitmaps and to build picker
 * views. Only the picker views use the Context the module is built with. GetBitmap and
 * OrientationUtil are made from other bindings and carry no scope, so each injection gets a new
 * instance.
 */
package com.dorvavo.base.di.modules;

import android.content.Context;

import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings for one reader screen; the Context is the reader activity or one of its views.
 */
@Module
public class ReaderModule {

  private final Context mContext;

  public ReaderModule(Context context) {
    mContext = context;
  }

  @Provides
  GetBitmap provideGetBitmap(BinToBitmap binToBitmap, FilePathBuilder filePathBuilder, OrientationUtil orientationUtil) {
    // The OrientationUtil argument comes from provideOrientationUtil below, so each GetBitmap gets
    // its own.
    return new GetBitmap(binToBitmap, filePathBuilder, orientationUtil);
  }

  @Provides
  OrientationUtil provideOrientationUtil(ReaderPreferences readerPreferences) {
    return new OrientationUtil(readerPreferences);
  }

  /**
   * The picker views are built with this reader's Context, so they belong to its activity.
   */
  @Provides
  PickerViewGenerator providePickerViews() {
    return new PickerViewGenerator(mContext);
  }
}
