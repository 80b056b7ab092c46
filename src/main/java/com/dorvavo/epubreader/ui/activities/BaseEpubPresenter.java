/*
 * Presenter for EPub screens that handles night mode and toolbar colour. cycleNightMode steps the
 * stored reader option through auto, off and on, pushes it to the view and records it; onResume
 * reapplies the option if it has changed since. loadToolbarColour fetches the home layout for the
 * issue set by setIssue and hands the view its title colour. A fixed colour replaces it when the
 * view reports night mode.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.azure.R;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.datamodel.GetHomeLayout;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import javax.inject.Inject;

public class BaseEpubPresenter extends BasePresenter<BaseEpubPresenter.View> {

	/**
	 * Night mode last applied or restored; onResume compares the stored option against it.
	 */
	private int mCurrentNightMode;

	private Issue mIssue;

	@Inject ReaderRequests mReaderRequests;
	@Inject ReaderOptions mReaderOptions;

	public void setIssue(Issue issue) {
		mIssue = issue;
	}

	@Inject BaseEpubPresenter() {}

	@Override
	protected void start() {
	}

	@Override public void init(View view) {
		super.init(view);
	}

	int getCurrentNightMode() {
		return mCurrentNightMode;
	}

	void setCurrentNightMode(int mode) {
		mCurrentNightMode = mode;
	}

	void loadToolbarColour() {
		mReaderRequests.getHomeLayout(false, mIssue, new Response.Listener<GetHomeLayout>() {
			@Override public void onResponse(GetHomeLayout response) {
				if (response != null) {
					mView.updateToolbarColour(getToolbarColour(response.value.getTitleColour()));
				}
			}
		}, new Response.ErrorListener() {
			// Request errors are ignored, so the toolbar keeps its current colour.
			@Override public void onErrorResponse(VolleyError error) {
			}
		});
	}

	private int getToolbarColour(@ColorInt int defaultColour) {
		// Night mode uses a fixed toolbar colour
		int timeColour = mView.getDayNightMode();
		// Only UI_MODE_NIGHT_YES switches to the fixed night colour; any other value keeps the
		// layout's colour.
		if (timeColour == Configuration.UI_MODE_NIGHT_YES) {
			return mView.getCompatColour(R.color.epub_toolbar_night);
		} else {
			return defaultColour;
		}
	}

	void cycleNightMode(boolean showToast) {
		int message = 0;

		// Cycle order is AUTO, then OFF, then ON, then back to AUTO. An unrecognised mode is left
		// unchanged, and message stays 0, so no toast is shown.
		if (mReaderOptions.getNightMode() == ReaderOptions.NIGHT_MODE_AUTO) {
			mReaderOptions.setNightmode(ReaderOptions.NIGHT_MODE_OFF);
			message = R.string.epub_nightmode_day;
		} else if (mReaderOptions.getNightMode() == ReaderOptions.NIGHT_MODE_OFF) {
			mReaderOptions.setNightmode(ReaderOptions.NIGHT_MODE_ON);
			message = R.string.epub_nightmode_night;
		} else if (mReaderOptions.getNightMode() == ReaderOptions.NIGHT_MODE_ON) {
			mReaderOptions.setNightmode(ReaderOptions.NIGHT_MODE_AUTO);
			message = R.string.epub_nightmode_auto;
		}
		mView.setNightMode(mReaderOptions.getNightMode());

		if (showToast && message != 0) {
			mView.showToast(message);
		}

		mCurrentNightMode = mReaderOptions.getNightMode();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reapplies the option only when it differs from the recorded mode, so an option changed
		// while paused takes effect on return.
		if (mReaderOptions.getNightMode() != mCurrentNightMode) {
			mView.setNightMode(mReaderOptions.getNightMode());
		}
	}

	interface View extends BaseView {
		@Override
		Context getActivityContext();
		void setNightMode(int mode);
		void showToast(int messageId);
		int getDayNightMode();
		void updateToolbarColour(int colour);
		int getCompatColour(@ColorRes int resId);
	}
}
