/*
 * Base activity for windows shown as popups over other content. It injects its dependencies
 * through the application's activity component before the superclass onCreate runs, then reads
 * optional toolbar and button colours from the launching intent. It offers two ways to size the
 * window: on a large screen that is not in multi-window mode the popup takes fixed dimension
 * resources, otherwise it is fitted to the display minus padding and capped by a maximum.
 * Subclasses call setupToolbar after their content view is set, because the toolbar is looked up
 * by view id.
 */
package com.dorvavo.base.ui;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

public abstract class PopupBase extends BaseActivity
{

	/**
	 * Intent extra keys. A missing extra reads as 0, which the code treats as no colour given.
	 */
	protected static final String KEY_TOOLBAR_COLOUR = "toolbar_colour";
	protected static final String KEY_BUTTON_COLOUR  = "button_colour";
	/**
	 * Packed ARGB colour taken from the intent, or 0 when none was passed.
	 */
	@ColorInt
	protected int  mButtonColour;
	@ColorInt
	private int    mToolbarColour;

	@Inject
	protected ImageLoaderStatic mImageLoaderStatic;
	@Inject
	protected DeviceInfo        mDeviceInfo;

	@Override
	protected boolean shouldAddPaddingToToolBar()
	{
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Injection runs before super.onCreate, so the injected fields are already set when the
		// superclass's onCreate runs.
		onInject();
		super.onCreate(savedInstanceState);

		// Because 0 doubles as unset, fully transparent black (0x00000000) cannot be chosen as a
		// toolbar colour.
		mToolbarColour = getIntent().getIntExtra(KEY_TOOLBAR_COLOUR, 0);
		mButtonColour = getIntent().getIntExtra(KEY_BUTTON_COLOUR, 0);
	}


	@Override
	protected void onInject()
	{
		// Builds a new activity subcomponent for this activity from the application's component
		// and fills this object's @Inject fields.
		BaseApplication application = (BaseApplication) getApplication();
		application.getAppComponent().plusActivityComponent(new ActivityModule(this))
				   .inject(this);

	}

	protected void setupToolbar()
	{
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// Keeps the theme's toolbar background when no colour was passed, and skips layouts that
		// have no toolbar view.
		if(mToolbarColour != 0 && toolbar != null)
		{
			toolbar.setBackgroundColor(mToolbarColour);
		}
	}

	/**
	 * Set the size of the popup to window wrap
	 */
	public void setPopupWrapHeight()
	{
		WindowManager.LayoutParams params = getWindow().getAttributes();
		if(isLargeScreen())
		{
			params.width = getResources().getDimensionPixelSize(R.dimen.popup_issue_width);
		} else
		{
			// Width is the display width minus the large padding, capped at the maximum. For
			// example, a 1080 px display with 64 px padding and a 900 px cap gives min(1016, 900)
			// = 900.
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			params.width = Math.min(size.x - getResources().getDimensionPixelSize(R.dimen.default_padding_large), getResources().getDimensionPixelSize(R.dimen.popup_issue_width_maximum));
		}
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.alpha = 1.0f;
		params.dimAmount = 0.8f;
		// Assignment replaces every existing window flag with FLAG_DIM_BEHIND alone rather than
		// adding to them.
		params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		getWindow().setAttributes(params);
	}

	@TargetApi(Build.VERSION_CODES.N)
	private boolean isLargeScreen()
	{
		// A large screen counts as large only outside multi-window mode. isInMultiWindowMode needs
		// API 24, which the TargetApi annotation and the isMinN guard account for.
		boolean isLarge = mDeviceInfo.isLargeScreen();
		if(DeviceInfo.isMinN() && isLarge)
		{
			isLarge = !isInMultiWindowMode();
		}
		return isLarge;
	}

	/**
	 * Set the size of the popup to a fixed size
	 */
	public void setPopupFixedSize()
	{
		WindowManager.LayoutParams params = getWindow().getAttributes();

		if(isLargeScreen())
		{
			params.width = getResources().getDimensionPixelSize(R.dimen.popup_issue_width);
			params.height = getResources().getDimensionPixelSize(R.dimen.popup_issue_height);
		} else
		{
			// Uses the same width rule as setPopupWrapHeight. Height is derived the same way from
			// the display height and its own maximum, instead of wrapping content.
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			params.width = Math.min(size.x - getResources().getDimensionPixelSize(R.dimen.default_padding_large), getResources().getDimensionPixelSize(R.dimen.popup_issue_width_maximum));
			params.height = Math.min(size.y - getResources().getDimensionPixelSize(R.dimen.default_padding_large), getResources().getDimensionPixelSize(R.dimen.popup_issue_height_maximum));
		}
		params.alpha = 1.0f;
		// Dims the content behind a little less (0.7) than the wrap-height variant (0.8).
		params.dimAmount = 0.7f;
		params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		getWindow().setAttributes(params);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			// The toolbar's home/up button closes the popup instead of navigating to a parent
			// activity.
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
