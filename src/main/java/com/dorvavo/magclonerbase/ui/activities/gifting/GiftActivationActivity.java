/*
 * Acts as the passive view for GiftActivationRegisterPresenter. The activity binds views with
 * ButterKnife and forwards keyboard actions, button presses and the terms checkbox to the
 * presenter. The presenter answers by toggling sections, texts, errors and focus through the View
 * methods, and it shows or hides the account and code sections as the flow moves on. The activity
 * itself only ends the screen, either with a print-subscription result or, after the success
 * dialog, with a completed-login result.
 */
package com.dorvavo.magclonerbase.ui.activities.gifting;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.constants.Consts;

import javax.inject.Inject;

/**
 * Popup screen for redeeming a gift voucher: the account step (email, then password to log in or
 * register) runs through GiftActivationRegisterPresenter, then the voucher code is sent.
 * A redeemed code returns result RESULT_LOGIN_COMPLETE under request code
 * REQUEST_CODE_POPUP_SCREEN, like LoginRegisterActivity.
 */
public class GiftActivationActivity extends PopupBase implements GiftActivationRegisterPresenter.View {

    @Inject
    GiftActivationRegisterPresenter mPresenter;

    @Inject
    AccountManager mAccountManager;


    /**
     * Scrolled by scrollToView so that fields with errors and the terms checkbox come into view.
     */
    @BindView(R.id.login_scrollview)
    ScrollView mScrollView;

    @BindView(R.id.gift_textview_title)
    TextView mTextViewGiftTitle;

    /**
     * Toggled as a block by setAccountLayoutVisibility, as mLinCode is by setCodeLayoutVisibility.
     */
    @BindView(R.id.gift_lin_account)
    LinearLayout mLinAccount;

    @BindView(R.id.gift_lin_code)
    LinearLayout mLinCode;

    @BindView(R.id.gift_textinput_code)
    TextInputEditText mTextInputCode;

    @BindView(R.id.login_textinputlayout_email)
    TextInputLayout mTextInputLayoutEmail;
    @BindView(R.id.login_textinput_email)
    TextInputEditText mTextInputEmail;

    @BindView(R.id.login_textinputlayout_password1)
    TextInputLayout mTextInputLayoutPassword1;
    @BindView(R.id.login_textinput_password1)
    TextInputEditText mTextInputPassword1;

    @BindView(R.id.login_textinputlayout_password2)
    TextInputLayout mTextInputLayoutPassword2;
    @BindView(R.id.login_textinput_password2)
    TextInputEditText mTextInputPassword2;

    @BindView(R.id.login_button_forgotten_password)
    Button mButtonForgottenPassword;

    /**
     * Wrapper toggled by setPasswordLayoutVisibility, apart from the setters that show or hide
     * each password field's layout.
     */
    @BindView(R.id.login_lin_account_password)
    LinearLayout mLinPassword;

    @BindView(R.id.login_textview_password_description)
    TextView mTextViewPasswordDescription;

    @BindView(R.id.login_button_nextstep)
    Button mButtonNext;

    @BindView(R.id.login_button_print_sub)
    Button mButtonPrintSub;

    @BindView(R.id.login_checkbox_terms)
    CheckBox mCheckBoxTerms;

    @BindView(R.id.login_textview_privacy)
    TextView mTextViewPrivacy;

    /**
     * Its checked state is reported by isPmMarketingChecked, its label is set by setOptOutText,
     * and setGDPRCheckboxVisibility shows and hides it with the terms parts.
     */
    @BindView(R.id.login_checkbox_optout)
    CheckBox mCheckBoxOptOut;

    /**
     * Shown and hidden only together with the GDPR checkboxes.
     */
    @BindView(R.id.login_gdpr_divider)
    View mDivider;

    @BindView(R.id.login_radio_title)
    TextView mTextViewRadioTitle;
    @BindView(R.id.login_radio_new)
    RadioButton mRadioNew;

    @BindView(R.id.login_radio_existing)
    RadioButton mRadioExisting;

    /**
     * Overlay view toggled only by showLoadingScreen and hideLoadingScreen.
     */
    @BindView(R.id.login_loading_screen)
    View mLoadingScreen;


    /**
     * A null fragment is ignored; the result comes back to the fragment's onActivityResult under
     * REQUEST_CODE_POPUP_SCREEN.
     */
    public static void show(Fragment fragment){
        if (fragment==null)
            return;
        Intent intent = new Intent(fragment.getActivity(), GiftActivationActivity.class);
        fragment.startActivityForResult(intent, Consts.REQUEST_CODE_POPUP_SCREEN);
    }

    /**
     * Activity variant: the result goes to that activity's onActivityResult.
     */
    public static void show(Activity activity){
        Intent intent = new Intent(activity, GiftActivationActivity.class);
        activity.startActivityForResult(intent, Consts.REQUEST_CODE_POPUP_SCREEN);
    }

    @Override
    public void onInject() {
        ((BaseApplication)getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_gift_activation);
        // The fixed popup size applies only on large screens, matching setupToolbar, which adds
        // the up arrow only on smaller ones.
        if (mDeviceInfo.isLargeScreen())
            setPopupFixedSize();
        setupToolbar();
        // Binding must come after setContentView and before initUi and the presenter, which use
        // the bound fields.
        ButterKnife.bind(this);
        initUi();

        // init gives the presenter this view; it must come before start() so that start can drive
        // the screen.
        mPresenter.init(this, false);
        mPresenter.start();
    }

    @Override
    protected void initUi() {
        super.initUi();

        // Each editor action passes its IME action id to the presenter, whose boolean return tells
        // the field whether the action was handled.
        mTextInputEmail.setOnEditorActionListener((textView, i, keyEvent) -> mPresenter.onEmailNextPressed(i));
        mTextInputPassword1.setOnEditorActionListener((textView, i, keyEvent) -> mPresenter.onPassword1NextPressed(i));
        mTextInputPassword2.setOnEditorActionListener((textView, i, keyEvent) -> mPresenter.onPassword2NextPressed(i));
        // The code field also passes the key event, which is null for IME actions, together with
        // the trimmed code.
        mTextInputCode.setOnEditorActionListener((textView, i, keyEvent) -> mPresenter.onCodeNextPressed(i, keyEvent, getCode()));
    }

    private String getCode() {
        // Example: "  AB12 " becomes "AB12"; a blank field gives an empty string.
        return mTextInputCode.getText().toString().trim();
    }

    //region buttons
    @OnClick(R.id.gift_button_activate)
    void activatePressed(){
        // Both the activate button and the code field's editor action send the code; this path
        // passes no key event or action id.
        mPresenter.activateCode(getCode());
    }

    @OnClick(R.id.login_button_print_sub)
    void gotoPrintSub(){
        // Ends the popup with RESULT_SHOW_PRINT_SUB so that the caller, not this screen, shows the
        // print subscription.
        setResult(Consts.RESULT_SHOW_PRINT_SUB);
        finish();
    }

    @OnClick(R.id.login_button_forgotten_password)
    void forgottenPassword(){
        mPresenter.clickForgottenPassword();
    }

    @OnClick(R.id.login_button_nextstep)
    void nextPressed(){
        mPresenter.clickNext();
    }

    @OnCheckedChanged(R.id.login_checkbox_terms)
    void onTermsCheckboxChanged(boolean checked){
        // The checked state goes straight to the presenter on every change, including unchecking.
        mPresenter.onPressTermsAndConditions(checked);
    }
    //endregion

    //region gift view
    @Override
    public void setGiftTitleText(int resId) {
        mTextViewGiftTitle.setText(resId);
    }

    @Override
    public void showSuccessDialog() {
        // The result and finish run in the dialog's button handler, so the screen stays open until
        // the user acknowledges the success.
        showDialog(R.string.store_free_successful, R.string.store_purchase_success_free, (dialog, which) -> {
            dialog.dismiss();
            setResult(Consts.RESULT_LOGIN_COMPLETE);
            finish();
        });
    }

    @Override
    public void setCodeLayoutVisibility(boolean visible) {
        mLinCode.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAccountLayoutVisibility(boolean visible) {
        mLinAccount.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPasswordLayoutVisibility(boolean visible) {
        mLinPassword.setVisibility(visible? View.VISIBLE : View.GONE);
    }
    //endregion

    /**
     * The account step is done and the code step is showing, so the code field takes the focus.
     */
    @Override
    public void onRegisterLoginComplete() {
        // Posted so the focus request runs after pending layout changes, such as the code section
        // becoming visible, are processed; a view that is gone cannot take focus.
        mTextInputCode.post(() -> {
            mTextInputCode.requestFocus();
            showKeyboard(mTextInputCode);
        });
    }

    @Override
    public void showPasswordDescription(int resId) {
        mTextViewPasswordDescription.setVisibility(View.VISIBLE);
        mTextViewPasswordDescription.setText(resId);
    }

    @Override
    public void showPrintSubButton() {
        mButtonPrintSub.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNextButtonText(int resId) {
        mButtonNext.setText(resId);
    }

    @Override
    public void setPasswordText(int resId) {
        mTextInputLayoutPassword1.setHint(getString(resId));
    }

    @Override
    public boolean isExistingLogin() {
        return mRadioExisting.isChecked();
    }

    @Override
    public void showLoadingScreen() {
        mLoadingScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingScreen() {
        mLoadingScreen.setVisibility(View.GONE);
    }

    @Override
    public void requestFocusEmail() {
        // Same posted focus-and-keyboard pattern as onRegisterLoginComplete.
        mTextInputEmail.post(() -> {
            mTextInputEmail.requestFocus();
            showKeyboard(mTextInputEmail);
        });
    }

    @Override
    public void requestFocusPassword1() {
        mTextInputPassword1.post(() -> {
            mTextInputPassword1.requestFocus();
            showKeyboard(mTextInputPassword1);
        });
    }

    @Override
    public void requestFocusPassword2() {
        mTextInputPassword2.post(() -> {
            mTextInputPassword2.requestFocus();
            showKeyboard(mTextInputPassword2);
        });
    }

    private void showKeyboard(TextInputEditText editText) {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and in that case the keyboard is simply not shown.
        if (inputManager != null)
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public String getEmail() {
        // Returned untrimmed, unlike getCode; any trimming or validation is left to the presenter.
        return mTextInputEmail.getText().toString();
    }

    @Override
    public String getPassword1() {
        return mTextInputPassword1.getText().toString();
    }

    @Override
    public String getPassword2() {
        return mTextInputPassword2.getText().toString();
    }

    @Override
    public void setPassword1ImeOptions(int imeOptions) {
        // Lets the presenter change what the keyboard's action key offers for this field; that
        // choice then arrives as the action id in onPassword1NextPressed.
        mTextInputPassword1.setImeOptions(imeOptions);
    }

    @Override
    public void setForgottenPasswordVisibility(boolean visible) {
        mButtonForgottenPassword.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPassword2ImeOptions(int imeOptions) {
        mTextInputPassword2.setImeOptions(imeOptions);
    }

    @Override
    public void setRadioExistingVisibility(boolean visible) {
        mRadioExisting.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRadioNewVisibility(boolean visible) {
        mRadioNew.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRadioTextVisibility(boolean visible) {
        mTextViewRadioTitle.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmailEnabled(boolean enabled) {
        // Disabling leaves the typed email in place for getEmail to read.
        mTextInputEmail.setEnabled(enabled);
    }

    @Override
    public void setPassword1Visibility(boolean visible) {
        // Toggles the whole TextInputLayout, so the hint and any error disappear with the field.
        mTextInputLayoutPassword1.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPassword2Visibility(boolean visible) {
        mTextInputLayoutPassword2.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTermsAndConditions(Spanned spantext) {
        mCheckBoxTerms.setText(spantext);
        // The movement method makes links in the checkbox label tappable.
        mCheckBoxTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setPrivacyPolicy(Spanned spantext) {
        mTextViewPrivacy.setText(spantext);
        mTextViewPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean isTandCChecked() {
        return mCheckBoxTerms.isChecked();
    }

    @Override
    public void setGDPRCheckboxVisibility(boolean visible) {
        // The terms checkbox, privacy text, opt-out checkbox and divider are shown or hidden
        // together here.
        mCheckBoxTerms.setVisibility(visible? View.VISIBLE: View.GONE);
        mTextViewPrivacy.setVisibility(visible? View.VISIBLE: View.GONE);
        mCheckBoxOptOut.setVisibility(visible? View.VISIBLE: View.GONE);
        mDivider.setVisibility(visible? View.VISIBLE: View.GONE);
    }

    @Override
    public void requestFocusTermsCheckbox() {
        scrollToView(mCheckBoxTerms);
    }

    private void scrollToView(View view) {
        // Posted so the scroll happens after pending layout has placed the view; the target y is
        // view.getTop(), its offset within its own parent.
        mScrollView.post(() -> mScrollView.smoothScrollTo(0, view.getTop()));
    }

    @Override
    public void showEmailError(int resId) {
        // Error mode is enabled before the message is set, then the field is scrolled into view;
        // hideErrors clears the messages but leaves error mode enabled.
        mTextInputLayoutEmail.setErrorEnabled(true);
        mTextInputLayoutEmail.setError(getString(resId));
        scrollToView(mTextInputLayoutEmail);
    }

    @Override
    public void showPassword1Error(int resId) {
        mTextInputLayoutPassword1.setErrorEnabled(true);
        mTextInputLayoutPassword1.setError(getString(resId));
        scrollToView(mTextInputLayoutPassword1);
    }

    @Override
    public void showPassword2Error(int resId) {
        mTextInputLayoutPassword2.setErrorEnabled(true);
        mTextInputLayoutPassword2.setError(getString(resId));
        scrollToView(mTextInputLayoutPassword2);
    }

    @Override
    public void showTermsError(int resId) {
        // CheckBox has no error layout, so TextView's own error icon and popup are used instead.
        mCheckBoxTerms.setError(getString(resId));
        scrollToView(mCheckBoxTerms);
    }

    @Override
    public void hideErrors() {
        // Clears all four error messages at once; passing null removes each message.
        mTextInputLayoutEmail.setError(null);
        mTextInputLayoutPassword1.setError(null);
        mTextInputLayoutPassword2.setError(null);
        mCheckBoxTerms.setError(null);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // Up navigation is added only on smaller screens, where the popup is not given a fixed
        // size.
        if (!mDeviceInfo.isLargeScreen()){
            ActionBar ab = getSupportActionBar();
            if (ab!=null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setDisplayShowHomeEnabled(true);
            }
        }
    }

    @Override
    public void setNextButtonEnabled(Boolean enabled) {
        mButtonNext.setEnabled(enabled);
    }

    @Override
    public void setOptOutText(Spanned spantext) {
        // Unlike the terms and privacy texts, this label gets no movement method.
        mCheckBoxOptOut.setText(spantext);
    }

    @Override
    public boolean isPmMarketingChecked() {
        // Reports the opt-out checkbox as the publisher marketing answer; the presenter decides
        // whether a tick means consent.
        return mCheckBoxOptOut.isChecked();
    }
}
