/*
 * Shows a picker as an image view that either loads a remote icon or paints an overlay on top of
 * whatever it displays. setPicker must be called before the view is useful: it stores the picker
 * and callback, starts the icon load for hotspot activators and wires clicks to the callback.
 * onDraw then paints standard buttons from the picker's shape and RGB. drawableStateChanged forces
 * a repaint when the pressed state changes, so the touched look follows the finger.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;

import javax.inject.Inject;

/**
 * Tappable picker on a page: a standard link button drawn in the picker's shape and colour, or a
 * hotspot activator showing the icon its hyperlink points to. A tap goes to the callback.
 */
public class PickerButton extends ImageView {

	/**
	 * Alpha values are on the 0 to 255 scale, so 70 leaves the fill mostly see-through and 95
	 * makes it a little stronger while pressed.
	 */
	private static final int ALPHA_DEFAULT = 70;
	private static final int ALPHA_OUTLINE = 200;
	private static final int ALPHA_TOUCHED = 95;
	/**
	 * Touched fills darken each colour channel by this factor, e.g. red 200 becomes (int)(200 *
	 * 0.7) = 140.
	 */
	private static final double CLICKED_RGB_MOD = 0.7;
	private static final int STROKE_DEFAULT = 2;
	private static final int STROKE_CLICKED = 4;

	@Inject
	ImageLoaderStatic mImageLoaderStatic;

	private Picker mPicker;
	private IPickerCallback mCallback;
	/**
	 * One paint and one rectangle serve every draw, so each shape branch must set style and colour
	 * itself rather than rely on a previous draw.
	 */
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mRect = new RectF();

	/**
	 * Injection runs in the constructor so mImageLoaderStatic is set before setPicker can use it;
	 * the application context must be a BaseApplication or the cast throws.
	 */
	public PickerButton(Context context) {
		super(context);

		((BaseApplication) context.getApplicationContext())
				.getAppComponent()
				.plusViewComponent(new ViewModule(context))
				.inject(this);
	}

	public void setPicker(Picker picker, IPickerCallback callback) {
		mPicker = picker;
		mCallback = callback;

		setScaleType(ScaleType.FIT_START);
		// Hotspot activators show their icon, buttons are drawn in onDraw
		if (picker.getType().IsHotSpotActivator() && picker.getHyperlink() != null && !picker.getHyperlink().equals("")) {
			mImageLoaderStatic.volleyLoadImage(picker.getHyperlink(), this);
		}

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCallback != null) {
					mCallback.onPickerClicked(mPicker, 0, 0, PickerButton.this);
				}
			}
		});
	}

	public Picker getPicker() {
		return mPicker;
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// Redraw with the touched colour and stroke
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The image is drawn first so the outline or fill lands on top of it.
		super.onDraw(canvas);

		if (mPicker == null || !mPicker.getType().isStandardButton()
				|| mPicker.getSettings().isTransparentBackground()) {
			return;
		}

		boolean touching = isPressed();
		int width = getWidth();
		int height = getHeight();
		mRect.set(0, 0, width, height);

		switch (mPicker.getShape().get()) {
			case CIRCLE:
				setStroke(touching);
				canvas.drawOval(mRect, mPaint);
				break;
			case OUTLINE:
				setStroke(touching);
				canvas.drawRect(mRect, mPaint);
				break;
			case UNDERLINE:
				setStroke(touching);
				canvas.drawLine(0, height, width, height, mPaint);
				break;
			case TRANSPARENT:
				break;
			default:
				mPaint.setStyle(Paint.Style.FILL);
				if (touching) {
					mPaint.setColor(Color.argb(ALPHA_TOUCHED,
							Math.min((int) (mPicker.getRed() * CLICKED_RGB_MOD), 255),
							Math.min((int) (mPicker.getGreen() * CLICKED_RGB_MOD), 255),
							Math.min((int) (mPicker.getBlue() * CLICKED_RGB_MOD), 255)));
				} else {
					mPaint.setColor(Color.argb(ALPHA_DEFAULT, mPicker.getRed(), mPicker.getGreen(), mPicker.getBlue()));
				}
				canvas.drawRect(mRect, mPaint);
				break;
		}
	}

	private void setStroke(boolean touching) {
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(touching ? STROKE_CLICKED : STROKE_DEFAULT);
		mPaint.setColor(Color.argb(ALPHA_OUTLINE, mPicker.getRed(), mPicker.getGreen(), mPicker.getBlue()));
	}
}
