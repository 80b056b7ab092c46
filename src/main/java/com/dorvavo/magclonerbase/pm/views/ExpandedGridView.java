/*
 * Measures a GridView against a very large AT_MOST height so that it reports the full height of
 * all its rows, then keeps that height in its layout params.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that measures itself tall enough for every row, so it can sit inside a scrolling
 * parent without scrolling on its own.
 */
public class ExpandedGridView extends GridView {

    public ExpandedGridView(Context context) {
        super(context);
    }

    public ExpandedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandedGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST height lets the grid lay out all of its rows
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The shift by two keeps the size inside the bits MeasureSpec leaves for a size, because
        // its top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
        // Storing the measured height makes the parent's later layout passes use the full height.
        // This expects layout params to be set already, which holds once a parent has added the
        // view.
        getLayoutParams().height = getMeasuredHeight();
    }
}
