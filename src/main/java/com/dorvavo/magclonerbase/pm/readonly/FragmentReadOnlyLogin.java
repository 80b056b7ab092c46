/*
 * Shows an email and password form and, when the button is tapped, sends both fields to the server
 * through mAppRequests.readOnlyLogin. A loading dialog covers the request and is hidden on both
 * the success path and the error path. A usable reply is stored in AccountData before the hosting
 * activity is relaunched with its own intent, so the new instance reads the stored user when it
 * chooses what to show.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;

import javax.inject.Inject;

/**
 * Login of the read-only (proofing) app: the user's email and password are checked by the server
 * (AppRequests.readOnlyLogin). Once logged in the home starts again and shows the library.
 */
public class FragmentReadOnlyLogin extends FragmentPmBase {

    /**
     * Filled by onInject through the activity component; the success path of login() writes the
     * returned user here.
     */
    @Inject AccountData mAccountData;

    private EditText mEmail;
    private EditText mPassword;

    public static FragmentReadOnlyLogin newInstance() {
        return new FragmentReadOnlyLogin();
    }

    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_read_only_login, container, false);
        mEmail = (EditText) view.findViewById(R.id.readonly_login_email);
        mPassword = (EditText) view.findViewById(R.id.readonly_login_password);
        view.findViewById(R.id.readonly_login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        return view;
    }

    /**
     * Sends the text exactly as typed, with no trimming and no empty check, so empty fields still
     * go to the server.
     */
    private void login() {
        // Stops before the loading dialog is shown, so a missing connection never leaves that
        // dialog open.
        if (hasNoInternet()) return;

        showLoadingDialog(R.string.login_signing_in);
        mAppRequests.readOnlyLogin(mEmail.getText().toString(), mPassword.getText().toString(),
                new Response.Listener<GetLogin>() {
                    @Override
                    public void onResponse(GetLogin getLogin) {
                        hideLoadingDialog();
                        // A null reply, success false and a null value all count as a failed
                        // login, so setUserDetails is only ever given a reply that carries a
                        // value.
                        if (getLogin == null || !getLogin.success || getLogin.value == null) {
                            showDialog(R.string.error, R.string.error_login_generic);
                        } else {
                            mAccountData.setUserDetails(getLogin);
                            restartHome();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideLoadingDialog();
                        showDialog(R.string.error, R.string.dialog_error_no_server);
                    }
                });
    }

    /**
     * The home decides again, now with a user, between the library and the proofing title's issues
     */
    private void restartHome() {
        // The same intent relaunches this activity, so the new instance repeats its start-up
        // choice with the stored user, and finish() removes the old one.
        Intent intent = getActivity().getIntent();
        getActivity().finish();
        startActivity(intent);
    }
}
