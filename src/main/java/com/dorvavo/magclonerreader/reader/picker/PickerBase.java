/*
 * FrameLayout base that injects analytics, file tools and the inflater into itself during
 * construction, using a view component built from the application. Because onInject runs inside
 * this constructor, an override in a subclass runs before that subclass's own field initialisers
 * and constructor body.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.FileTools;

import javax.inject.Inject;

/**
 * Base view of the pickers shown on a page. Injection runs in the constructor, so subclasses can
 * use the injected fields while building their views.
 */
public abstract class PickerBase extends FrameLayout {

	@Inject
	protected AnalyticsSuite mAnalyticsSuite;
	@Inject
	protected FileTools mFileTools;
	@Inject
	protected LayoutInflater mLayoutInflater;

	public PickerBase(Context context) {
		super(context);
		// Runs in both constructors, so the injected fields are set no matter which constructor
		// builds the view.
		onInject();
	}

	public PickerBase(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		onInject();
	}

	/**
	 * Subclasses with their own injected fields override this with their own inject call
	 */
	protected void onInject() {
		((BaseApplication) getContext().getApplicationContext())
				.getAppComponent()
				.plusViewComponent(new ViewModule(getContext()))
				.inject(this);
	}
}
