/*
 * PickerActivity calls startPicker on resume and pausePicker on pause.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

/**
 * Picker views with media that must be started when shown and paused when hidden.
 */
public interface iPickerLoader {
    void startPicker();
    void pausePicker();
}
