/*
 * Callbacks a view receives as its hotspot becomes shown or hidden.
 */
package com.dorvavo.magclonerreader.reader.picker.Utils;

/**
 * Picker views with their own behaviour when a hotspot shows or hides them (e.g. galleries that
 * load their images only while shown).
 */
public interface iHotSpot {
    void onHotSpotShown();
    void onHotSpotHide();
}
