/*
 * Adds no behaviour to ViewPager; the two constructors cover creation in code and inflation from
 * XML, where attrs carries the layout attributes.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The reader's page pager (R.id.viewPager in the reader layouts).
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
