/*
 * Seek bar that can be mirrored for right-to-left display. When the flag is set, drawing is
 * flipped horizontally and touch x positions are flipped the same way, so the thumb follows the
 * finger. setColour tints the thumb and progress track on Lollipop and later.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ReversibleSeekBar extends AppCompatSeekBar
{

	private boolean mIsRtl = false;

	public ReversibleSeekBar(Context context)
	{
		super(context);
	}

	public ReversibleSeekBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ReversibleSeekBar(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Set if the seekbar should be displayed as RTL
	 *
	 * @param isRtl rtl
	 */
	public void setIsRtl(boolean isRtl)
	{
		mIsRtl = isRtl;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if(mIsRtl)
		{
			// Mirrors the canvas around its vertical centre line: with a width of 200, content at
			// x 30 appears at x 170.
			canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
		}
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if(mIsRtl)
		{
			// Flips x in the passed event itself before the base class reads it: with a width of
			// 200, a touch at 50 becomes 150, matching the mirrored drawing.
			event.setLocation(getWidth() - event.getX(), event.getY());
		}
		return super.onTouchEvent(event);
	}

	public void setColour(@ColorInt int color)
	{
		// Below Lollipop the call does nothing, because setThumbTintList is not available there.
		// MULTIPLY blends the colour with the progress drawable's own pixels rather than replacing
		// them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			setThumbTintList(ColorStateList.valueOf(color));
			getProgressDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		}
	}
}
