/*
 * Four values, each side of a spread paired with one resolution.
 */
package com.dorvavo.magclonerreader.reader.enums;

/**
 * Which half of a spread, and at which resolution, GetBitmap should load.
 */
public enum PageBitmapType {
    LEFT_LOW,
    RIGHT_LOW,
    LEFT_HIGH,
    RIGHT_HIGH
}
