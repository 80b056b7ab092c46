/*
 * Shows an EPub issue's start screen and acts as the view half of EpubMainPresenter. onCreate
 * injects the fields, binds the views and sets up the toolbar and the list. It then hands itself
 * to the presenter, which calls back through the View methods to set the title, header image,
 * adapter, progress, loading text and search menu. The issue and the EPub kept on the base
 * activity are passed on to the article pager and to search, together with the current toolbar
 * colour.
 */
package com.dorvavo.epubreader.ui.activities;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.ui.adapters.AdapterSectionList;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

/**
 * Start screen of an EPub issue: the cover as a collapsing header over the list of sections and
 * their articles. The EPub is downloaded and unpacked first, with its progress shown.
 */
public class EpubMainActivity extends BaseEpubActivity implements EpubMainPresenter.View {

	/**
	 * Hides BaseEpubActivity's presenter; the injector fills both.
	 */
	@Inject EpubMainPresenter mPresenter;
	@Inject DeviceInfo mDeviceInfo;

	@BindView(R.id.epub_sections_recyclerview) RecyclerView mRecyclerView;
	/**
	 * Hides BaseActivity's toolbar, which stays null here as the layout has no R.id.toolbar.
	 */
	@BindView(R.id.epub_toolbar) Toolbar mToolbar;
	@BindView(R.id.epub_collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;
	@BindView(R.id.epub_imageview_header) ImageView mImageViewHeader;
	@BindView(R.id.epub_sections_loading) RelativeLayout mRelativeLayoutLoadingView;
	@BindView(R.id.epub_sections_progressview) CircleProgressView mCircleProgressView;
	@BindView(R.id.epub_sections_loading_text) TextView mTextViewLoading;

	/**
	 * Read every time the menu is built. setMenuSearchVisible changes it and rebuilds the menu, so
	 * search appears only once the presenter allows it.
	 */
	private boolean mMenuSearchVisible;

	public static Intent getActivityIntent(Context context, Issue issue) {
		Intent intent = new Intent(context, EpubMainActivity.class);
		intent.putExtra(KEY_ISSUE, issue);
		return intent;
	}

	public static void show(Context context, Issue issue) {
		context.startActivity(getActivityIntent(context, issue));
	}

	/**
	 * Builds an activity component from the application's component and injects this activity's
	 * fields, mPresenter and mDeviceInfo among them.
	 */
	@Override
	protected void onInject() {
		((BaseApplication) getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(this))
			.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.epub_activity_main);
		ButterKnife.bind(this);
		initUi();

		// init must come first so the presenter already has its view when setIssue, start and
		// loadEpub call back into it.
		mPresenter.init(this);
		// Without an issue start only shows the error toast.
		if (mIssue != null) {
			mPresenter.setIssue(mIssue);
		}
		mPresenter.start();
		if (mIssue != null) {
			mPresenter.loadEpub();
		}
	}

	@Override
	protected void initUi() {
		// Set before super, which turns on the home button of the action bar.
		setSupportActionBar(mToolbar);
		super.initUi();

		// The list of sections is vertical, and its adapter arrives later through setAdapter.
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Until the colours are loaded this is the brand colour.
		mCollapsingToolbarLayout.setContentScrimColor(getToolbarColour());
		// The progress view spins with no value until setProgress or
		// setProgressViewSpinning(false) is called.
		setProgressViewSpinning(true);
	}

	/**
	 * Called once the title colour is known, so the collapsed toolbar's scrim switches from the
	 * brand colour to that colour.
	 */
	@Override
	protected void coloursLoaded() {
		mCollapsingToolbarLayout.setContentScrimColor(getToolbarColour());
	}

	/**
	 * The title colour, or the brand colour until it has arrived.
	 */
	private @ColorInt int getToolbarColour() {
		// A value of 0 means no colour has been loaded yet.
		if (mToolbarColour != 0) {
			return mToolbarColour;
		}
		return ContextCompat.getColor(this, R.color.app_brand_colour_actionbar);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// invalidateOptionsMenu rebuilds the menu from scratch, so the search item's visibility is
		// applied again on every inflate.
		getMenuInflater().inflate(R.menu.epub_menu_main, menu);
		menu.findItem(R.id.menu_search).setVisible(mMenuSearchVisible);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected boolean menuItemPressed(MenuItem item) {
		// Items the base class handles stop here and are not checked again.
		if (super.menuItemPressed(item)) {
			return true;
		}
		if (item.getItemId() == R.id.menu_search) {
			SearchActivity.show(this, mIssue, mEpub, getToolbarColour());
			return true;
		}
		return false;
	}

	@Override
	public void gotoArticle(EpubArticle epubArticle) {
		// The article opens with a right-to-left slide and keeps this screen's toolbar colour.
		ArticlePagerActivity.show(this, mIssue, mEpub, epubArticle, ActivityAnimations.slideInRightToLeft(this), getToolbarColour());
	}

	@Override
	public void setEpubTitle(String title) {
		mCollapsingToolbarLayout.setTitle(title);
	}

	@Override
	public void loadHeaderImage(String imageUrl) {
		mImageLoaderStatic.volleyLoadImage(imageUrl, mImageViewHeader);
	}

	@Override
	public void setAdapter(AdapterSectionList adapter) {
		mRecyclerView.setAdapter(adapter);
	}

	/**
	 * The loading view fades out; the listener then attaches the list.
	 */
	@Override
	public void animateAdapterIn(Animator.AnimatorListener listener) {
		// The listener receives the fade's start and end events. When the fade ends, the loading
		// view is also taken out of layout so it no longer covers the list.
		mRelativeLayoutLoadingView.animate()
			.alpha(0f)
			.setListener(listener)
			.withEndAction(new Runnable() {
				@Override
				public void run() {
					hideLoadingView();
				}
			});
	}

	@Override
	public void setEpub(EPub ePub) {
		// Kept so the search and article screens can receive it when they are opened.
		mEpub = ePub;
	}

	@Override
	public void hideLoadingView() {
		mRelativeLayoutLoadingView.setVisibility(View.GONE);
	}

	@Override
	public void setProgressViewSpinning(boolean spin) {
		if (spin) {
			mCircleProgressView.spin();
		} else {
			mCircleProgressView.stopSpinning();
		}
	}

	@Override
	public void setProgress(float progress) {
		mCircleProgressView.setValue(progress);
	}

	@Override
	public void setLoadingText(@StringRes int stringRes) {
		mTextViewLoading.setText(stringRes);
	}

	@Override
	public void setMenuSearchVisible(boolean visible) {
		mMenuSearchVisible = visible;
		invalidateOptionsMenu();
	}

	// section day/night render colour
	@Override
	public @ColorInt int getHeaderTextColour() {
		// At night the section titles use a fixed night colour. By day they use the toolbar
		// colour, which falls back to the brand colour.
		if (getDayNightMode() == Configuration.UI_MODE_NIGHT_YES) {
			return ContextCompat.getColor(mContext, R.color.epub_section_title_night);
		}
		return getToolbarColour();
	}
}
