/*
 * Base activity for EPub screens, acting as the view for BaseEpubPresenter. onCreate binds the
 * presenter, applies or restores the night mode, reads the issue and EPub from the intent extras
 * and starts the presenter. The toolbar takes its colour from what is already available when it
 * can. Otherwise the presenter fetches the colour and calls back through updateToolbarColour,
 * which recolours both toolbars and then calls the coloursLoaded hook. Subclasses extend
 * menuItemPressed for their own menu items.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.ui.menu.SplitToolbar;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public abstract class BaseEpubActivity extends BaseActivity implements BaseEpubPresenter.View {

	/**
	 * Intent extra keys under which callers pass the EPub and Issue as Parcelables.
	 */
	protected static final String KEY_EPUB = "epub";
	protected static final String KEY_ISSUE = "issue";
	private static final String KEY_CURRENT_NIGHT_MODE = "currentnightmode";
	private static final String KEY_TITLE_COLOUR = "titlecolour";
	private static final String TAG = "BaseEpubActivity";

	protected Issue mIssue;
	protected EPub mEpub;
	protected Context mContext;
	@Inject protected ImageLoaderStatic mImageLoaderStatic;
	/**
	 * Optional view, bound only when the layout contains it, so every use checks for null.
	 */
	@BindView(R.id.epub_toolbar_bottom) @Nullable SplitToolbar mToolbarBottom;
	@Inject ReaderRequests mReaderRequests;
	@Inject protected ReaderOptions mReaderOptions;
	@Inject BaseEpubPresenter mPresenter;
	@Inject LayoutInflater mLayoutInflater;

	private Toast mNightModeToast;

	@Override
	protected void resetNightMode() {
		// Override to avoid calling this from super
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// Binds this activity as the presenter's view before any other presenter call below.
		mPresenter.init(this);

		MCLog.v(TAG, "currentNightMode = " + (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK));

		// On a fresh start the stored reader option is applied to the delegate. On recreation the
		// presenter's saved record of the mode is restored, so its onResume comparison uses the
		// value from before.
		if (savedInstanceState == null) {
			setNightMode(mReaderOptions.getNightMode());
		} else {
			mPresenter.setCurrentNightMode(savedInstanceState.getInt(KEY_CURRENT_NIGHT_MODE));
		}

		mIssue = getIntent().getParcelableExtra(KEY_ISSUE);
		mEpub = getIntent().getParcelableExtra(KEY_EPUB);

		// Set before start and loadToolbarColour, which sends the issue with the layout request.
		mPresenter.setIssue(mIssue);
		mPresenter.start();
	}

	@Override protected void onInject() {
		((BaseApplication) getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(this))
			.inject(this);
	}

	@Override protected void onResume() {
		super.onResume();
		mPresenter.onResume();
	}

	@Override protected void initUi() {
		super.initUi();

		// When the base class call returns false, the presenter requests the colour instead, and
		// updateToolbarColour applies it later.
		if (setToolbarColour(mToolbar, false)) {
			if (mToolbarBottom != null) {
				setToolbarColour(mToolbarBottom, false);
			}
		} else {
			mPresenter.loadToolbarColour();
		}

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		// Removes the colour extra so later reads of this intent no longer find it.
		getIntent().removeExtra("toolbarcolour");
	}

	@Override
	public int getDayNightMode() {
		// Keeps only the night bits of uiMode, which the presenter compares with
		// UI_MODE_NIGHT_YES.
		return getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (menuItemPressed(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returns true when the item is handled: the home button closes the activity, and the colour
	 * item advances the night mode with a toast.
	 */
	protected boolean menuItemPressed(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		} else if (item.getItemId() == R.id.menu_epub_toggle_colour) {
			mPresenter.cycleNightMode(true);
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(KEY_CURRENT_NIGHT_MODE, mPresenter.getCurrentNightMode());
	}

	@Override
	public void setNightMode(int mode) {
		// Applies the mode to this activity's delegate only.
		getDelegate().setLocalNightMode(mode);
	}

	@Override
	public void showToast(int messageId) {
		// Cancel previous toast to stop queueing
		if (mNightModeToast != null) {
			mNightModeToast.cancel();
		}
		mNightModeToast = Toast.makeText(mContext, messageId, Toast.LENGTH_SHORT);
		mNightModeToast.show();
	}

	@Override public void updateToolbarColour(int colour) {
		// Stores the fetched colour in the inherited field before both toolbars are recoloured.
		mToolbarColour = colour;
		setToolbarColour(mToolbar, true);
		if (mToolbarBottom != null) {
			setToolbarColour(mToolbarBottom, true);
		}
		coloursLoaded();
	}

	@Override
	public int getCompatColour(int resId) {
		return ContextCompat.getColor(this, resId);
	}

	protected void coloursLoaded() {
		// Inheriting classes can override this and do anything that needs to happen after the colours have been loaded.
	}

	@Override
	public Context getActivityContext() {
		return this;
	}

	@Override
	public void onCancelled() {

	}
}
