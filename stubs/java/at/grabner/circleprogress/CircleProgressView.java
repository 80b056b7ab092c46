// Stand-in for CircleProgressView (at.grabner.circleprogress.CircleProgressView), which no package
// registry serves. A small View that draws a ring with an arc for its value (0 to 100 by default),
// or a turning arc while spinning.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private static final float MAX_VALUE = 100f;
    private static final float SPIN_ARC = 60f;
    private static final float SPIN_STEP = 6f;

    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mValue;
    private boolean mSpinning;
    private float mSpinAngle;

    /**
     * Only View receives attrs: the view's layout attributes for value, colours or widths are not
     * read, unlike the library's view, which styles itself from them. The rim and bar colours here
     * are fixed.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 4 * getResources().getDisplayMetrics().density;
        mRimPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setStrokeWidth(width);
        mRimPaint.setColor(0x30000000);
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(width);
        mBarPaint.setStrokeCap(Paint.Cap.ROUND);
        mBarPaint.setColor(0xFF33B5E5);
    }

    /** Shows value out of 100 once not spinning. */
    public void setValue(float value) {
        mValue = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    /** Shows an endlessly turning arc instead of the value until stopSpinning. */
    public void spin() {
        mSpinning = true;
        invalidate();
    }

    public void stopSpinning() {
        mSpinning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mRimPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        mBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(mBounds, 0, 360, false, mRimPaint);
        if (mSpinning) {
            canvas.drawArc(mBounds, mSpinAngle - 90, SPIN_ARC, false, mBarPaint);
            mSpinAngle = (mSpinAngle + SPIN_STEP) % 360;
            if (isShown()) {
                postInvalidateOnAnimation();
            }
        } else {
            canvas.drawArc(mBounds, -90, 360 * mValue / MAX_VALUE, false, mBarPaint);
        }
    }
}
