/*
 * Draws a filled circle in a background colour, a white ring inside it and an icon drawable
 * centred on top, sized by default from the icon's intrinsic width. init picks the colour and icon
 * from XML attributes, falling back to the app brand colour and ic_tablet_android, and creates
 * both paints. onMeasure uses the stored drawable size, and onDraw scales the ring and icon from
 * the canvas width. setIconDrawable and setBackgroundColor swap the icon or the fill colour and
 * redraw.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;

import com.dorvavo.magclonerbase.R;

public class MagazineTypeIcon extends View
{
	private Drawable mIconDrawable;
	private int mDrawableSize;
	private Paint mBackgroundPaint;
	private Paint mCirclePaint;
	private Rect mTempRect = new Rect();
	private RectF mTempRectF = new RectF();

	public MagazineTypeIcon(Context context) {
		super(context);
		init(context, null, 0);
	}

	public MagazineTypeIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public MagazineTypeIcon(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
        // In the layout editor nothing is set up, and onDraw returns early to match.
        if( isInEditMode() == true ) return;
		
        try {
            int backgroundColour = getResources().getColor( R.color.app_brand_colour );
            if(attrs != null) {
                TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MagazineTypeIcon, defStyle, 0);
                // Index 0 is the background colour, index 1 the icon drawable
                backgroundColour = attributes.getColor( 0, backgroundColour );
                // -1 marks the icon attribute as absent, so a missing attribute keeps the fallback
                // drawable set below.
                int iconDrawableResId = attributes.getResourceId( 1, -1 );
                if( iconDrawableResId > -1 ) {
                	setIconDrawable( AppCompatResources.getDrawable( context, iconDrawableResId ) );
                }
                attributes.recycle();
            }
            if( mIconDrawable == null ) {
            	setIconDrawable( AppCompatResources.getDrawable( context, R.drawable.ic_tablet_android ) );
            }
            // Only the width is stored, and onMeasure uses it for both dimensions, so the view
            // asks for a square.
            mDrawableSize = mIconDrawable.getIntrinsicWidth();
            // Set up the background and circle paints
            mBackgroundPaint = new Paint();
            mBackgroundPaint.setColor( backgroundColour );
            mBackgroundPaint.setAntiAlias(true);

            mCirclePaint = new Paint();
            mCirclePaint.setColor( Color.WHITE );
            mCirclePaint.setStyle( Paint.Style.STROKE );
            mCirclePaint.setAntiAlias(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	public void setIconDrawable( Drawable drawable ) {
		mIconDrawable = drawable;
		invalidate();
	}

	@Override
	public void setBackgroundColor( @ColorInt int colour ) {
		mBackgroundPaint.setColor( colour );
		mBackgroundPaint.setAntiAlias(true);
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

        if( isInEditMode() == true ) return;
        
        // For a 100 px canvas: the stroke is 4 and the padding 8. The icon box is 100 - 64 = 36 px
        // wide and offset by 32, so it spans 32 to 68 and sits centred. The ring radius is 50 - 8
        // = 42.
        float circleStrokeWidth = (float)canvas.getWidth() / 25f;
        int iconPadding = (int)( 2f * circleStrokeWidth );
        mTempRectF.set( 0, 0, canvas.getWidth(), canvas.getHeight());
        mTempRect.set( 0, 0, canvas.getWidth() - ( iconPadding * 8 ), canvas.getHeight() - ( iconPadding * 8 ));
        mTempRect.offset( iconPadding * 4 , iconPadding * 4 );

        // Draw the circle
        canvas.drawArc( mTempRectF, 0, 360, true, mBackgroundPaint );
        mCirclePaint.setStrokeWidth( circleStrokeWidth );
        canvas.drawCircle( canvas.getWidth() / 2, canvas.getHeight() / 2, ( canvas.getWidth() / 2 ) - iconPadding, mCirclePaint );

        // Draw the drawable
        mIconDrawable.setBounds( mTempRect );
        mIconDrawable.draw( canvas );

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content this asks for the drawable width, capped by an AT_MOST parent; an
        // exact size overrides it.
        int desiredWidth = resolveSize( mDrawableSize, widthMeasureSpec );
        int desiredHeight = resolveSize( mDrawableSize, heightMeasureSpec );
		
    	setMeasuredDimension( desiredWidth, desiredHeight);
	}

}
