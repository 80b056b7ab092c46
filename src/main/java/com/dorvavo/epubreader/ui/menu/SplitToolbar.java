/*
 * Lets the normal Toolbar layout run first. It then stretches each ActionMenuView child across the
 * toolbar's inner width and splits that width evenly among the menu's items.
 */
package com.dorvavo.epubreader.ui.menu;

import android.content.Context;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bottom toolbar whose menu spans its whole width, each item getting an equal share of it.
 */
public class SplitToolbar extends Toolbar {

    public SplitToolbar(Context context) {
        super(context);
    }

    public SplitToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ActionMenuView) {
                ActionMenuView menuView = (ActionMenuView) child;
                int count = menuView.getChildCount();
                // An empty menu is left where the base layout put it, which also avoids dividing
                // by zero.
                if (count == 0) {
                    continue;
                }
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                menuView.layout(getPaddingLeft(), menuView.getTop(), getPaddingLeft() + width, menuView.getBottom());
                // This is integer division. For example, an inner width of 1000 with 3 items gives
                // 333 each, placed at 0, 333 and 666, which leaves 1 pixel unused at the right.
                // Item positions are relative to the menu view, which itself starts at the left
                // padding.
                int itemWidth = width / count;
                for (int j = 0; j < count; j++) {
                    View item = menuView.getChildAt(j);
                    item.layout(j * itemWidth, item.getTop(), (j + 1) * itemWidth, item.getBottom());
                }
            }
        }
    }
}
