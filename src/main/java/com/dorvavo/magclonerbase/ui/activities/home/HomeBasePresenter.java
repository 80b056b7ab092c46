/*
 * Drives the start of the home screen. onCreate moves old storage data and records app-open and
 * push-open analytics. Each onResume starts a login until one succeeds, and the download service
 * is bound while the screen is visible. Login results come back through the LoginController
 * listener methods, all of which end in loginComplete. Success shows the home page or the
 * free-issue picker, then asks the server whether updated terms must be shown; failure calls
 * beginLogin again. mHasLoggedIn, which is saved in instance state, and isLoggingIn, which blocks
 * overlapping attempts, are shared across all these paths.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.amazon.device.iap.PurchasingService;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Gdpr;
import com.dorvavo.magclonerreader.datamodel.UserDetails;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Start of the home screen: it logs the device in on resume (silent device account), sends the
 * install referrer, checks for updated terms, binds the download service while in the foreground
 * and tracks the app open. init must be called before onCreate.
 */
public class HomeBasePresenter extends BasePresenter<HomeBasePresenter.View> implements LoginController.LoginListener
{
	private static final String TAG = "HomeBasePresenter";

	/**
	 * These fields are filled by HomeBasePresenter_MembersInjector after the no-argument
	 * constructor returns, so the constructor cannot use them. They must stay non-private because
	 * the injector writes them directly.
	 */
	@Inject StorageLocation mStorageLocation;
	@Inject AppInfo mAppInfo;
	@Inject DeviceInfo mDeviceInfo;
	@Inject AccountData mAccountData;
	@Inject LoginController mLoginController;
	@Inject InstallReferrer mInstallReferrer;
	@Inject ContentResolver mContentResolver;
	@Inject PmEndpoint mEndpoint;
	/**
	 * The device download service information
	 */
	@Inject DownloadServiceTool mDownloadServiceTool;
	@Inject AnalyticsSuite mAnalyticsSuite;
	@Inject SharedPreferences mSharedPreferences;

	/**
	 * Keep track of whether the user has logged in
	 */
	private boolean mHasLoggedIn;
	/**
	 * Bundle key for mHasLoggedIn. A recreated activity does not start a second login in onResume.
	 */
	private static final String KEY_LOGGED_IN = "loggedin";

	/**
	 * Copied from the beginLogin argument and read in loginComplete. It is cleared as soon as the
	 * free-issue picker is shown, so a later successful login goes to the home page instead.
	 */
	private boolean mShowFreeIssues;
	/**
	 * Set while a login is in flight so onResume does not start another. Every end path of
	 * beginLogin and the login listener clears it.
	 */
	private boolean isLoggingIn;

	/**
	 * Implemented by the home activity; the presenter reaches it only through mView.
	 */
	public interface View extends BaseView
	{
		void loadFragmentHomePage(boolean refresh, boolean beginInitialLoad);

		void noInternetInitialLoad();

		void showFreeIssueSelect();

		void showLoginOption();

		void showUpdatedTerms(Gdpr gdpr);
	}

	/**
	 * Empty because every dependency arrives by field injection; HomeBasePresenter_Factory calls
	 * this constructor and then injects the fields.
	 */
	@Inject
	HomeBasePresenter()
	{
	}

	/**
	 * Wires login results back into this presenter.
	 */
	@Override
	public void init(View view)
	{
		super.init(view);
		// Set up the login controller
		mLoginController.setListener(this);
	}

	/**
	 * moveOldData runs on every create, including recreations from saved state, so it must cope
	 * with finding nothing left to move.
	 */
	public void onCreate(@Nullable Bundle savedInstanceState, @Nullable Intent intent)
	{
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
			// The presenter lives as long as the app: a new home signs in again, as the old
			// activity's own flag did
			mHasLoggedIn = false;

			// Track app opened event
			mAnalyticsSuite.appOpened();

			// Check if opened from a push notifications
			if (intent != null)
			{
				// A value of 0 (absent extra) or below is not a push open, so only positive ids
				// are tracked.
				int pushId = intent.getIntExtra("PushNotificationPlatformId", 0);
				if (pushId > 0)
				{
					mAnalyticsSuite.pressedPushNotification(pushId);
				}
			}
		}
	}

	/**
	 * Only mHasLoggedIn is written. onCreate reads it back under the same key and defaults to
	 * false.
	 */
	public void onSaveInstanceState(Bundle outState)
	{
		outState.putBoolean(KEY_LOGGED_IN, mHasLoggedIn);
	}

	@Override
	public void onResume()
	{
		// Runs on every resume until a login succeeds, including returning from the dialog-less
		// failure paths.
		if (!mHasLoggedIn && !isLoggingIn)
		{
			// The no-argument beginLogin sets isLoggingIn before it does anything else.
			beginLogin();
		}

		// Bind to the download service
		if (mDownloadServiceTool != null)
		{
			// The view's activity context is needed here, so init must have set mView before the
			// first resume.
			mDownloadServiceTool.doBindService(mView.getActivityContext());
		}
	}

	@Override
	public void onPause()
	{
		// Unbind the DownloadService
		if (mDownloadServiceTool != null)
		{
			// Pairs with the bind in onResume, so the service stays bound only while the screen is
			// in the foreground.
			mDownloadServiceTool.doUnbindService(mView.getActivityContext());
		}

		// Try and send all tracking data
		mAnalyticsSuite.dispatch();
	}

	public void onDestroy()
	{
		if (mDownloadServiceTool != null)
		{
			mDownloadServiceTool.doUnbindService(mView.getActivityContext());
		}
	}

	/**
	 * Lets the activity reach the same controller whose listener is this presenter.
	 */
	public LoginController getLoginController()
	{
		return mLoginController;
	}

	public DownloadServiceTool getDownloadServiceTool()
	{
		return mDownloadServiceTool;
	}


	//================================================
	//==============  Login listener  ================
	//================================================
	@Override
	public void onRegisterComplete(boolean success)
	{
		// Registration and login both send the install referrer and hide the dialog before the
		// next screen is chosen. A completed registration always asks for a home page refresh.
		mInstallReferrer.sendInstallReferrer();
		mView.hideLoadingDialog();
		loginComplete(success, true);
	}

	@Override
	public void showLoadingDialog(int messageResId)
	{
		// Forwards the controller's progress message resource to the view; the completion
		// callbacks hide the dialog again.
		mView.showLoadingDialog(messageResId);
	}

	@Override
	public void onLoginComplete(boolean success, boolean refresh)
	{
		mInstallReferrer.sendInstallReferrer();
		mView.hideLoadingDialog();
		loginComplete(success, refresh);
	}

	@Override
	public void onLoginFail(LoginController.LOGIN_ERROR error)
	{

		// OFFLINE and NETWORK_ERROR count as a successful login without refresh, so the
		// home page still loads with local data. SERVER_ERROR reports failure, which makes
		// loginComplete retry through beginLogin.
		isLoggingIn = false;
		// An error value that matches no case only clears isLoggingIn. While mHasLoggedIn is still
		// false, the next onResume then starts a new attempt.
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
		String accountName = Settings.Secure.getString(mContentResolver, Settings.Secure.ANDROID_ID);

		// Hands the ANDROID_ID to the controller and starts a new attempt.
		setGoogleAccountAndLogin(accountName);
	}


	/**
	 * Starts a login without refreshing the home page
	 */
	public void checkLoginDetails(boolean showDialog)
	{
		// Unlike beginLogin, this skips the internet checks and leaves isLoggingIn unchanged.
		mLoginController.startLogin(showDialog, false);
	}

	/**
	 * Amazon users without a stored Amazon id first request user data. Login then continues
	 * through setCurrentUser and registerAmazon, not startLogin.
	 */
	void beginLogin(boolean showFreeIssues, boolean refresh)
	{
		MCLog.v(TAG, "Begin Login");
		mShowFreeIssues = showFreeIssues;

		// Example: a user with a platform id and a valid user guid who is offline passes the first
		// check, fails isOnline, and gets the home page from local data. mHasLoggedIn stays false,
		// so the next resume tries to log in again.
		if (checkInitialInternet())
		{
			if (mDeviceInfo.isOnline())
			{
				// Get the real Amazon GUID
				if (mAppInfo.isAmazon() && mAccountData.getAmazonId().equals(""))
				{
					MCLog.v(TAG, "Get user data");
					// Control leaves this class here, so isLoggingIn stays true until a listener
					// callback clears it.
					PurchasingService.getUserData();
				}
				else
				{
					// The no-argument beginLogin always passes refresh as true.
					mLoginController.startLogin(true, refresh);
				}

			}
			else if (!mAccountData.getUserDetails().hasValidUserGuid())
			{
				mView.noInternetInitialLoad();
				isLoggingIn = false;
			}
			else
			{
				// They have a valid user guid and no connection. Give them a way to view downloaded issues
				mView.loadFragmentHomePage(false, true);
				mInstallReferrer.sendInstallReferrer();
				isLoggingIn = false;
			}
		}
		else
		{
			// checkInitialInternet has already shown the failure dialog, or there was no view, so
			// this only ends the attempt.
			isLoggingIn = false;
		}
	}

	/**
	 * Marks login as in progress before starting, so an onResume during the attempt does not start
	 * another login.
	 */
	void beginLogin()
	{
		isLoggingIn = true;
		beginLogin(false, true);
	}

	/**
	 * On failure this calls beginLogin again with no delay or limit. Repeated server errors
	 * therefore keep retrying while online.
	 */
	void loginComplete(boolean success, boolean refresh)
	{
		// Cleared first so the retry on failure can set it again through beginLogin.
		isLoggingIn = false;
		if (success)
		{
			mHasLoggedIn = true;
			// PM builds send a signed-in user who has not had a free issue to the free
			// issue picker instead of the home page, once per beginLogin request.
			if (mAppInfo.isPocketmagsApp() && mShowFreeIssues && !mAccountData.isUserAnon() && !mAccountData.getUserDetails().isHadFreeIssue())
			{
				mShowFreeIssues = false;
				mView.showFreeIssueSelect();
			}
			else
			{
				mView.loadFragmentHomePage(refresh, true);
			}

			if (mAccountData.shouldShowLoginOption())
			{
				mView.showLoginOption();
			}

			// Runs on every successful login, after the screen has been chosen.
			checkUpdatedTerms();
		}
		else
		{
			// Try to login again
			beginLogin();
		}
	}

	/**
	 * Asks the server for the user's terms and marketing answers; the updated terms are shown when
	 * the terms were declined or need a new answer. A failed request leaves the home page as it is.
	 */
	private void checkUpdatedTerms()
	{
		// The request is sent with the user guid held at call time and the app's title guid. The
		// result arrives later through the callback, after loginComplete has returned.
		mEndpoint.getGdprSettings(mAccountData.getUserDetails().getUserGuid(), mAppInfo.getTitleGuid()).enqueue(new Callback<Gdpr>()
		{
			@Override
			public void onResponse(Call<Gdpr> call, Response<Gdpr> response)
			{
				// An error response or an empty body shows nothing, the same as onFailure.
				if (response.isSuccessful() && response.body() != null && response.body().showTermsAndConditions())
				{
					mView.showUpdatedTerms(response.body());
				}
			}

			@Override
			public void onFailure(Call<Gdpr> call, Throwable t)
			{
			}
		});
	}


	/**
	 * Returns true when the user already has a platform id or the device is online. Otherwise it
	 * shows the failure dialog and returns false. It also returns false silently when no view is
	 * set yet.
	 */
	boolean checkInitialInternet()
	{
		boolean continueLoad = false;
		if (mView != null)
		{
			UserDetails details = mAccountData.getUserDetails();
			// A user with a platform id passes even while offline, which lets beginLogin reach its
			// two offline branches.
			if (details.hasPlatformId() || mDeviceInfo.isOnline())
			{
				continueLoad = true;
			}
			else
			{
				mView.noInternetInitialLoad();
			}
		}

		return continueLoad;
	}

	/**
	 * Attempts to get the google account to the login controller (Google Execution)
	 *
	 * @param googleAccountName The name of the email account to attempt to login
	 */
	public void setGoogleAccountAndLogin(String googleAccountName)
	{
		// The name is stored before the attempt starts, so that attempt uses the new name.
		mLoginController.setGoogleAccountName(googleAccountName);
		beginLogin();
	}
}
