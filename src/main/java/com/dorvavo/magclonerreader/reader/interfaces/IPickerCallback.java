/*
 * Callbacks from a picker view to its host, which decides what a clicked picker opens and reports
 * its display size.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

import android.graphics.Point;
import android.view.View;

import com.dorvavo.magclonerreader.datamodel.Picker;

/**
 * Implemented by the views that host pickers, so a picker can report a click and ask for the
 * size of the screen it is shown on.
 */
public interface IPickerCallback {
    void onPickerClicked(Picker picker, int page, int position, View view);
    Point getActivitySize();
}
