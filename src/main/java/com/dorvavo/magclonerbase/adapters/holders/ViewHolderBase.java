/*
 * Adapters subclass it with their own views and read imageContainer in getView.
 */
package com.dorvavo.magclonerbase.adapters.holders;

import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

/**
 * Base for list view holders that load a cover image; keeps the image request so a recycled row
 * can cancel it before loading the next one.
 */
public class ViewHolderBase {
    /**
     * Null until the row's first image load.
     */
    public MCImageLoader.ImageContainer imageContainer;
}
