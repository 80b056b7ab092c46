/*
 * Stores app display settings taken from a HomeLayout in SharedPreferences and answers UI
 * questions from them. setAppSetupInfo copies four flags and the login layout id in one batched
 * edit. Each getter reads back its key, defaulting to true for the flags and to the normal layout
 * when nothing has been stored yet.
 */
package com.dorvavo.magclonerreader.utils;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.datamodel.HomeLayout;

public class ServerAppInfo {

    public static final String PARAM_PREFS = "ParamPrefs";

    /**
     * Login layout ids as stored under LOGIN_LAYOUT; only 2 selects the client layout.
     */
    private static final int LOGIN_LAYOUT_NORMAL = 1;
    private static final int LOGIN_LAYOUT_CLIENT = 2;

    static final String SHOW_VOUCHER = "voucher";
    static final String SHOW_PURCHASING = "showpurchasing";
    static final String SHOW_LOGIN = "login";
    static final String SHOW_WELCOME = "showwelcome";
    static final String LOGIN_LAYOUT = "loginlayout";

    private SharedPreferences mSharedPreferences;

    public ServerAppInfo(SharedPreferences pSharedPreferences){
        mSharedPreferences = pSharedPreferences;
    }

    public void setAppSetupInfo(HomeLayout pHomeLayout) {
        // A null HomeLayout or a null result from getAppParams throws NullPointerException before
        // anything is stored.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(SHOW_LOGIN, pHomeLayout.getAppParams().ShowLogin);
        editor.putBoolean(SHOW_PURCHASING, pHomeLayout.getAppParams().ShowPurchasing);
        editor.putBoolean(SHOW_VOUCHER, pHomeLayout.getAppParams().ShowVouchers);
        editor.putBoolean(SHOW_WELCOME, pHomeLayout.getAppParams().ShowWelcomeScreen);
        editor.putInt(LOGIN_LAYOUT, pHomeLayout.getLoginLayoutId());
        // apply() writes to disk asynchronously, but reads through the same SharedPreferences see
        // the new values at once.
        editor.apply();
    }

    public boolean showVoucher(){
        return mSharedPreferences.getBoolean(SHOW_VOUCHER, true);
    }

    /**
     * Reads the same key as showPurchasing, so the two always return the same value.
     */
    public boolean showRestore(){
        return mSharedPreferences.getBoolean(SHOW_PURCHASING, true);
    }


    public boolean showLogin(){
        return mSharedPreferences.getBoolean(SHOW_LOGIN, true);
    }

    public boolean showWelcomeScreen(){
        return mSharedPreferences.getBoolean(SHOW_WELCOME, true);
    }

    public boolean showPurchasing(){
        return mSharedPreferences.getBoolean(SHOW_PURCHASING, true);
    }

    /**
     * True only when the stored id is 2; a missing key defaults to 1, and any other id, such as 3,
     * also gives false.
     */
    public boolean displayAlternativeClientLogin(){
        int value = mSharedPreferences.getInt(LOGIN_LAYOUT, LOGIN_LAYOUT_NORMAL);

        return value == LOGIN_LAYOUT_CLIENT;
    }



}
