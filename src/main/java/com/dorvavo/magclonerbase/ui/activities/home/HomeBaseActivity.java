/*
 * Hosts the home screen for the app's store builds. Startup runs in a fixed order: injection, then
 * Firebase, then handing the view to the presenter, then the Amazon purchase listener, and only
 * then the presenter's own onCreate. Each resume starts login again and carries out any reload
 * that an activity result asked for. Activity results go first through checkActivityResult, which
 * consumes purchase and settings-refresh codes. Only codes left over reach the account and default
 * handling in onActivityResult. mShouldRestartApp is the state shared between the result path and
 * the resume path, and mMenuLogin links menu creation to showLoginOption.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.amazon.device.iap.PurchasingService;
import com.google.firebase.FirebaseApp;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.permissions.Permissions;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.interfaces.GetDownloadServiceTool;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.dialogs.BaseListDialog;
import com.dorvavo.magclonerbase.ui.dialogs.HelpDialog;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.ui.navigation.iNavigationDrawerCallback;
import com.dorvavo.magclonerbase.ui.preferences.SettingsActivity;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Gdpr;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.interfaces.LibraryDownloadUpdate;
import com.dorvavo.magclonerreader.downloaders.interfaces.OnUpdateDownloadStatus;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.reader.interfaces.ReaderEventListener;
import com.dorvavo.magclonerreader.reader.interfaces.ReaderListener;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.McColourUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Base activity for the home screen. Its presenter drives login on resume and binds the download
 * service while in the foreground; this activity routes navigation drawer items and activity
 * results. Subclasses supply the home page fragment, purchase result routing and the navigation
 * drawer.
 */
public abstract class HomeBaseActivity extends BaseActivity implements
		GetDownloadServiceTool, BaseListDialog.ListDialogListener, iNavigationDrawerCallback, ReaderListener,
		HomeBasePresenter.View
{
	private static final String TAG = "HomeBaseActivity";

	@Inject StorageLocation mStorageLocation;


	//================================================
	//==============  Login Controller  ==============
	//================================================
	public LoginController getLoginController()
	{
		// This only works after injection has set mPresenter. The Amazon register callback also
		// reaches login through here.
		return mPresenter.getLoginController();
	}

	@Inject protected AccountData mAccountData;

	@Inject PurchaseClickObserver mPurchaseClickObserver;

	/**
	 * Runs login, the download service binding and the start analytics for this screen
	 */
	@Inject protected HomeBasePresenter mPresenter;


	/**
	 * Tag used for the Home Fragment
	 */
	protected static final String TAG_HOME = "HOME";

	/**
	 * Tag used for the Latest Issues Fragment
	 */
	public static final String TAG_LIBRARY = "LIBRARY";

	/**
	 * Tag used for the Bookmarks Fragment
	 */
	public static final String TAG_BOOKMARKS = "BOOKMARKS";

	/**
	 * Tag used for the Library Issues Fragment
	 */
	protected static final String TAG_LIBRARY_ISSUES = "LIBRARYISSUES";

	public Context mContext;
	private ReaderEventListener mReaderEventListener;


	@Override
	public void onInject()
	{
		// Inject this into Dagger
		((BaseApplication) getApplication()).getAppComponent()
				.plusActivityComponent(new ActivityModule(this))
				.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Setup Firebase
		FirebaseApp.initializeApp(this);

		// failedToStartDialog builds its dialog from mContext, so that dialog needs onCreate to
		// have got this far.
		mContext = this;
		// The presenter receives its view before loadLoginController and before
		// mPresenter.onCreate. The Amazon listener is therefore registered before the login state
		// is restored.
		mPresenter.init(this);
		loadLoginController();

		// Moves old library data, restores the login state or tracks the app open
		mPresenter.onCreate(savedInstanceState, getIntent());

		// The activity is passed twice, once as the context and once as the ReaderListener;
		// onDestroy releases this listener.
		mReaderEventListener = new ReaderEventListener(this, this);

		// Check we have fired off permissions. This doesn't check if we have them or not, just creates a dialog if it finds any missing permissions
		Permissions.checkStartupPermissions(this);
	}

	/**
	 * This method is empty and is never called from this class.
	 */
	protected void onCreateFinished(Bundle savedInstanceState)
	{
	}


	/**
	 * A colour of 0 is ignored and leaves the toolbar unchanged. Animation runs from the current
	 * colour only when the background is a plain ColorDrawable; otherwise the colour is set
	 * directly.
	 */
	public void setToolbar(@ColorInt int colour, boolean animate)
	{
		// Because 0 is skipped, a fully transparent colour cannot be set through this method. For
		// example, a colour of 0xFF2196F3 with animate set and a ColorDrawable background animates
		// from the current colour. With any other kind of background, the colour is set at once.
		if (colour != 0)
		{
			if (mToolbar.getBackground() instanceof ColorDrawable && animate)
			{
				ColorDrawable dFrom = (ColorDrawable) mToolbar.getBackground();
				McColourUtils.animateViewColour(mToolbar, dFrom.getColor(), colour);
			}
			else
			{
				mToolbar.setBackgroundColor(colour);
			}
		}

	}

	/**
	 * logoImage is ignored here; this overload only applies the colour.
	 */
	public void setToolbar(@ColorInt int colour, boolean animate, String logoImage)
	{
		setToolbar(colour, animate);
	}


	/**
	 * Login results come back through the presenter. Amazon builds also register the purchase
	 * observer, whose user callback starts an Amazon registration.
	 */
	protected void loadLoginController()
	{
		// Builds for other stores register nothing here.
		if (mAppInfo.isAmazon())
		{
			// The first listener is passed as null, so only the Amazon register callback is
			// supplied.
			mPurchaseClickObserver.setListeners(null, new PurchaseClickObserver.AmazonRegisterListener()
			{
				@Override
				public void setCurrentUser(String amazonUserId)
				{
					MCLog.v(TAG, "Set current user");
					getLoginController().registerAmazon(amazonUserId);
				}
			});

			MCLog.v(TAG, "Register Listener");
			PurchasingService.registerListener(getApplicationContext(), mPurchaseClickObserver);
		}

	}

	protected void loadFragmentHomePage(boolean refresh)
	{
		// Convenience overload that always passes false for beginInitialLoad.
		loadFragmentHomePage(refresh, false);
	}

	@Override
	public abstract void loadFragmentHomePage(boolean refresh, boolean beginInitialLoad);

	/**
	 * PM builds send a signed-in user who has not had a free issue to the free issue
	 * picker instead of the home page.
	 */
	@Override
	public void showFreeIssueSelect()
	{
		ActivityPmRegisterIssueSelect.show(this);
	}

	@Override
	public void showLoginOption()
	{
		// mMenuLogin stays null until onCreateOptionsMenu runs, so a call made before then has no
		// effect. The item is not shown later either.
		if (mMenuLogin != null)
		{
			mMenuLogin.setVisible(true);
		}
	}

	/**
	 * Opens the updated terms over the home screen
	 */
	@Override
	public void showUpdatedTerms(Gdpr gdpr)
	{
		UpdatedTermsActivity.show(this, gdpr);
	}

	@Override
	public void noInternetInitialLoad()
	{
		// The dialog's only button closes the activity, so having no internet on the first load
		// ends the screen.
		failedToStartDialog(R.string.toast_no_internet, R.string.dialog_startup_no_internet);
	}


	/**
	 * Non-cancelable dialog whose only button finishes the activity. If the dialog cannot be
	 * shown, for example after the window is gone, the activity finishes at once.
	 */
	protected void failedToStartDialog(int title, int message)
	{
		try
		{
			// The dialog is built from mContext, which onCreate sets.
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setCancelable(false);
			builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					finish();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
		catch (Exception e)
		{
			// Any failure while building or showing the dialog closes the activity without a
			// prompt.
			finish();
		}
	}


	// Setup log in and settings options for the menu
	protected MenuItem mMenuLogin;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Nothing is inflated here, so findItem returns null unless the menu already contains
		// menu_login. In that case mMenuLogin stays null.
		mMenuLogin = menu.findItem(R.id.menu_login);

		return true;
	}

	/**
	 * Set in checkActivityResult and cleared in onResume once the reload has run.
	 */
	private boolean mShouldRestartApp;

	@Override
	protected void onResume()
	{
		super.onResume();
		// Login restarts on every resume, before any pending reload.
		beginLogin();

		// Reload the fragments if a restart was requested
		if (mShouldRestartApp)
		{
			// The flag is set by checkActivityResult for REQUEST_CODE_SETTINGS with
			// RESULT_REFRESH_DATA. Reloading here, not in onActivityResult, lets fragment
			// transactions run after the activity is resumed.
			reloadApp();
			// The flag is cleared after the reload, so one refresh result reloads the app only
			// once.
			mShouldRestartApp = false;
		}

	}

	/**
	 * Starts the login until one succeeds and binds to the download service. A home that logs in
	 * through its own page (the read-only home) overrides it.
	 */
	protected void beginLogin()
	{
		mPresenter.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// Unbinds the DownloadService and sends the tracking data
		mPresenter.onPause();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The presenter is shut down before the reader listener is released.
		mPresenter.onDestroy();

		// mReaderEventListener is created in onCreate, so this relies on onCreate having
		// completed.
		mReaderEventListener.onDestroy(this);
	}

	/**
	 * When the DownloadServiceTool has finished setting up we can grab this value to attach to other tools
	 *
	 * @return If present the DownloadServiceTool
	 */
	@Override
	public DownloadServiceTool getDownloadServiceTool()
	{
		return mPresenter.getDownloadServiceTool();
	}


	/**
	 * Forwards download status to the fragment in content_frame. If that fragment does not
	 * implement OnUpdateDownloadStatus, a ClassCastException is thrown.
	 */
	private LibraryDownloadUpdate downloadUpdate = new LibraryDownloadUpdate()
	{
		@Override
		public void onIssueDownloadStatusUpdate(int issueId)
		{
			// THis get's executed when an issue is downloading, watch for when it changes status so we can update the View
			OnUpdateDownloadStatus updateDownloadStatus;

			try
			{
				// findFragmentById returns whatever fragment is in content_frame, or null when the
				// frame is empty. A null result is skipped below.
				updateDownloadStatus = (OnUpdateDownloadStatus) getSupportFragmentManager().findFragmentById(R.id.content_frame);

			}
			catch (ClassCastException e)
			{
				throw new ClassCastException("Fragment must implement OnHeadlineSelectedListener");
			}

			// Send in the download progress for each Fragment so they can update their view
			if (updateDownloadStatus != null)
			{
				// The issueId is passed on unchanged to the fragment now in the frame.
				updateDownloadStatus.updateDownloadStatus(issueId);
			}
		}
	};


	/**
	 * Returns false for items not listed here so the caller can handle them.
	 */
	@Override
	public boolean onNavigation(NavigationDrawerBase.NAVIGATION navigationItem)
	{
		// Stays false for any item not matched below, including drawer items that a subclass
		// handles itself.
		boolean handled = false;

		if (navigationItem == NavigationDrawerBase.NAVIGATION.HOME)
		{
			// Going home from the drawer reloads the page without forcing a refresh.
			loadFragmentHomePage(false);
			handled = true;
		}
		else if (navigationItem == NavigationDrawerBase.NAVIGATION.MORE_FROM_PUB)
		{
			MoreFromPublisherActivity.show(this);
			handled = true;
		}
		else if (navigationItem == NavigationDrawerBase.NAVIGATION.SETTINGS)
		{
			// The Amazon flag is passed so the settings screen knows which store build it runs in.
			SettingsActivity.show(this, mAppInfo.isAmazon());

			handled = true;
		}
		else if (navigationItem == NavigationDrawerBase.NAVIGATION.HELP)
		{
			// The help page differs by store, and the title id is appended as a query parameter.
			String url;
			if (mAppInfo.isAmazon())
			{
				url = "https://www.reader-help.example/information/android/androidamazon.aspx?titleid=" + mAppInfo.getTitleId();
			}
			else
			{
				url = "https://www.reader-help.example/information/android/androidgoogle.aspx?titleid=" + mAppInfo.getTitleId();
			}

			HelpDialog.show(this, url);

			handled = true;
		}

		return handled;
	}

	/**
	 * Request code for the account chooser. The public codes 0 and 1 are meant for other callers
	 * of startActivityForResult.
	 */
	private static final int ACTIVITY_RESULT_ACCOUNT = 100;

	public static final int ACTIVITY_RESULT_DEFAULT = 0;
	public static final int ACTIVITY_RESULT_SETTINGS = 1;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Purchase and restart codes are consumed by checkActivityResult. In that case the super
		// implementation is not called.
		if (!checkActivityResult(requestCode, resultCode, data))
		{
			try
			{
				if (requestCode == ACTIVITY_RESULT_DEFAULT)
				{
					// Request code 0 hides the loading dialog and checks the login details again,
					// passing false.
					Dialogs.hideLoadingDialog();
					mPresenter.checkLoginDetails(false);
				}
				else if (requestCode == ACTIVITY_RESULT_ACCOUNT)
				{
					// For example, RESULT_OK with an account name in KEY_ACCOUNT_NAME starts the
					// Google login with that name.
					if (resultCode == RESULT_OK)
					{
						// After chosing the email address
						String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

						mPresenter.setGoogleAccountAndLogin(accountName);
					}
					else
					{

						// User refused to choose a Google Account, cloud accounts could still try to login with a test address
						if (mAppInfo.isCloudTest())
						{
							// Cloud test builds fall back to a fixed test address when no account
							// is chosen; other builds close with an error.
							mPresenter.setGoogleAccountAndLogin("testclouduser@cloud-test.example");
						}
						else
						{
							Dialogs.hideLoadingDialog();
							failedToStartDialog(R.string.error, R.string.dialog_no_google_account);
						}
					}
				}
			}
			catch (Exception e)
			{
				// Any exception is only printed, and super.onActivityResult still runs.
				e.printStackTrace();
			}

			// The super call is reached only for codes that checkActivityResult did not consume.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}


	/**
	 * Returns true when the request code was consumed. Purchase requests go to the fragments, and
	 * REQUEST_CODE_SETTINGS with RESULT_REFRESH_DATA schedules a reload on the next resume.
	 */
	public boolean checkActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The result starts as consumed and is set to false only in the final else.
		boolean handled = true;

		// Purchase results are handled by the fragments
		if (requestCode == Consts.REQUEST_CODE_PURCHASE_ISSUE
				|| requestCode == Consts.REQUEST_CODE_PURCHASE_SUBSCRIPTION
				|| requestCode == Consts.REQUEST_CODE_PURCHASE_CREDIT)
		{
			sendPurchaseIntentToFragment(requestCode, resultCode, data);
		}
		// Restart requested, the app is reloaded on resume
		else if (requestCode == Consts.REQUEST_CODE_SETTINGS && resultCode == Consts.RESULT_REFRESH_DATA)
		{
			// For example, if settings returns RESULT_REFRESH_DATA, this flag is set and the next
			// onResume calls reloadApp.
			mShouldRestartApp = true;
		}
		else
		{
			handled = false;
		}

		return handled;
	}


	/**
	 * Passes a purchase result on to the fragment that handles it
	 *
	 * @param requestCode Code of the purchase
	 * @param resultCode  The result from the purchase
	 * @param data        Any data sent along too
	 */
	public abstract void sendPurchaseIntentToFragment(int requestCode, int resultCode, Intent data);

	public abstract void setupNavigationDrawer(Bundle savedInstanceState);

	/**
	 * Removes all Fragments and loads the home page again
	 */

	private void reloadApp()
	{
		// Each fragment is removed in its own committed transaction. A failure on one is logged
		// and the others are still removed before the home page reloads with refresh.
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		//Loop over all fragments and remove them
		for (Fragment frag : fragments)
		{
			// getFragments can contain null entries, so those are skipped.
			if (frag != null)
			{
				try
				{
					// commit can throw once the state has been saved, which is why each removal is
					// wrapped in its own try.
					getSupportFragmentManager().beginTransaction().remove(frag).commit();
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}

		// true forces a refresh, so the home page loads new data rather than using what was
		// cached.
		loadFragmentHomePage(true);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The presenter writes its state after super, into the same bundle that
		// mPresenter.onCreate later reads.
		mPresenter.onSaveInstanceState(outState);
	}

	/**
	 * List dialog selections are ignored in this class.
	 */
	@Override
	public void onListItemClick(int requestCode, int selectedItem)
	{

	}

	/**
	 * Page turns from the reader are ignored here.
	 */
	@Override
	public void onPageTurn(int fromPage, int toPage, Issue issue, boolean isCustom)
	{

	}
}
