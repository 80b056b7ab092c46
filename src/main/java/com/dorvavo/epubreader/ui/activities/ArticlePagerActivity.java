/*
 * Shows the articles of one EPub issue in a ViewPager. The adapter, title, start position and
 * print button all come from ArticlePagerPresenter, with this activity as its View. Callers start
 * it through show, which packs the issue, the EPub, the start article, an optional search query
 * and the toolbar colour into the intent. onCreate reads these back and hands them to the
 * presenter before start. Page changes, pauses and read percentages go to the presenter, while
 * toolbar movement, tracked by mActionBarsShown and mActionBarsAnimating, is handled here.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import butterknife.ButterKnife;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import javax.inject.Inject;

/**
 * Pages through all articles of an EPub, one FragmentArticle each. The top and bottom toolbars
 * follow the article's scroll and toggle on a tap; the bottom one holds the article actions.
 */
public class ArticlePagerActivity extends BaseEpubActivity implements ArticlePagerPresenter.View {

	private static final String KEY_ARTICLE = "article";
	private static final String KEY_SEARCH = "search";
	private static final String TAG_TEXT_OPTIONS = "textoptions";

	/**
	 * Hides BaseEpubActivity's presenter; the injector fills both.
	 */
	@Inject ArticlePagerPresenter mPresenter;
	@Inject ReaderUtils mReaderUtils;

	private ViewPager mViewPager;
	/**
	 * mActionBarsShown starts true to match the toolbars' untranslated position.
	 * mActionBarsAnimating is true from showActionBars until the top toolbar's animation ends.
	 */
	private boolean mActionBarsShown = true;
	private boolean mActionBarsAnimating;
	/**
	 * Read each time the menu is built, so a change needs invalidateOptionsMenu, as
	 * setPrintButtonVisible does.
	 */
	private boolean mPrintButtonVisible = true;

	public static void show(Context context, Issue issue, EPub epub, EpubArticle article, Bundle options, int toolbarColour) {
		// No search query is passed, so KEY_SEARCH holds null and the presenter gets null from
		// getStringExtra.
		context.startActivity(getIntent(context, issue, epub, article, null, toolbarColour), options);
	}

	/**
	 * Opens the article with the in-page search already run for searchQuery.
	 */
	public static void show(SearchActivity activity, Issue issue, EPub epub, EpubArticle article, String searchQuery, Bundle options, int toolbarColour) {
		activity.startActivity(getIntent(activity, issue, epub, article, searchQuery, toolbarColour), options);
	}

	private static Intent getIntent(Context context, Issue issue, EPub epub, EpubArticle article, String searchQuery, int toolbarColour) {
		Intent intent = new Intent(context, ArticlePagerActivity.class);
		intent.putExtra(KEY_ISSUE, issue);
		intent.putExtra(KEY_EPUB, epub);
		intent.putExtra(KEY_ARTICLE, article);
		intent.putExtra(KEY_SEARCH, searchQuery);
		intent.putExtra(KEY_TOOLBAR_COLOUR, toolbarColour);
		return intent;
	}

	@Override
	protected void onInject() {
		((BaseApplication) getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(this))
			.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.epub_activity_article_pager);
		// Binds the bottom toolbar declared on BaseEpubActivity.
		ButterKnife.bind(this);
		// initUi must come after setContentView and bind, since it looks up the pager and uses the
		// bottom toolbar.
		initUi();

		// The order matters: start comes only after the view and the data are set.
		mPresenter.init(this);
		mPresenter.setData((EpubArticle) getIntent().getParcelableExtra(KEY_ARTICLE), getIntent().getStringExtra(KEY_SEARCH), mIssue, mEpub);
		mPresenter.start();

		mReaderUtils.issueReadFirstPage(mIssue);
	}

	@Override
	protected void initUi() {
		super.initUi();

		mViewPager = (ViewPager) findViewById(R.id.viewPager);
		mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				mPresenter.onPageSelected(position);
				mReaderUtils.issueRead2Pages(mIssue);

				// The toolbars come back unless the new article is already scrolled down.
				FragmentArticle fragment = mPresenter.getAdapter().getFragment(position);
				// If the adapter has no fragment for this position, the toolbars are shown.
				showActionBars(fragment == null || !fragment.shouldHideToolbar());
			}
		});

		// Items tapped in the bottom toolbar go the same way as options menu items, so the article
		// fragment gets its search and share.
		if (mToolbarBottom != null) {
			mToolbarBottom.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					return onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
				}
			});
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Hands the page showing at pause time to the presenter.
		mPresenter.onPause(mViewPager.getCurrentItem());
	}

	/**
	 * The article actions go in the bottom toolbar when the layout has one, else in the top one.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The bottom toolbar's menu keeps its items between calls. It is cleared before inflating,
		// or each invalidateOptionsMenu would add the items again.
		Menu articleMenu = mToolbarBottom != null ? mToolbarBottom.getMenu() : menu;
		articleMenu.clear();
		getMenuInflater().inflate(R.menu.epub_menu_article, articleMenu);
		articleMenu.findItem(R.id.menu_epub_print).setVisible(mPrintButtonVisible);
		// super still gets the activity menu, which holds no article items when the bottom toolbar
		// has them.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected boolean menuItemPressed(MenuItem item) {
		// Items the base class handles are consumed before the article actions are checked.
		if (super.menuItemPressed(item)) {
			return true;
		}
		if (item.getItemId() == R.id.menu_epub_text_options) {
			// The dialog resizes the text of the article on screen.
			DialogFragmentTextOptions dialog = DialogFragmentTextOptions.newInstance();
			// The dialog's target is the fragment of the page now showing, taken from the
			// presenter's adapter.
			dialog.setTargetFragment(mPresenter.getAdapter().getFragment(mViewPager.getCurrentItem()), 0);
			dialog.show(getSupportFragmentManager(), TAG_TEXT_OPTIONS);
			return true;
		} else if (item.getItemId() == R.id.menu_epub_print) {
			mPresenter.onGotoPrint();
			return true;
		}
		return false;
	}

	public boolean canChangeActionBar() {
		return !mActionBarsAnimating;
	}

	public int getToolbarHeight() {
		return mToolbar.getHeight();
	}

	/**
	 * Moves the top toolbar up (negative dy) or down, and the bottom one the other way, each
	 * between fully shown and fully hidden.
	 */
	public void moveToolBars(int dy) {
		// Worked example with a 56 px toolbar sitting at -10: dy -20 gives -30, so the toolbar is
		// partly shown. A further dy -60 gives -90, clamped to -56, so it is fully hidden and
		// mActionBarsShown becomes false. The bottom toolbar gets the opposite offset, capped at
		// its own height.
		float y = Math.max(-getToolbarHeight(), Math.min(0, mToolbar.getTranslationY() + dy));
		mToolbar.setTranslationY(y);
		if (mToolbarBottom != null) {
			mToolbarBottom.setTranslationY(Math.min(mToolbarBottom.getHeight(), -y));
		}
		mActionBarsShown = y > -getToolbarHeight();
	}

	public void setPageReadPercentage(int page, int percentage) {
		mPresenter.setPageReadPercentage(page, percentage);
	}

	public void showActionBars(boolean show) {
		mActionBarsShown = show;
		// The flag is cleared only by the top toolbar's end action; the bottom toolbar's animation
		// does not touch it.
		mActionBarsAnimating = true;
		mToolbar.animate()
			.translationY(show ? 0 : -getToolbarHeight())
			.withEndAction(new Runnable() {
				@Override
				public void run() {
					mActionBarsAnimating = false;
				}
			});
		if (mToolbarBottom != null) {
			// To hide, the bottom toolbar slides down by its own height.
			mToolbarBottom.animate().translationY(show ? 0 : mToolbarBottom.getHeight());
		}
	}

	public void toggleActionBar() {
		showActionBars(!mActionBarsShown);
	}

	@Override
	public void setAdapter(FragmentStatePagerAdapter adapter) {
		mViewPager.setAdapter(adapter);
	}

	@Override
	public void setToolbarTitle(String title) {
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(title);
		}
	}

	@Override
	public void setCurrentItem(int position) {
		// false jumps straight to the position with no scroll animation.
		mViewPager.setCurrentItem(position, false);
	}

	@Override
	public FragmentManager getFragManager() {
		return getSupportFragmentManager();
	}

	@Override
	public int getToolbarColour() {
		return mToolbarColour;
	}

	@Override
	public void setPrintButtonVisible(boolean visible) {
		mPrintButtonVisible = visible;
		// Rebuilds the menu so onCreateOptionsMenu applies the new visibility.
		invalidateOptionsMenu();
	}

	/**
	 * Opens the print edition at the article's page.
	 */
	@Override
	public void gotoPrint(Issue issue, int startPage) {
		try {
			// Any exception is printed, and the reader stays on this screen.
			mStartReadMagazineUtil.StartReadMagazine(issue, ActivityAnimations.fadeViews(this), startPage, null, StartReadMagazineUtil.OPTION_GOTO_PRINT, mToolbarColour);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getCurrentItem() {
		return mViewPager.getCurrentItem();
	}

	@Override
	public long getCurrentTime() {
		// The presenter gets wall-clock time in milliseconds through this method.
		return System.currentTimeMillis();
	}
}
