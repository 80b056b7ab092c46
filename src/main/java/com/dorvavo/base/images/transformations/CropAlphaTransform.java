/*
 * Finds the bounding box of all pixels with any opacity and returns that region as a new bitmap.
 * Every instance behaves alike, so equals, hashCode and the disk cache key depend only on the
 * fixed ID. Glide therefore treats any two instances as the same transformation and can reuse
 * cached results.
 */
package com.dorvavo.base.images.transformations;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Crops the fully transparent rows and columns from the edges of an image, so a logo with empty
 * padding fills the space it is given.
 */
public class CropAlphaTransform extends BitmapTransformation {

    private static final String ID = "com.dorvavo.base.images.transformations.CropAlphaTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);

        // The box starts inverted, with left past the right edge and right before the left, so the
        // first visible pixel sets all four bounds. right stays -1 when no pixel is visible.
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The top byte of an ARGB int is alpha, and the unsigned shift keeps it positive,
                // so any alpha above 0 counts as content.
                if ((pixels[y * width + x] >>> 24) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }

        // Fully transparent, or nothing to crop: the image is kept as it is.
        if (right < 0 || (left == 0 && top == 0 && right == width - 1 && bottom == height - 1)) {
            return toTransform;
        }
        // Example: a 100x50 image whose visible pixels span x 10..89 and y 5..44 yields an 80x40
        // bitmap taken from (10,5).
        return Bitmap.createBitmap(toTransform, left, top, right - left + 1, bottom - top + 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropAlphaTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
