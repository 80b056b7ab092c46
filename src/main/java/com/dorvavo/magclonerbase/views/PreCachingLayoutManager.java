/*
 * The extra space is fixed at construction from the display height in pixels, and the same value
 * is returned for every layout pass.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * LinearLayoutManager that lays out items a screen beyond the visible area, so the images of the
 * next rows are loading before they scroll into view.
 */
public class PreCachingLayoutManager extends LinearLayoutManager {
    private static final int DEFAULT_EXTRA_LAYOUT_SPACE = 600;
    private final int mExtraLayoutSpace;

    public PreCachingLayoutManager(Context context) {
        super(context);
        mExtraLayoutSpace = getScreenSize(context);
    }

    public PreCachingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mExtraLayoutSpace = getScreenSize(context);
    }

    private int getScreenSize(Context context) {
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // A height that is not positive falls back to 600 px. The height is used for both
        // orientations, so a horizontal list also gets this much extra width.
        return height > 0 ? height : DEFAULT_EXTRA_LAYOUT_SPACE;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // More views laid out means more rows bound and more images loading at once.
        return mExtraLayoutSpace;
    }
}
