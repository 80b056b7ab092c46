/*
 * Runs a step-by-step email and password screen that either signs in to an existing account or
 * registers a new one. The view reports taps and keyboard actions, and this presenter checks the
 * input, shows or hides controls, and makes the network calls through the injected request
 * objects. The shared mCurrentStep field decides what clickNext and the keyboard handlers do, and
 * checkEmailAddress moves it to the login or register step depending on whether the server knows
 * the email. Both the merge and register paths end in login(), which stores the user details,
 * fetches and records GDPR consent, then tells the view the flow is complete. init must run before
 * start, because it stores the view and the flags that start reads.
 */
package com.dorvavo.magclonerbase.ui.activities.login;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.datamodel.Gdpr;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;
import com.dorvavo.magclonerreader.datamodel.v5.GetPrintSubs;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Presenter bound to the nested View interface; every method calls mView directly, so init must
 * have stored a non-null view first.
 */
public class LoginRegisterPresenter extends BasePresenter<LoginRegisterPresenter.View> {

	@Inject
	public AppRequests mAppRequests;
	@Inject
	public AccountData mAccountData;
	@Inject
	public AnalyticsSuite mAnalyticsSuite;
	@Inject
	public DeviceInfo mDeviceInfo;
	@Inject
	public StringUtils stringUtils;
	@Inject
	public Resources mResources;
	@Inject
	public AppInfo mAppInfo;
	@Inject
	public LocalIssueCache mLocalIssueCache;
	@Inject
	public PmEndpoint pmEndpoint;

	/**
	 * GDPR settings from the most recent successful fetch, replaced by loadGdprData and again
	 * after login; only read inside those callbacks.
	 */
	private Gdpr gdpr;

	/**
	 * Null until start() or one of the control methods sets it, so clickNext does nothing if
	 * called earlier because no branch matches.
	 */
	Step mCurrentStep;
	/**
	 * True for the home-screen variant, which hides the radio buttons and shows password
	 * descriptions instead.
	 */
	protected boolean mIsHomePageLogin;
	/**
	 * Defaults to true; the three-argument init overwrites it.
	 */
	protected boolean mCheckForPrintSub = true;

	@Inject
	public LoginRegisterPresenter() {
	}

	/**
	 * Same as the three-argument init with checkForPrintSub set to true.
	 */
	public void init(@NonNull View view, boolean isHomePageLogin) {
		super.init(view);
		init(view, isHomePageLogin, true);
	}

	/**
	 * Stores the view and flags, fills the privacy policy text, and starts the GDPR fetch, which
	 * keeps the loading screen up until it answers.
	 */
	public void init(@NonNull View view, boolean isHomePageLogin, boolean checkForPrintSub) {
		super.init(view);
		mView = view;
		mIsHomePageLogin = isHomePageLogin;
		mCheckForPrintSub = checkForPrintSub;
		mView.setPrivacyPolicy(getPrivacyPolicy());

		// Fills the terms and opt-out labels that the register controls show later.
		loadGdprData();
	}

	@Override
	public void start() {
		mView.hideErrors();

		//User already logged in. Unless control is set to show logged out controls
		if (!mAccountData.getUserDetails().isAnonymous() && !DebugSetup.showAsLoggedOut()) {
			mLocalIssueCache.resetLastReadIssue();
			//TODO create a method that displays the correct toast
			registerLoginComplete(false);
		} else {
			mCurrentStep = Step.ENTER_EMAIL;

			//Don't check for print subs in the PM reader
			if (!mAppInfo.isPocketmagsApp() && mCheckForPrintSub) {
				checkForPrintSub();
			}

			//This if block only applies to home screen logins
			if (mIsHomePageLogin) {
				// showLoginControls sets up the password layout, then the next lines undo part of
				// it: email is re-enabled, the button reads next step, and showInitialControls
				// sets the step back to ENTER_EMAIL and hides password 1.
				showLoginControls();
				mView.requestFocusEmail();
				mView.setEmailEnabled(true);
				mView.setNextButtonText(R.string.gift_button_next_step);
				showInitialControls();
			}
		}
	}

	/**
	 * Runs the action for the current step: email check, login through mergeAccounts, or register.
	 */
	public void clickNext() {
		mView.hideErrors();
		if (mCurrentStep == Step.ENTER_EMAIL) {
			// This if block only applies to home screen logins
			// If the user is already an existing user they only need to enter their password
			if (mIsHomePageLogin && mView.isExistingLogin()) {
				mView.requestFocusPassword1();
			} else {
				checkEmailAddress();
			}
		} else if (mCurrentStep == Step.ENTER_PASSWORD_LOGIN) {
			mergeAccounts();
		} else if (mCurrentStep == Step.ENTER_PASSWORD_REGISTER) {
			register();
		}
	}

	/**
	 * Checks run in order: empty email, then bad format. The toast appears before the request is
	 * sent and does not depend on its result.
	 */
	public void clickForgottenPassword() {
		mView.hideErrors();
		if (getEmailNormalised().equals("")) {
			mView.showEmailError(R.string.login_enter_email_address);
		} else if (!isEmailValid(getEmailNormalised())) {
			mView.showEmailError(R.string.login_email_not_valid);
		} else {
			mView.showToast(R.string.login_forgotten_password_sent, Toast.LENGTH_SHORT);
			mAppRequests.sendForgottenPassword(getEmailNormalised());
		}
	}

	/**
	 * Switches to the login step without asking the server, so the next clickNext calls
	 * mergeAccounts.
	 */
	void selectExisting() {
		mView.hideErrors();
		mView.setPassword1Visibility(true);
		mCurrentStep = Step.ENTER_PASSWORD_LOGIN;
		mView.setNextButtonText(R.string.login);
		mView.requestFocusPassword1();
	}

	void selectNew() {
		mView.hideErrors();
		mView.setPassword1Visibility(false);
		mCurrentStep = Step.ENTER_EMAIL;
		mView.setNextButtonText(R.string.gift_button_next_step);
		mView.requestFocusEmail();
	}

	/**
	 * Returns true to consume the IME NEXT action; any other action returns false and is left to
	 * the system.
	 */
	public boolean onEmailNextPressed(int next) {
		mView.hideErrors();
		if (next == EditorInfo.IME_ACTION_NEXT) {
			if (mIsHomePageLogin && mCurrentStep == Step.ENTER_PASSWORD_LOGIN) {
				mView.requestFocusPassword1();
			} else {
				checkEmailAddress();
			}
			return true;
		}
		return false;
	}

	/**
	 * DONE submits only at the login step, and NEXT moves on only at the register step; every
	 * other combination is not consumed.
	 */
	public boolean onPassword1NextPressed(int next) {
		mView.hideErrors();
		if (next == EditorInfo.IME_ACTION_DONE && mCurrentStep == Step.ENTER_PASSWORD_LOGIN) {
			clickNext();
			return true;
		} else if (next == EditorInfo.IME_ACTION_NEXT && mCurrentStep == Step.ENTER_PASSWORD_REGISTER) {
			mView.requestFocusPassword2();
			return true;
		}
		return false;
	}

	/**
	 * Consumes every action and moves focus to the terms checkbox.
	 */
	public boolean onPassword2NextPressed(int next) {
		mView.hideErrors();
		mView.requestFocusTermsCheckbox();
		return true;
	}

	/**
	 * The next button follows the checkbox, because showRegisterControls disables it at first.
	 */
	public void onPressTermsAndConditions(boolean checked) {
		mView.setNextButtonEnabled(checked);
	}

	/**
	 * Checks run in order: offline, empty email, empty password, and only the first failure is
	 * shown. A successful response is followed by login(), which fetches the user details.
	 */
	void mergeAccounts() {
		mView.hideErrors();
		if (!mDeviceInfo.isOnline()) {
			mView.showDialog(R.string.error, R.string.pm_dialog_no_internt_title);
		} else if (getEmailNormalised().equals("")) {
			mView.showEmailError(R.string.gift_error_missing_email);
		} else if (getPassword1Normalised().equals("")) {
			mView.showPassword1Error(R.string.gift_error_missing_password);
		} else {
			mView.showLoadingScreen();

			mAppRequests.mergeAccounts(getEmailNormalised(), getPassword1Normalised(),
					new Response.Listener<BaseJsonResponse>() {
						@Override
						public void onResponse(BaseJsonResponse response) {
							// A null response counts as a failure just like success == false;
							// showGenericError also hides the loading screen.
							if (response == null || response.success == false) {
								showGenericError();

								try {
									CrashReporter.log(getEmailNormalised());
									if (response != null) {
										CrashReporter.log(response.toString());
									}
								} catch (IllegalStateException e) {
									//Crash reporting unavailable, ignore
								}

								reportError("Merging accounts", new Throwable("Response null or success = false"));
								return;
							}

							mAnalyticsSuite.logEvent("login");

							login();
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							reportError(error, "Merging accounts");
							showGenericError();
						}
					});
		}
	}

	/**
	 * Takes no credentials and is only called after a successful merge or register response.
	 */
	private void login() {
		mView.hideErrors();

		mAppRequests.login(new Response.Listener<GetLogin>() {
			@Override
			public void onResponse(GetLogin userDetails) {
				// A response with no value is treated as a failure, the same as a null response.
				if (userDetails == null || userDetails.value == null) {
					showGenericError();
					reportError("Login", new Throwable("Response null or value null"));
					return;
				}


				// The loading screen is hidden here only on success; the failure paths hide it
				// through showGenericError.
				mView.hideLoadingScreen();

				MCLog.v("LoginRegisterPresenter", "login - Login response success");

				// Must come before the GDPR request, which reads the user guid back from
				// mAccountData.
				mAccountData.setUserDetails(userDetails);

				mLocalIssueCache.resetLastReadIssue();

				mAnalyticsSuite.logEvent("login");

				//Set GDPR
				pmEndpoint.getGdprSettings(mAccountData.getUserDetails().getUserGuid(), mAppInfo.getTitleGuid()).enqueue(new Callback<Gdpr>() {
					@Override
					public void onResponse(Call<Gdpr> call, retrofit2.Response<Gdpr> gdprResponse) {
						registerLoginComplete(true);
						if (gdprResponse.isSuccessful() && gdprResponse.body() != null) {
							gdpr = gdprResponse.body();

							// Records the terms as accepted on every successful login, using the
							// event id from the settings just fetched; the empty callbacks ignore
							// the result.
							pmEndpoint.setGdpr(mAccountData.getUserDetails().getUserGuid(),
											   gdpr.getPocketmagsTC().getEventId(),
											   true,
											   mAppInfo.getTitleGuid())
									  .enqueue(new Callback<Void>() {
										  @Override
										  public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
										  }

										  @Override
										  public void onFailure(Call<Void> call, Throwable t) {
										  }
									  });

							// The marketing choice is read from the view's checkbox at the moment
							// of the request. The checkbox is shown only at the register step.
							if (mCurrentStep == Step.ENTER_PASSWORD_REGISTER) {
								// mCurrentStep stays ENTER_PASSWORD_REGISTER through register and
								// then login, so only new accounts send a marketing choice; a
								// merge login sends none.
								pmEndpoint.setGdpr(mAccountData.getUserDetails().getUserGuid(),
												   gdpr.getPocketmagsMarketing().getEventId(),
												   mView.isPmMarketingChecked(),
												   mAppInfo.getTitleGuid())
										  .enqueue(new Callback<Void>() {
											  @Override
											  public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
											  }

											  @Override
											  public void onFailure(Call<Void> call, Throwable t) {
											  }
										  });
							}

							//If it's not pocketmags and title marketing should be shown, or debug forces it
							if ((!mAppInfo.isPocketmagsApp() && gdpr.showTitleMarketing()) || DebugSetup.showPublisherMarketing()) {
								// Passes the fetched settings to the publisher marketing screen,
								// which opens after completion has already been signalled.
								mView.goToIntent(PublisherMarketingActivity.Companion.getIntent(mView.getActivityContext(), gdpr));
							}
						}
					}

					@Override
					public void onFailure(Call<Gdpr> call, Throwable t) {
						registerLoginComplete(true);
					}
				});
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				showGenericError();
				reportError(error, "Login");
			}
		});
	}

	/**
	 * Sends the tag and throwable to the crash reporter, ignoring the IllegalStateException it
	 * throws when it is unavailable.
	 */
	private void reportError(String tag, Throwable throwable) {
		try {
			CrashReporter.log(tag, throwable);
		} catch (IllegalStateException e) {
			//Crash reporting unavailable, ignore
		}
	}

	/**
	 * Callers pass true after a network login and false when start finds the user already signed
	 * in; the base version ignores the flag.
	 */
	protected void registerLoginComplete(boolean showSuccessMsg) {
		mView.hideErrors();
		mView.onRegisterLoginComplete();
	}

	/**
	 * The server lookup, not the form, chooses login or register. Email format is checked only
	 * when the server does not know the address.
	 */
	void checkEmailAddress() {
		mView.hideErrors();
		if (!mDeviceInfo.isOnline()) {
			mView.showDialog(R.string.error, R.string.pm_dialog_no_internt_title);
		} else if (getEmailNormalised().equals("")) {
			mView.showEmailError(R.string.gift_error_missing_email);
		} else {
			mView.showLoadingScreen();

			mAppRequests.checkEmailExists(getEmailNormalised(), new Response.Listener<BaseJsonResponse>() {
				@Override
				public void onResponse(BaseJsonResponse response) {
					mView.hideLoadingScreen();
					// A null response counts as failure. Here success means the email
					// exists.
					if (response == null) {
						showGenericError();
						reportError("Check email address", new Throwable("Response null"));
						return;
					}
					// Success means the email exists, so the login controls follow; the
					// home-screen variant also hides the radios and explains why only a password
					// is needed.
					if (response.success) {
						if (mIsHomePageLogin) {
							mView.setRadioExistingVisibility(false);
							mView.setRadioNewVisibility(false);
							mView.setRadioTextVisibility(false);
							mView.showPasswordDescription(R.string.login_already_have_account);
						}
						showLoginControls();
						mView.requestFocusPassword1();
					} else {
						// Unknown and badly formed addresses stay at ENTER_EMAIL with an error;
						// unknown but valid ones go to register.
						if (!isEmailValid(getEmailNormalised())) {
							mView.showEmailError(R.string.login_email_not_valid);
						} else {
							if (mIsHomePageLogin) {
								mView.showPasswordDescription(R.string.login_create_password_for_account);
							}
							showRegisterControls();
							mView.requestFocusPassword1();
						}
					}
				}
			}, new Response.ErrorListener() {
				// On a network error the presenter shows no dialog and leaves the step unchanged,
				// so the user can press next again.
				@Override
				public void onErrorResponse(VolleyError error) {
					mView.hideLoadingScreen();
					reportError(error, "Check email address");
				}
			});
		}
	}

	/**
	 * Swaps the argument order to reuse the tag-first overload; VolleyError is a Throwable.
	 */
	private void reportError(VolleyError error, String tag) {
		reportError(tag, error);
	}

	/**
	 * Checks in order: offline, empty password 1, empty password 2, mismatch, terms unticked.
	 * Passwords are compared after trimming, so "abc " matches "abc". The email is not checked
	 * again because showRegisterControls locked the field.
	 */
	void register() {
		mView.hideErrors();
		if (!mDeviceInfo.isOnline()) {
			mView.showDialog(R.string.error, R.string.pm_dialog_no_internt_title);
		} else if (getPassword1Normalised().equals("")) {
			mView.showPassword1Error(R.string.gift_error_missing_password);
		} else if (getPassword2Normalised().equals("")) {
			mView.showPassword2Error(R.string.gift_error_missing_password);
		} else if (!getPassword1Normalised().equals(getPassword2Normalised())) {
			mView.showPassword2Error(R.string.gift_error_passwords_not_match);
		} else if (!mView.isTandCChecked()) {
			mView.showTermsError(R.string.login_select_tandc);
		} else {
			mView.showLoadingScreen();
			mAppRequests.registerPocketmags(getEmailNormalised(),
					getPassword1Normalised(),
					false,
					false,
					new Response.Listener<BaseJsonResponse>() {
						@Override
						public void onResponse(BaseJsonResponse response) {
							if (response == null || response.success == false) {
								showGenericError();
								reportError("Register pm account", new Throwable("Response null or success = false"));
							} else {

								// Registration is followed by the same login() path as a merge,
								// which stores details and records GDPR.
								login();

								mAnalyticsSuite.logEvent("sign_up");
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							showGenericError();
							reportError(error, "Register pm account");
						}
					});
		}
	}

	/**
	 * Every failure path after showLoadingScreen goes through here, so the spinner never stays up
	 * behind the dialog.
	 */
	private void showGenericError() {
		mView.hideLoadingScreen();
		mView.showDialog(R.string.error, R.string.error_login_generic);
	}

	/**
	 * The button appears only when the response has a value with HasPrintSubscription true; a null
	 * response or a network error leaves it hidden.
	 */
	void checkForPrintSub() {
		final Magazine magazine = mAppInfo.getStandaloneMagazine();

		mAppRequests.getPrintSubsAvailability(magazine.getTitleGuid(), new Response.Listener<GetPrintSubs>() {
			@Override
			public void onResponse(GetPrintSubs getPrintSubs) {
				if (getPrintSubs != null && getPrintSubs.value != null) {
					if (getPrintSubs.value.HasPrintSubscription == true) {
						mView.showPrintSubButton();
					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				//No need to do anything, we just won't show the print sub option
			}
		});
	}

	/**
	 * The login step gives login_success; any other step, including ENTER_EMAIL for a user who was
	 * already signed in, gives registration_success.
	 */
	int getLoginSuccessMessage() {
		int message;
		if (mCurrentStep == Step.ENTER_PASSWORD_LOGIN) {
			message = R.string.login_success;
		} else {
			message = R.string.registration_success;
		}
		return message;
	}

	/**
	 * Returns to the email step and hides the first password field.
	 */
	private void showInitialControls() {
		mCurrentStep = Step.ENTER_EMAIL;

		mView.setPassword1Visibility(false);
	}

	/**
	 * Locks the email so the checked address cannot change, and uses IME DONE so the keyboard
	 * submits through onPassword1NextPressed.
	 */
	protected void showLoginControls() {
		mView.hideErrors();
		mCurrentStep = Step.ENTER_PASSWORD_LOGIN;

		mView.setEmailEnabled(false);
		mView.setPasswordLayoutVisibility(true);
		mView.setPassword2Visibility(false);
		mView.setPassword1Visibility(true);
		mView.setPassword1ImeOptions(EditorInfo.IME_ACTION_DONE);
		mView.setPasswordText(R.string.gift_enter_password);
		mView.setNextButtonText(R.string.login);
		mView.setForgottenPasswordVisibility(true);
		mView.setGDPRCheckboxVisibility(false);
	}

	/**
	 * NEXT on both passwords chains focus from password 1 to password 2 to the terms checkbox.
	 * Next stays disabled until onPressTermsAndConditions receives a tick.
	 */
	protected void showRegisterControls() {
		mView.hideErrors();
		mCurrentStep = Step.ENTER_PASSWORD_REGISTER;

		mView.setRadioExistingVisibility(false);
		mView.setRadioNewVisibility(false);
		mView.setRadioTextVisibility(false);
		mView.setEmailEnabled(false);
		mView.setPasswordText(R.string.gift_create_password);
		mView.setPassword1Visibility(true);
		mView.setPassword1ImeOptions(EditorInfo.IME_ACTION_NEXT);
		mView.setPasswordLayoutVisibility(true);
		mView.setPassword2Visibility(true);
		mView.setPassword2ImeOptions(EditorInfo.IME_ACTION_NEXT);
		mView.requestFocusPassword1();
		mView.setNextButtonText(R.string.register);
		mView.setGDPRCheckboxVisibility(true);
		mView.setNextButtonEnabled(false);
	}

	/**
	 * All emptiness checks use these trimmed values, so a field holding only spaces counts as
	 * empty.
	 */
	private String getEmailNormalised() {
		return mView.getEmail().trim();
	}

	private String getPassword1Normalised() {
		return mView.getPassword1().trim();
	}

	private String getPassword2Normalised() {
		return mView.getPassword2().trim();
	}

	/**
	 * Turns the HTML privacy policy resource into styled text for the view.
	 */
	private Spanned getPrivacyPolicy() {
		return stringUtils.getHtml(mResources.getString(R.string.register_privacy_policy));
	}

	private boolean isEmailValid(String email) {
		return stringUtils.isEmailValid(email);
	}

	/**
	 * Screen stages: collect email, enter password for an existing account, or create a password
	 * for a new one.
	 */
	enum Step {
		ENTER_EMAIL,
		ENTER_PASSWORD_LOGIN,
		ENTER_PASSWORD_REGISTER
	}

	/**
	 * Everything the presenter reads from or changes on the screen; string resources are passed as
	 * ids.
	 */
	public interface View extends BaseView {

		void showEmailError(@StringRes int messageResId);

		void showPassword1Error(@StringRes int messageResId);

		void showPassword2Error(@StringRes int messageResId);

		void showTermsError(@StringRes int messageResId);

		void setRadioExistingVisibility(boolean visible);

		void setRadioNewVisibility(boolean visible);

		void setRadioTextVisibility(boolean visible);

		void setEmailEnabled(boolean enabled);

		void setPassword1Visibility(boolean visibility);

		void setPassword1ImeOptions(int options);

		void setPassword2Visibility(boolean visibility);

		void setPassword2ImeOptions(int options);

		void setPasswordLayoutVisibility(boolean visibility);

		void setPasswordText(int textRes);

		void showPasswordDescription(int descriptionRes);

		void setNextButtonText(int textRes);

		void setForgottenPasswordVisibility(boolean visibility);

		void setNextButtonEnabled(Boolean enabled);

		String getEmail();

		String getPassword1();

		String getPassword2();

		boolean isTandCChecked();

		void hideErrors();

		void showLoadingScreen();

		void hideLoadingScreen();

		void showPrintSubButton();

		void onRegisterLoginComplete();

		boolean isExistingLogin();

		void setTermsAndConditions(Spanned termsAndConditions);

		void setGDPRCheckboxVisibility(boolean visibility);

		boolean isPmMarketingChecked();

		void setOptOutText(Spanned marketingOptIn);

		void requestFocusTermsCheckbox();

		void requestFocusPassword2();

		void requestFocusPassword1();

		void requestFocusEmail();

		void setPrivacyPolicy(Spanned text);
	}

	//----------------------------------------------------------------------------------------------
	//GDPR STUFF
	//----------------------------------------------------------------------------------------------

	private void loadGdprData() {
		// Pairs with hideLoadingScreen in both callbacks; on failure the terms and opt-out texts
		// stay unset. The lookup uses whatever user guid is current, which may belong to an
		// anonymous user.
		mView.showLoadingScreen();

		pmEndpoint.getGdprSettings(mAccountData.getUserDetails().getUserGuid(), mAppInfo.getTitleGuid()).enqueue(new Callback<Gdpr>() {
			@Override
			public void onResponse(Call<Gdpr> call, retrofit2.Response<Gdpr> response) {
				mView.hideLoadingScreen();
				if (response.isSuccessful() && response.body() != null) {
					gdpr = response.body();

					mView.setTermsAndConditions(stringUtils.getHtml(gdpr.getPocketmagsTC().getLabel()));
					mView.setOptOutText(stringUtils.getHtml(gdpr.getPocketmagsMarketing().getShortText()));
				}
			}

			@Override
			public void onFailure(Call<Gdpr> call, Throwable t) {
				mView.hideLoadingScreen();
			}
		});
	}
}
