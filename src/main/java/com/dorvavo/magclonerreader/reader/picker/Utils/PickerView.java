/*
 * Plain holder pairing a picker with its page view; view stays null with the one-argument
 * constructor, and isAdded starts false until a caller sets it.
 */
package com.dorvavo.magclonerreader.reader.picker.Utils;

import android.view.View;

import com.dorvavo.magclonerreader.datamodel.Picker;

/**
 * A picker with the view made for it on a page, and whether that view has been added.
 */
public class PickerView {

    public Picker picker;
    public View view;
    public boolean isAdded;

    public PickerView(Picker picker) {
        this.picker = picker;
    }

    public PickerView(Picker picker, View view) {
        this.picker = picker;
        this.view = view;
    }
}
