/*
 * Shows a popup with a blurb that names the app and two buttons. Continue closes it with no result
 * set, and login closes it with RESULT_WELCOME_LOGIN. A fragment opens it through show, so that
 * fragment receives the result under REQUEST_CODE_WELCOME. onCreate uses the injected mDeviceInfo
 * to choose the layout size and toolbar behaviour, and ButterKnife wires the buttons to the two
 * click methods.
 */
package com.dorvavo.magclonerbase.ui.popups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.constants.Consts;

import javax.inject.Inject;

/**
 * Amazon migration popup
 */
public class PopupAmazonMigration extends PopupBase {

    /**
     * Set by onInject through the activity component; onCreate calls it only after injection has
     * filled it.
     */
    @Inject
    AccountData mAccountData;

    /**
     * Starts this popup for a result with request code REQUEST_CODE_WELCOME, so the result lands in
     * the given fragment's onActivityResult.
     */
    public static void show(Fragment fragment){
        Context context = fragment.getContext();
        Intent intent = new Intent(context, PopupAmazonMigration.class);
        fragment.startActivityForResult(intent, Consts.REQUEST_CODE_WELCOME);
    }

    /**
     * Both fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.popup_amazon_migration_button_login) Button mButtonLogin;
    @BindView(R.id.popup_amazon_migration_text) TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks the views up inside it.
        setContentView(R.layout.activity_popup_amazon_migration);
        // Large screens get a fixed-size popup; small screens instead get up navigation in
        // setupToolbar.
        if(mDeviceInfo.isLargeScreen()){
            setPopupFixedSize();
        }
        // Binding before setContentView would find no views, and the setText below would then fail
        // on a null mTextView.
        ButterKnife.bind(this);

        setupToolbar();

        // The blurb resource is a format string that takes the app name as its argument.
        String text = getString(R.string.amazon_migration_blurb, getString(R.string.app_name));
        mTextView.setText(text);

        mAccountData.isUserAnon();
    }

    @Override
    protected void onInject() {
        // The application must be a BaseApplication, or this cast throws ClassCastException.
        BaseApplication application = (BaseApplication) getApplication();
        application.getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @OnClick(R.id.popup_amazon_migration_button_continue)
    void onContinueClick(){
        // No setResult call here, so the caller sees Android's default RESULT_CANCELED.
        finish();
    }

    @OnClick(R.id.popup_amazon_migration_button_login)
    void onLoginClick(){
        // The result must be set before finish for the calling fragment to receive it.
        setResult(Consts.RESULT_WELCOME_LOGIN);
        finish();
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // This mirrors the size check in onCreate: only popups without a fixed size show the up
        // arrow.
        if(!mDeviceInfo.isLargeScreen()) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //show up navigation on small screens
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
            }
        }
    }
}
