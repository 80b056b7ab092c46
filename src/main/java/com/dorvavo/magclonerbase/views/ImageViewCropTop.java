/*
 * Every constructor switches the view to matrix scaling. setFrame then works out one uniform scale
 * each time the view is given a size, before the frame itself is applied.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that scales its image to fill the view and crops what overflows from the bottom, so
 * the top of the image is always shown.
 */
public class ImageViewCropTop extends AppCompatImageView {

    public ImageViewCropTop(Context context) {
        super(context);
        // Only MATRIX makes the view draw with the image matrix that setFrame sets; the other
        // scale types ignore it.
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewCropTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewCropTop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        // A drawable with no intrinsic size reports 0 or -1. Skipping it avoids a zero or negative
        // scale.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float scaleWidth = (float) (r - l) / drawable.getIntrinsicWidth();
            float scaleHeight = (float) (b - t) / drawable.getIntrinsicHeight();
            // The larger scale fills the view in both directions; the overflow goes below it
            float scale = Math.max(scaleWidth, scaleHeight);
            // For example, a 300x200 view with a 100x100 image gets scales 3 and 2; 3 wins, and
            // the 300x300 image is drawn from the top-left, losing 100 px at the bottom. A taller
            // view loses width at the right instead.
            Matrix matrix = getImageMatrix();
            matrix.setScale(scale, scale);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
}
