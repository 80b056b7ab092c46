/*
 * ReaderCustomActivity overrides pickerClick to handle hotspot activators itself, but sends clicks
 * to the base while isGalleryShown is true.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

import android.view.MotionEvent;
import android.view.View;

import com.dorvavo.magclonerreader.datamodel.Picker;

/**
 * Taps on a reader page, passed from the page views up to the reader activity.
 */
public interface iReaderSingleClick {
    void singleClick(MotionEvent e, int x, int y);
    void pickerClick(Picker picker, int currentItem, View view);
    void videoClick(Picker picker);
    boolean isGalleryShown();
}
