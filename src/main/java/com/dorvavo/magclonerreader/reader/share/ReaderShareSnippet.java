package com.dorvavo.magclonerreader.reader.share;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Image view that darkens everything outside a user-dragged rectangle and maps that rectangle to
 * drawable pixels.
 */
public class ReaderShareSnippet extends AppCompatImageView {

	private float mLeft;
	private float mTop;
	private float mRight;
	private float mBottom;
	private Paint mPaint;

	// ---------------------------------------------------------------------------------------------
	// <editor-fold desc="Constructors">
	public ReaderShareSnippet(Context context) {
		super(context);
		init();
	}

	public ReaderShareSnippet(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ReaderShareSnippet(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	// </editor-fold>
	// ---------------------------------------------------------------------------------------------

	private void init() {
		mPaint = new Paint();
		mPaint.setColor(Color.BLACK);
		mPaint.setAlpha(150);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// All-zero coordinates mean no selection, so only the plain image is drawn.
		if (mLeft == 0 && mTop == 0 && mRight == 0 && mBottom == 0) {
			return;
		}

		// Calculate the values in case they came back in the wrong order
		float left = Math.min(mLeft, mRight);
		float top = Math.min(mTop, mBottom);
		float right = Math.max(mLeft, mRight);
		float bottom = Math.max(mTop, mBottom);

		// Four bands around the selection leave its interior undimmed without any clipping.
		canvas.drawRect(0, 0, canvas.getWidth(), top, mPaint); // TOP
		canvas.drawRect(0, top, left, bottom, mPaint); // LEFT
		canvas.drawRect(right, top, canvas.getWidth(), bottom, mPaint); // RIGHT
		canvas.drawRect(0, bottom, canvas.getWidth(), canvas.getHeight(), mPaint); // BOTTOM
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The mask strips the pointer index, so multi-touch down and up actions fall through to
		// the default case.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				mLeft = event.getX();
				mTop = event.getY();
				// The new selection starts as an empty rectangle at the touch point.
				mRight = mLeft;
				mBottom = mTop;
				break;
			case MotionEvent.ACTION_MOVE:
				mRight = event.getX();
				mBottom = event.getY();
				break;
		}
		invalidate();
		return true;
	}

	public void resetClipping() {
		mLeft = 0;
		mTop = 0;
		mRight = 0;
		mBottom = 0;
		this.invalidate();
	}

	public Rect getShareClip() {
		// Get the step by which the values should be divided to scale to the image
		// Use choose the smallest step for "fitCenter" mode
		float height = getHeight();
		float width = getWidth();
		// Example: a 1000x800 view with a 2000x1600 drawable gives a step of 0.5 on both axes.
		float xStep = height / getDrawable().getIntrinsicHeight();
		float yStep = width / getDrawable().getIntrinsicWidth();
		float step = Math.min(xStep, yStep);
		// "fitCenter" centres the scaled image, so remove that offset first
		float dx = (width - getDrawable().getIntrinsicWidth() * step) / 2;
		float dy = (height - getDrawable().getIntrinsicHeight() * step) / 2;
		// Order the corners as onDraw does, the selection may be dragged in any direction
		RectF rectF = new RectF((Math.min(mLeft, mRight) - dx) / step,
				(Math.min(mTop, mBottom) - dy) / step,
				(Math.max(mLeft, mRight) - dx) / step, (Math.max(mTop, mBottom) - dy) / step);
		Rect rect = new Rect();
		rectF.round(rect);
		// A drag into the margins beside the image maps outside it, so keep the clip inside it
		if (!rect.intersect(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight())) {
			rect.setEmpty();
		}
		return rect;
	}
}
