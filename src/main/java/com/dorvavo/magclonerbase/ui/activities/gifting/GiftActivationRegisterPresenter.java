/*
 * Adds a gift-voucher step on top of the login/register flow inherited from
 * LoginRegisterPresenter. start shows only the account section with the step-1 title and then
 * hands over to the parent flow. The overridden login and register hooks swap in step-2 titles.
 * When the parent reports completion, the account section is replaced by the code section before
 * the view is told. activateCode checks connectivity, sends the code with the standalone magazine
 * and shows a success or error dialog. init must run before start or any other call, because
 * mGiftView is null until then.
 */
package com.dorvavo.magclonerbase.ui.activities.gifting;

import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

import javax.inject.Inject;

public class GiftActivationRegisterPresenter extends LoginRegisterPresenter {

    /**
     * Does nothing itself; the inherited collaborators such as mAppRequests, mDeviceInfo and
     * mAppInfo are filled in afterwards by GiftActivationRegisterPresenter_MembersInjector.
     */
    @Inject
    GiftActivationRegisterPresenter()  {

    }

    /**
     * The same object that init passes to super.init, held under the narrower gift type so the
     * extra setters below can be reached.
     */
    private GiftActivationRegisterPresenter.View mGiftView;


    /**
     * Extends the login view with section visibility toggles, a step title setter and a success
     * dialog.
     */
    public interface View extends LoginRegisterPresenter.View {
        void setGiftTitleText(int resId);
        void showSuccessDialog();
        void setCodeLayoutVisibility(boolean visible);
        void setAccountLayoutVisibility(boolean visible);
        void setPasswordLayoutVisibility(boolean visible);
    }

    /**
     * Defaults exitAppOnBack to true.
     */
    public void init(@NonNull GiftActivationRegisterPresenter.View view, boolean showAppBar){
        init(view, showAppBar, true);
    }

    public void init(@NonNull GiftActivationRegisterPresenter.View view, boolean showAppBar, boolean exitAppOnBack){
        super.init(view, showAppBar, exitAppOnBack);
        this.mGiftView = view;
    }


    /**
     * Sets the account-only layout and the step-1 title before the parent's start runs; mGiftView
     * must already be set by init.
     */
    @Override
    public void start() {
        //update view to show just email fields
        mGiftView.setCodeLayoutVisibility(false);
        mGiftView.setPasswordLayoutVisibility(false);
        mGiftView.setAccountLayoutVisibility(true);

        mGiftView.setGiftTitleText(R.string.gift_step1);

        super.start();
    }


    /**
     * resumed picks the title: true shows gift_step3, false shows gift_enter_voucher_code. In both
     * cases the account section is hidden and the code section shown.
     */
    private void showActivateControls(boolean resumed){
        mGiftView.setAccountLayoutVisibility(false);
        mGiftView.setCodeLayoutVisibility(true);
        if (resumed)
            mGiftView.setGiftTitleText(R.string.gift_step3);
        else
            mGiftView.setGiftTitleText(R.string.gift_enter_voucher_code);


    }

    @Override
    protected void registerLoginComplete(boolean resumed) {
        // Switches to the code section before notifying the view, so the voucher controls are in
        // place when onRegisterLoginComplete runs.
        showActivateControls(resumed);
        mView.onRegisterLoginComplete();
    }

    @Override
    protected void showLoginControls() {
        super.showLoginControls();
        // Set after the parent call, so this step-2 title replaces any title the parent set.
        mGiftView.setGiftTitleText(R.string.gift_step2);
    }

    @Override
    protected void showRegisterControls() {
        super.showRegisterControls();
        // Set after the parent call, so the new-account step-2 title is the one left showing.
        mGiftView.setGiftTitleText(R.string.gift_step2_new);
    }

    void activateCode(String code){
        // When offline, only a dialog is shown: no loading screen appears and no request is sent.
        if (!mDeviceInfo.isOnline()){
            mGiftView.showDialog(R.string.dialog_error, R.string.dialog_no_internet);
            return;
        }

        mGiftView.showLoadingScreen();

        // Both callbacks hide the loading screen shown above, so it clears on every answer and on
        // every transport error.
        mAppRequests.useGiftCode(code, mAppInfo.getStandaloneMagazine(), new Response.Listener<BaseJsonResponse>() {
            @Override
            public void onResponse(BaseJsonResponse response) {
                mGiftView.hideLoadingScreen();
                // Three outcomes: a null body shows the no-server dialog, success shows the
                // success dialog, and anything else shows the server's own message text.
                if (response == null) {
                    mGiftView.showDialog(R.string.error, R.string.dialog_error_no_server);
                } else if (response.success) {
                    mGiftView.showSuccessDialog();
                } else {
                    mGiftView.showDialog(R.string.error, response.message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                mGiftView.hideLoadingScreen();
            }
        });
    }

    /**
     * A keyboard action without a key event, or the key-up of Enter, triggers activation; the
     * Enter key-down is consumed without sending, so a single press does not send the code
     * twice; actionId is not read.
     */
    boolean onCodeNextPressed(int actionId, KeyEvent keyEvent, String code) {
        if (keyEvent == null) {
            activateCode(code);
            return true;
        }
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP)
                activateCode(code);
            return true;
        }
        return false;
    }
}
