package com.dorvavo.magclonerbase.account;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.UserDetails;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

/**
 * Runs login and registration for the Amazon or Google platform and reports results to
 * LoginListener. The listener must be set before startLogin.
 */
public class LoginController
{
    @Inject AppRequests mAppRequests;
    @Inject AppInfo mAppInfo;
    @Inject DeviceInfo mDeviceInfo;
    @Inject AccountData mAccountData;

    private LoginListener mListener;
    private String mGoogleAccountName;


    public enum LOGIN_ERROR {NETWORK_ERROR, OFFLINE, SERVER_ERROR}

    public interface LoginListener
    {
        void getGoogleAccountName();
        void onRegisterComplete(boolean success);
        void showLoadingDialog(int messageResId);
        void onLoginComplete(boolean success, boolean reloadHomepage);
        void onLoginFail(LOGIN_ERROR loginError);
    }




    @Inject LoginController() {}


    public void setListener(LoginListener listener)
    {
        mListener = listener;
    }


    public void setGoogleAccountName(String googleAccountName)
    {
        mGoogleAccountName = googleAccountName;
    }


    public void startLogin(boolean allowRegister, boolean refreshHomepage)
    {
        if (mAppInfo.isAmazon())
            loginAmazon(refreshHomepage);
        else
            loginGoogle(allowRegister, refreshHomepage);
    }






    /**
     * Register a new user on the Google platform
     * Only required when android Id is empty
     */
    private void registerGoogle(boolean allowRegister)
    {
        // Without an account name, the listener is asked for one and this flow stops. Login has to
        // be started again after setGoogleAccountName.
        if (mGoogleAccountName == null) {
            mListener.getGoogleAccountName();
            return;
        }

        //The account is checked when a username is already stored,
        //otherwise only if registering is allowed.
        if (!mAccountData.getUserDetails().getUsername().equals("")) {
            checkGoogleAccountExists(mGoogleAccountName);
        }
        else if (allowRegister) {
            checkGoogleAccountExists(mGoogleAccountName);
        }
        else {
            Dialogs.hideLoadingDialog();
            mListener.onLoginComplete(false, false);
        }
    }








    /**
     * Register a new user on the Amazon platform
     */
    public void registerAmazon(String amazonId)
    {
        final UserDetails userDetails = mAccountData.getUserDetails();
        // Registers only when no Amazon id is stored yet; otherwise the call does nothing.
        if (userDetails != null && userDetails.getAmazonId().equals("")){
            //The only thing we need is the Amazon Id
            mAccountData.setAmazonId(amazonId);

            registerAmazonUser();
        }
    }









    /** Registers a user with any app, from the Amazon platform
     *
     */
    private void registerAmazonUser()
    {
        mAppRequests.registerAmazonAnon(new Response.Listener<BaseJsonResponse>() {
            @Override
            public void onResponse(BaseJsonResponse response)
            {
                if (response != null && response.success) {
                    // After a successful register, login runs only if no username is stored;
                    // otherwise no listener callback fires here.
                    if (mAccountData.getUserDetails().getUsername().equals(""))
                        loginAmazon(true);
                } else {
                    mListener.onRegisterComplete(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                mListener.onRegisterComplete(false);
            }
        });
    }









    /**
     * Login an already registered user on the Google platform
     *
     * @param reloadHomepage true if app should go back to homepage after login
     */
    private void loginGoogle(boolean allowRegister, boolean reloadHomepage)
    {
        final UserDetails userDetails = mAccountData.getUserDetails();

        // Shown before branching. The login path hides it at once, while the register path leaves
        // it to later callbacks.
        mListener.showLoadingDialog(R.string.login_signing_in);

        //Any failure here hides the loading dialog
        try {
            // An empty android id means this device has not yet been registered.
            if (userDetails.getAndroidId().equals("")) {
                registerGoogle(allowRegister);
            } else {
                Dialogs.hideLoadingDialog();
                if (mDeviceInfo.isOnline()) {
                    loginVolley(reloadHomepage);
                } else {
                    mListener.onLoginFail(LOGIN_ERROR.OFFLINE);
                }
            }
        }
        catch (Exception e) {
            // An exception only hides the dialog; no listener callback follows.
            Dialogs.hideLoadingDialog();
        }
    }





    /**
     * Login an already registered user on the Amazon platform
     * Method expects a valid amazonId.
     * @param reloadHomepage true if app should go back to homepage after login
     */
    private void loginAmazon(boolean reloadHomepage)
    {
        //Without an amazon Id the login is reported as unsuccessful
        UserDetails userDetails = mAccountData.getUserDetails();
        // Without an Amazon id the login is reported as unsuccessful rather than failed, so no
        // LOGIN_ERROR is sent.
        if (userDetails.getAmazonId().equals("")){
            mListener.onLoginComplete(false, reloadHomepage);
        }
        else if (mDeviceInfo.isOnline()){
            loginVolley(reloadHomepage);
        } else {
            mListener.onLoginFail(LOGIN_ERROR.OFFLINE);
        }
    }








    /**
     * Logs in a user via server end point using the app request volley queue
     * @param reloadHomepage true if app should go back to homepage after login
     */
    private void loginVolley(final boolean reloadHomepage)
    {
        mAppRequests.login(new Response.Listener<GetLogin>() {
            @Override
            public void onResponse(GetLogin getLogin) {
                // A null response, success false or a missing value are all reported as a server
                // error, not a network one.
                if (getLogin == null || !getLogin.success || getLogin.value == null) {
                    mListener.onLoginFail(LOGIN_ERROR.SERVER_ERROR);

                } else {
                    MCLog.v("LoginController", "loginVolley - Login response success");
                    // Details are saved before the listener is told, so its handler sees the new
                    // user.
                    mAccountData.setUserDetails(getLogin);
                    mListener.onLoginComplete(true, reloadHomepage);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                mListener.onLoginFail(LOGIN_ERROR.NETWORK_ERROR);
            }
        });
    }







    /**
     * Check the 'temp' google account exists as a user account.
     * If the login fails or returns no user details, an anonymous
     * google account is created instead.
     * @param accountName google account name the temp id is built from
     */
    private void checkGoogleAccountExists(String accountName)
    {
        String tempAccountName = accountName + AccountData.ACCOUNT_NAME_END;

        // Saved before the login request is made and kept even when the check falls back to an
        // anonymous account.
        mAccountData.setAndroidId(tempAccountName);

        mAppRequests.login(new Response.Listener<GetLogin>() {
            @Override
            public void onResponse(GetLogin getLogin) {
                if (getLogin == null || !getLogin.success || getLogin.value == null) {
                    createAnonGoogleAccount();
                } else {
                    // A success without an email or user id is treated as no existing account.
                    if (getLogin.value.Email == null || getLogin.value.UserId == null) {
                        createAnonGoogleAccount();
                    } else {
                        MCLog.v("LoginController", "checkGoogleAccountExists - Login response success");
                        mAccountData.setUserDetails(getLogin);
                        // This path always reloads the homepage.
                        mListener.onLoginComplete(true, true);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                createAnonGoogleAccount();
            }
        });
    }








    private void createAnonGoogleAccount()
    {
        mAppRequests.registerGoogleAnon(new Response.Listener<GetLogin>() {
            @Override public void onResponse(GetLogin getLogin) {
                // Only the success flag is checked; the response value is not read before logging
                // in.
                if (getLogin != null && getLogin.success)
                    loginVolley(true);
                else
                    mListener.onRegisterComplete(false);
            }
        }, new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError volleyError) {
                mListener.onRegisterComplete(false);
            }
        });
    }
}
