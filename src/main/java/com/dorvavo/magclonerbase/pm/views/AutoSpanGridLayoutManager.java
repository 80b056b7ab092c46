/*
 * Sets the column count from the list's width each time layout runs at a new width, then lets
 * GridLayoutManager lay out the children with that count.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid whose number of columns is as many items of the given width as fit across the list, at
 * least one. It is worked out again whenever the list is laid out at a new width.
 */
public class AutoSpanGridLayoutManager extends GridLayoutManager {

    private final int mColumnWidth;
    private int mLastWidth;

    public AutoSpanGridLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        mColumnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        // A width of 0 means the list has not been measured yet. mLastWidth starts at 0, so the
        // first real width always sets the count.
        if (mColumnWidth > 0 && width > 0 && width != mLastWidth) {
            mLastWidth = width;
            int totalSpace = width - getPaddingLeft() - getPaddingRight();
            // Padding is taken off first and the division rounds down. For example, 1080 wide with
            // 40 padding on each side and 300-wide columns gives 1000 / 300 = 3 spans.
            setSpanCount(Math.max(1, totalSpace / mColumnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
