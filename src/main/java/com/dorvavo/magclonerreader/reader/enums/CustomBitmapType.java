/*
 * Chooses which resolution getCustomBitmap returns for a custom page.
 */
package com.dorvavo.magclonerreader.reader.enums;

/**
 * Resolution of a custom issue page: HIGH is read from the CUSTOM folder, LOW from CUSTOM_LOW.
 */
public enum CustomBitmapType {
    HIGH,
    LOW
}
