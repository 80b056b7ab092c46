/*
 * The setters store the new state and call invalidate, and onDraw repaints from that state. A grey
 * ring is always drawn, then either a filled disc with a white tick when checked, or a pie in the
 * progress colour. Checked takes precedence: the progress value is kept but not drawn while
 * checked.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dorvavo.magclonerbase.R;

/**
 * Round download pin of one edition: the progress (0-100) fills it as a pie, and once checked
 * (downloaded) it shows a full circle with a tick.
 */
public class PinProgressButton extends View {

    private static final int MAX_PROGRESS = 100;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mTickPath = new Path();

    private int mProgress;
    private boolean mChecked;

    public PinProgressButton(Context context) {
        this(context, null);
    }

    public PinProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setColor(Color.LTGRAY);
        // 2 dp converted to pixels by the screen density, e.g. 6 px at density 3.
        mCirclePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mProgressPaint.setStyle(Paint.Style.FILL);
        // Progress starts in the brand colour. setProgressColour replaces it, and that colour also
        // fills the checked disc.
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.app_brand_colour));
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setColor(Color.WHITE);
        mTickPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Values outside 0-100 are clamped
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public void setProgressColour(@ColorInt int colour) {
        mProgressPaint.setColor(colour);
        invalidate();
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the stroke width keeps the ring's stroke inside the padded bounds, so the
        // edge does not clip it.
        float inset = mCirclePaint.getStrokeWidth();
        mRect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);

        canvas.drawOval(mRect, mCirclePaint);
        if (mChecked) {
            canvas.drawOval(mRect, mProgressPaint);
            mTickPath.reset();
            // The tick's points are fractions of the circle's box, so the tick scales with the
            // view.
            mTickPath.moveTo(mRect.left + mRect.width() * 0.28f, mRect.top + mRect.height() * 0.52f);
            mTickPath.lineTo(mRect.left + mRect.width() * 0.44f, mRect.top + mRect.height() * 0.68f);
            mTickPath.lineTo(mRect.left + mRect.width() * 0.72f, mRect.top + mRect.height() * 0.36f);
            canvas.drawPath(mTickPath, mTickPaint);
        } else {
            // -90 starts the arc at twelve o'clock, and the sweep runs clockwise. The float
            // multiply avoids integer truncation: 25 gives a 90-degree quarter that reaches three
            // o'clock.
            canvas.drawArc(mRect, -90, 360f * mProgress / MAX_PROGRESS, true, mProgressPaint);
        }
    }
}
