/*
 * Chooses between two login screens: the client login dialog or LoginRegisterActivity. The choice
 * depends on the alternative-client-login flag stored in the "ParamPrefs" preferences and on the
 * app check in mAppInfo. The Fragment and Activity overloads differ only in which fragment manager
 * or host they use.
 */
package com.dorvavo.magclonerbase.account;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerreader.datamodel.v5.GetPrintSubs;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import javax.inject.Inject;

public class LoginTools
{
    @Inject AppInfo mAppInfo;


    @Inject public LoginTools() {}



    /**
     * Show the client login dialog or the login/register screen
     * @param fragment what is showing the login
     */
    public void showLogin(Fragment fragment, @Nullable GetPrintSubs.PrintSubsData printSubData)
    {
        // If the client login popup is not chosen, the full login/register screen opens instead.
        if (showClientLoginPopup(fragment.getContext())){
            // The activation button text is passed only when print subscription data is present,
            // and otherwise null.
            ClientLoginDialog.newInstance(printSubData != null ? printSubData.ActivationButtonText : null)
                    .show(fragment.getFragmentManager(), "clientlogin");
        }
        else{
            showLoginPm(fragment);
        }
    }



    /**
     * Show the client login dialog or the login/register screen
     * @param activity what is showing the login
     */
    public void showLogin(AppCompatActivity activity, @Nullable GetPrintSubs.PrintSubsData printSubData)
    {
        if (showClientLoginPopup(activity)){
            ClientLoginDialog.newInstance(printSubData != null ? printSubData.ActivationButtonText : null)
                    .show(activity.getSupportFragmentManager(), "clientlogin");
        }
        else{
            showLoginPm(activity);
        }
    }






    /**
     * Show the login dialog/screen
     */
    private static void showLoginPm(Fragment fragment)
    {
        LoginRegisterActivity.show(fragment);
    }



    /**
     * Show the login dialog/screen
     */
    public static void showLoginPm(Activity activity)
    {
        LoginRegisterActivity.show(activity);
    }



    private boolean showClientLoginPopup(Context context)
    {
        // The flag is read fresh from preferences on each call, so it follows the latest stored
        // server settings.
        ServerAppInfo serverAppInfo = new ServerAppInfo(context.getSharedPreferences("ParamPrefs", Context.MODE_PRIVATE));
        // For example, the flag being true while mAppInfo.isPocketmagsApp() is true still gives
        // false, which leads to the register screen.
        return serverAppInfo.displayAlternativeClientLogin() && !mAppInfo.isPocketmagsApp();
    }

}
