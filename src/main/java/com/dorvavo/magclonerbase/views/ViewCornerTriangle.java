/*
 * Fills the right triangle above the diagonal from the top-left to the bottom-right corner, in the
 * app brand colour unless setColour gives another. init builds the paint and path once, and onDraw
 * traces the outline from the canvas size on each draw.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;

import com.dorvavo.magclonerbase.R;

public class ViewCornerTriangle extends View
{

	private Path mPath;
	private Paint mPaint;
	
	public ViewCornerTriangle(Context context) {
		super(context);
		init();
	}
	public ViewCornerTriangle(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public ViewCornerTriangle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}


    private void init() {
		mPaint = new Paint();
		mPaint.setColor( getContext().getResources().getColor( R.color.app_brand_colour ) );
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL);
		mPath = new Path();
    }
    
    /**
     * Replaces the paint with a new filled, anti-aliased one in the given colour and triggers a
     * redraw.
     */
    public void setColour( @ColorInt int colour ) {
		mPaint = new Paint();
		mPaint.setColor( colour );
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL);
		invalidate();
    }
    
    @Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// The vertices are top-left, top-right and bottom-right, so the filled half covers the
		// upper-right corner.
		mPath.moveTo( 0, 0);
		mPath.lineTo( canvas.getWidth(), 0);
		mPath.lineTo( canvas.getWidth(), canvas.getHeight() );
		mPath.close();
		
		canvas.drawPath(mPath, mPaint);
		
	}

}
