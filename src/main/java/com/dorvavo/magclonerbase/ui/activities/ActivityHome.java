package com.dorvavo.magclonerbase.ui.activities;

import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.interfaces.GetDownloadServiceTool;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.dialogs.BaseListDialog;
import com.dorvavo.magclonerbase.ui.dialogs.HelpDialog;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.ui.navigation.iNavigationDrawerCallback;
import com.dorvavo.magclonerbase.ui.preferences.SettingsActivity;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.UserDetails;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.interfaces.LibraryDownloadUpdate;
import com.dorvavo.magclonerreader.downloaders.interfaces.OnUpdateDownloadStatus;
import com.dorvavo.magclonerreader.downloaders.interfaces.UiProgressHandler;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.reader.interfaces.ReaderEventListener;
import com.dorvavo.magclonerreader.reader.interfaces.ReaderListener;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.McColourUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Base activity for the home screen. It drives login on resume, binds the download service while
 * in the foreground, and routes navigation drawer items and activity results. Subclasses supply
 * the home page fragment, purchase result routing and the navigation drawer.
 */
public abstract class ActivityHome extends BaseActivity implements
		GetDownloadServiceTool, BaseListDialog.ListDialogListener, iNavigationDrawerCallback, ReaderListener
{
	private static final String TAG = "ActivityHome";

	@Inject StorageLocation mStorageLocation;


	//================================================
	//==============  Login Controller  ==============
	//================================================
	@Inject
	LoginController mLoginController;

	public LoginController getLoginController()
	{
		return mLoginController;
	}

	@Inject protected AccountData mAccountData;

	/**
	 * The device download service information
	 */
	protected DownloadServiceTool mDownloadServiceTool;

	@Inject PurchaseClickObserver mPurchaseClickObserver;
	@Inject InstallReferrer mInstallReferrer;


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

	/**
	 * Keep track of whether the user has logged in
	 */
	private boolean mHasLoggedIn;
	/**
	 * Bundle key for mHasLoggedIn. A recreated activity does not start a second login in onResume.
	 */
	private static final String KEY_LOGGED_IN = "loggedin";

	private boolean mShowFreeIssues;
	/**
	 * Set while a login is in flight so onResume does not start another. Every end path of
	 * beginLogin and the login listener clears it.
	 */
	private boolean isLoggingIn;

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

		mContext = this;
		loadLoginController();

		// The progress handler forwards issue download updates to downloadUpdate. No finish
		// handler is supplied, so getFinishHandler returns null.
		mDownloadServiceTool = new DownloadServiceTool(new DownloadServiceTool.DownloadServiceCallback()
		{
			@Override
			public void onServiceConnected()
			{

			}

			@Override
			public Handler getProgressHandler()
			{
				return new UiProgressHandler(downloadUpdate);
			}

			@Override
			public Handler getFinishHandler()
			{
				return null;
			}
		});

		// Move old library data to new storage location
		mStorageLocation.moveOldData();

		//Keep track of whether we've logged in or not
		if (savedInstanceState != null)
		{
			// Analytics for app open and push presses run only on a fresh start, not on recreation
			// from saved state.
			mHasLoggedIn = savedInstanceState.getBoolean(KEY_LOGGED_IN, false);
		}
		else
		{
			// Track app opened event
			mAnalyticsSuite.appOpened();

			// Check if opened from a push notifications
			if (getIntent() != null)
			{
				// A value of 0 (absent extra) or below is not a push open, so only positive ids
				// are tracked.
				int pushId = getIntent().getIntExtra("PushNotificationPlatformId", 0);
				if (pushId > 0)
				{
					mAnalyticsSuite.pressedPushNotification(pushId);
				}
			}
		}

		mReaderEventListener = new ReaderEventListener(this, this);

		// Check we have fired off permissions. This doesn't check if we have them or not, just creates a dialog if it finds any missing permissions
		Permissions.checkStartupPermissions(this);
	}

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
	 * Wires login results back into this activity. Amazon builds also register the purchase
	 * observer, whose user callback starts an Amazon registration.
	 */
	protected void loadLoginController()
	{
		// Set up the login controller
		mLoginController.setListener(new LoginController.LoginListener()
		{

			@Override
			public void onRegisterComplete(boolean success)
			{
				mInstallReferrer.sendInstallReferrer();
				Dialogs.hideLoadingDialog();
				loginComplete(success, true);
			}

			@Override
			public void onLoginComplete(boolean success, boolean refresh)
			{
				mInstallReferrer.sendInstallReferrer();
				Dialogs.hideLoadingDialog();
				loginComplete(success, refresh);
			}

			@Override
			public void onLoginFail(LoginController.LOGIN_ERROR error)
			{

				// OFFLINE and NETWORK_ERROR count as a successful login without refresh, so the
				// home page still loads with local data. SERVER_ERROR reports failure, which makes
				// loginComplete retry through beginLogin.
				isLoggingIn = false;
				switch (error)
				{
					case OFFLINE:
					case NETWORK_ERROR:
						// This catches one off network errors, generally if the network has gone down during login
						loginComplete(true, false);
						break;
					case SERVER_ERROR:
						loginComplete(false, false);
						break;
				}
			}

			@Override
			public void getGoogleAccountName()
			{
				// The device ANDROID_ID is passed as the account name; no Google account picker is
				// used on this path.
				String accountName = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

				setGoogleAccountAndLogin(accountName);
			}
		});

		if (mAppInfo.isAmazon())
		{
			mPurchaseClickObserver.setListeners(null, new PurchaseClickObserver.AmazonRegisterListener()
			{
				@Override
				public void setCurrentUser(String amazonUserId)
				{
					MCLog.v(TAG, "Set current user");
					mLoginController.registerAmazon(amazonUserId);
				}
			});

			MCLog.v(TAG, "Register Listener");
			PurchasingService.registerListener(getApplicationContext(), mPurchaseClickObserver);
		}

	}

	/**
	 * Starts a login without refreshing the home page
	 */
	public void checkLoginDetails(boolean showDialog)
	{
		mLoginController.startLogin(showDialog, false);
	}

	/**
	 * Amazon users without a stored Amazon id first request user data. Login then continues
	 * through setCurrentUser and registerAmazon, not startLogin.
	 */
	protected void beginLogin(boolean showFreeIssues, boolean refresh)
	{
		MCLog.v(TAG, "Begin Login");
		mShowFreeIssues = showFreeIssues;

		if (checkInitialInternet())
		{
			if (mDeviceInfo.isOnline())
			{
				// Get the real Amazon GUID
				if (mAppInfo.isAmazon() && mAccountData.getAmazonId().equals(""))
				{
					MCLog.v(TAG, "Get user data");
					PurchasingService.getUserData();
				}
				else
				{
					mLoginController.startLogin(true, refresh);
				}

			}
			else if (!mAccountData.getUserDetails().hasValidUserGuid())
			{
				noInternetInitialLoad();
				isLoggingIn = false;
			}
			else
			{
				// They have a valid user guid and no connection. Give them a way to view downloaded issues
				loadFragmentHomePage(false, true);
				mInstallReferrer.sendInstallReferrer();
				isLoggingIn = false;
			}
		}
		else
		{
			isLoggingIn = false;
		}
	}

	/**
	 * Marks login as in progress before starting, so an onResume during the attempt does not start
	 * another login.
	 */
	protected void beginLogin()
	{
		isLoggingIn = true;
		beginLogin(false, true);
	}

	protected void loadFragmentHomePage(boolean refresh)
	{
		loadFragmentHomePage(refresh, false);
	}

	protected abstract void loadFragmentHomePage(boolean refresh, boolean beginInitialLoad);

	/**
	 * On failure this calls beginLogin again with no delay or limit. Repeated server errors
	 * therefore keep retrying while online.
	 */
	public void loginComplete(boolean success, boolean refresh)
	{
		isLoggingIn = false;
		if (success)
		{
			mHasLoggedIn = true;
			// Pocketmags builds send a signed-in user who has not had a free issue to the free
			// issue picker instead of the home page, once per beginLogin request.
			if (mAppInfo.isPocketmagsApp() && mShowFreeIssues && !mAccountData.isUserAnon() && !mAccountData.getUserDetails().isHadFreeIssue())
			{
				mShowFreeIssues = false;
				ActivityPmRegisterIssueSelect.show(this);
			}
			else
			{
				loadFragmentHomePage(refresh, true);
			}

			if (mAccountData.shouldShowLoginOption() && mMenuLogin != null)
			{
				mMenuLogin.setVisible(true);
			}
		}
		else
		{
			// Try to login again
			beginLogin();
		}
	}

	protected void noInternetInitialLoad()
	{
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
			finish();
		}
	}


	/**
	 * Returns true when the user already has a platform id or the device is online. Otherwise it
	 * shows the failure dialog and returns false. It also returns false silently when mContext is
	 * null, which happens before onCreate sets it.
	 */
	protected boolean checkInitialInternet()
	{
		boolean continueLoad = false;
		if (mContext != null)
		{
			UserDetails details = mAccountData.getUserDetails();
			if (details.hasPlatformId() || mDeviceInfo.isOnline())
			{
				continueLoad = true;
			}
			else
			{
				noInternetInitialLoad();
			}
		}

		return continueLoad;
	}


	// Setup log in and settings options for the menu
	protected MenuItem mMenuLogin;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		mMenuLogin = menu.findItem(R.id.menu_login);

		return true;
	}

	private boolean mShouldRestartApp;

	@Override
	protected void onResume()
	{
		super.onResume();
		// Runs on every resume until a login succeeds, including returning from the dialog-less
		// failure paths.
		if (!mHasLoggedIn && !isLoggingIn)
		{
			beginLogin();
		}

		// Bind to the download service
		if (mDownloadServiceTool != null)
		{
			mDownloadServiceTool.doBindService(mContext);
		}

		// Reload the fragments if a restart was requested
		if (mShouldRestartApp)
		{
			// The flag is set by checkActivityResult for request 4001 with result 3003. Reloading
			// here, not in onActivityResult, lets fragment transactions run after the activity is
			// resumed.
			reloadApp();
			mShouldRestartApp = false;
		}

	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// Unbind the DownloadService
		if (mDownloadServiceTool != null)
		{
			mDownloadServiceTool.doUnbindService(mContext);
		}

		// Try and send all tracking data
		mAnalyticsSuite.dispatch();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (mDownloadServiceTool != null)
		{
			mDownloadServiceTool.doUnbindService(mContext);
		}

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
		return mDownloadServiceTool;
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
				updateDownloadStatus = (OnUpdateDownloadStatus) getSupportFragmentManager().findFragmentById(R.id.content_frame);

			}
			catch (ClassCastException e)
			{
				throw new ClassCastException("Fragment must implement OnHeadlineSelectedListener");
			}

			// Send in the download progress for each Fragment so they can update their view
			if (updateDownloadStatus != null)
			{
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
		boolean handled = false;

		if (navigationItem == NavigationDrawerBase.NAVIGATION.HOME)
		{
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
					Dialogs.hideLoadingDialog();
					checkLoginDetails(false);
				}
				else if (requestCode == ACTIVITY_RESULT_ACCOUNT)
				{
					if (resultCode == RESULT_OK)
					{
						// After chosing the email address
						String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

						setGoogleAccountAndLogin(accountName);
					}
					else
					{

						// User refused to choose a Google Account, cloud accounts could still try to login with a test address
						if (mAppInfo.isCloudTest())
						{
							// Cloud test builds fall back to a fixed test address when no account
							// is chosen; other builds close with an error.
							setGoogleAccountAndLogin("testclouduser@cloud-test.example");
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
				e.printStackTrace();
			}

			super.onActivityResult(requestCode, resultCode, data);
		}
	}


	/**
	 * Returns true when the request code was consumed. Codes 2001 to 2003 go to the fragments, and
	 * 4001 with result 3003 schedules a reload on the next resume.
	 */
	public boolean checkActivityResult(int requestCode, int resultCode, Intent data)
	{
		boolean handled = true;

		// Purchase results are handled by the fragments
		if (requestCode == 2001
				|| requestCode == 2002
				|| requestCode == 2003)
		{
			sendPurchaseIntentToFragment(requestCode, resultCode, data);
		}
		// Restart requested, the app is reloaded on resume
		else if (requestCode == 4001 && resultCode == 3003)
		{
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
			if (frag != null)
			{
				try
				{
					getSupportFragmentManager().beginTransaction().remove(frag).commit();
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}

		loadFragmentHomePage(true);
	}

	/**
	 * Attempts to get the google account to the login controller (Google Execution)
	 *
	 * @param googleAccountName The name of the email account to attempt to login
	 */
	private void setGoogleAccountAndLogin(String googleAccountName)
	{
		mLoginController.setGoogleAccountName(googleAccountName);
		beginLogin();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putBoolean(KEY_LOGGED_IN, mHasLoggedIn);
	}

	@Override
	public void onListItemClick(int requestCode, int selectedItem)
	{

	}

	@Override
	public void onPageTurn(int fromPage, int toPage, Issue issue, boolean isCustom)
	{

	}
}
