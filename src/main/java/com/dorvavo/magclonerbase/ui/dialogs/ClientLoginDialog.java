/*
 * Hosts a LoginRegisterPresenter in a dialog fragment and acts as its view. onCreateView injects
 * the fragment and the presenter from the app component, inflates the form and wires every input
 * to a presenter call. onViewCreated then initialises and starts the presenter, so the view fields
 * are bound before the presenter first touches them. BaseView calls are forwarded to the hosting
 * BaseActivity, while the form calls act on the views held here. When the presenter reports
 * completion, the dialog closes and the fragment tagged HOME gets the result.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import javax.inject.Inject;

/**
 * The client login: the login/register form of LoginRegisterActivity in a dialog, shown by
 * LoginTools when the server asks for the client layout (LoginLayoutId 2). It runs the same
 * LoginRegisterPresenter, built here and injected by the app component, without the print
 * subscription check. A finished login is handed to the home fragment as the login screen's
 * result (request REQUEST_CODE_POPUP_SCREEN, result RESULT_LOGIN_COMPLETE).
 */
public class ClientLoginDialog extends DialogFragment implements LoginRegisterPresenter.View {

    /**
     * Arguments key for the toolbar title given to newInstance.
     */
    private static final String KEY_ACTIVATION_TEXT = "activationtext";

    @Inject ServerAppInfo mServerAppInfo;
    @Inject AppInfo mAppInfo;

    /**
     * Built in onCreateView, not obtained from the component, so a new presenter comes with every
     * created view.
     */
    private LoginRegisterPresenter mPresenter;

    /**
     * Bound in onCreateView from the activity_popup_loginregister layout; every view call below
     * relies on them, so none may come before onCreateView.
     */
    private ScrollView mScrollView;
    private TextInputLayout mTextInputLayoutEmail;
    private TextInputEditText mTextInputEmail;
    private TextInputLayout mTextInputLayoutPassword1;
    private TextInputEditText mTextInputPassword1;
    private TextInputLayout mTextInputLayoutPassword2;
    private TextInputEditText mTextInputPassword2;
    private Button mButtonForgottenPassword;
    private LinearLayout mLinPassword;
    private TextView mTextViewPasswordDescription;
    private Button mButtonNext;
    private Button mButtonPrintSub;
    private CheckBox mCheckBoxTerms;
    private TextView mTextViewPrivacy;
    private CheckBox mCheckBoxOptOut;
    private View mDivider;
    private TextView mTextViewRadioTitle;
    private RadioButton mRadioNew;
    private RadioButton mRadioExisting;
    private View mLoadingScreen;

    /**
     * @param activationText the server's text for the print subscription activation, shown as the
     *                       dialog title; null shows the app name
     */
    public static ClientLoginDialog newInstance(@Nullable String activationText) {
        // The title goes into the arguments so it survives the fragment being recreated by the
        // system.
        ClientLoginDialog dialog = new ClientLoginDialog();
        Bundle args = new Bundle();
        args.putString(KEY_ACTIVATION_TEXT, activationText);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection has to happen here, before the toolbar title is set, because mAppInfo is read
        // a few lines below.
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        application.getAppComponent().inject(this);
        // The presenter is not taken from the component, so its members are filled by the app
        // component's inject right after construction.
        mPresenter = new LoginRegisterPresenter();
        application.getAppComponent().inject(mPresenter);

        // attachToRoot is false: the fragment returns the view and the framework places it.
        View view = inflater.inflate(R.layout.activity_popup_loginregister, container, false);

        // Missing arguments or a null title both fall back to the app name; for example,
        // newInstance(null) shows mAppInfo.getAppName().
        String activationText = getArguments() != null ? getArguments().getString(KEY_ACTIVATION_TEXT) : null;
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(activationText != null ? activationText : mAppInfo.getAppName());

        mScrollView = view.findViewById(R.id.login_scrollview);
        mTextInputLayoutEmail = view.findViewById(R.id.login_textinputlayout_email);
        mTextInputEmail = view.findViewById(R.id.login_textinput_email);
        mTextInputLayoutPassword1 = view.findViewById(R.id.login_textinputlayout_password1);
        mTextInputPassword1 = view.findViewById(R.id.login_textinput_password1);
        mTextInputLayoutPassword2 = view.findViewById(R.id.login_textinputlayout_password2);
        mTextInputPassword2 = view.findViewById(R.id.login_textinput_password2);
        mButtonForgottenPassword = view.findViewById(R.id.login_button_forgotten_password);
        mLinPassword = view.findViewById(R.id.login_lin_account_password);
        mTextViewPasswordDescription = view.findViewById(R.id.login_textview_password_description);
        mButtonNext = view.findViewById(R.id.login_button_nextstep);
        mButtonPrintSub = view.findViewById(R.id.login_button_print_sub);
        mCheckBoxTerms = view.findViewById(R.id.login_checkbox_terms);
        mTextViewPrivacy = view.findViewById(R.id.login_textview_privacy);
        mCheckBoxOptOut = view.findViewById(R.id.login_checkbox_optout);
        mDivider = view.findViewById(R.id.login_gdpr_divider);
        mTextViewRadioTitle = view.findViewById(R.id.login_radio_title);
        mRadioNew = view.findViewById(R.id.login_radio_new);
        mRadioExisting = view.findViewById(R.id.login_radio_existing);
        mLoadingScreen = view.findViewById(R.id.login_loading_screen);

        // The editor listeners hand the IME action id to the presenter, and its boolean result
        // tells the field whether the action was consumed.
        mTextInputEmail.setOnEditorActionListener((textView, i, keyEvent) -> mPresenter.onEmailNextPressed(i));
        mTextInputPassword1.setOnEditorActionListener((textView, i, keyEvent) -> mPresenter.onPassword1NextPressed(i));
        mTextInputPassword2.setOnEditorActionListener((textView, i, keyEvent) -> mPresenter.onPassword2NextPressed(i));
        mButtonForgottenPassword.setOnClickListener(v -> mPresenter.clickForgottenPassword());
        mButtonNext.setOnClickListener(v -> mPresenter.clickNext());
        // Every change of the terms box is reported, both checking and unchecking.
        mCheckBoxTerms.setOnCheckedChangeListener((buttonView, checked) -> mPresenter.onPressTermsAndConditions(checked));
        // No new/existing choice here (the presenter's handlers for it are package-private): the
        // email decides, through checkEmailAddress.
        mRadioNew.setVisibility(View.GONE);
        // isExistingLogin still reads mRadioExisting while it is hidden, so its checked state from
        // the layout decides the answer until the presenter shows it.
        mRadioExisting.setVisibility(View.GONE);
        mTextViewRadioTitle.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Home page controls (email first), no print subscription check: this is that login.
        mPresenter.init(this, true, false);
        // start follows init so the presenter has its view and mode before it drives the form; by
        // now every view field is bound.
        mPresenter.start();
    }

    @Override
    public void onRegisterLoginComplete() {
        // Looked up before the dismiss; with no fragment manager or no fragment tagged HOME,
        // nobody gets the result.
        Fragment home = getFragmentManager() != null ? getFragmentManager().findFragmentByTag("HOME") : null;
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state, where dismiss would throw.
        dismissAllowingStateLoss();
        // onActivityResult is called directly with no Intent, so the receiver has to accept null
        // data.
        if (home != null)
            home.onActivityResult(Consts.REQUEST_CODE_POPUP_SCREEN, Consts.RESULT_LOGIN_COMPLETE, null);
    }

    //region BaseView, answered by the hosting activity
    private BaseActivity getBaseActivity() {
        // Forwarding target for the BaseView calls below; the hosting activity has to be a
        // BaseActivity for this cast to hold.
        return (BaseActivity) getActivity();
    }

    @Override
    public Context getActivityContext() {
        // Returns null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void showToast(int messageResId, int duration) {
        getBaseActivity().showToast(messageResId, duration);
    }

    @Override
    public void showErrorToast(int revision) {
        getBaseActivity().showErrorToast(revision);
    }

    @Override
    public void showLoadingDialog() {
        getBaseActivity().showLoadingDialog();
    }

    @Override
    public void showLoadingDialog(int stringId) {
        getBaseActivity().showLoadingDialog(stringId);
    }

    @Override
    public void hideLoadingDialog() {
        getBaseActivity().hideLoadingDialog();
    }

    @Override
    public void showDialog(int titleId, int messageId) {
        getBaseActivity().showDialog(titleId, messageId);
    }

    @Override
    public void showDialog(int titleId, int messageId, DialogInterface.OnClickListener onClickListener) {
        getBaseActivity().showDialog(titleId, messageId, onClickListener);
    }

    @Override
    public void showDialog(int titleId, String message) {
        getBaseActivity().showDialog(titleId, message);
    }

    @Override
    public void showDialog(int titleId, int messageId, int positiveId, int negativeId, DialogInterface.OnClickListener onClickListener) {
        getBaseActivity().showDialog(titleId, messageId, positiveId, negativeId, onClickListener);
    }

    @Override
    public void goToIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void goToIntent(Intent intent, Bundle options) {
        startActivity(intent, options);
    }

    @Override
    public void goToIntentForResult(Intent intent, int requestCode) {
        // Started through the fragment, so the result is routed to the fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void finishActivity() {
        // Finishing the presenter's screen here closes only the dialog; the host activity stays.
        dismiss();
    }

    @Override
    public void gotoUrl(String url) {
        getBaseActivity().gotoUrl(url);
    }
    //endregion

    @Override
    public void showPasswordDescription(int resId) {
        // Shown as soon as a description is set; nothing in this class hides it again.
        mTextViewPasswordDescription.setVisibility(View.VISIBLE);
        mTextViewPasswordDescription.setText(resId);
    }

    @Override
    public void showPrintSubButton() {
        // Only made visible from here; this class never hides it.
        mButtonPrintSub.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNextButtonText(int resId) {
        mButtonNext.setText(resId);
    }

    @Override
    public void setPasswordText(int resId) {

    }

    @Override
    public boolean isExistingLogin() {
        return mRadioExisting.isChecked();
    }

    @Override
    public void showLoadingScreen() {
        // The loading screen is a view inside the form, separate from the activity's loading
        // dialog.
        mLoadingScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingScreen() {
        mLoadingScreen.setVisibility(View.GONE);
    }

    @Override
    public void requestFocusEmail() {
        // Posted to the field's message queue so the request runs after the pending layout pass,
        // with the field focused before the keyboard is asked for.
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
        // The posted request can run after the fragment has left its activity, so a null activity
        // just skips the keyboard.
        if (getActivity() == null)
            return;
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then no keyboard is shown; SHOW_IMPLICIT is only a
        // hint the system may decline.
        if (inputManager != null)
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public String getEmail() {
        // Read at call time, so the presenter sees the current contents.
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
        mTextInputPassword1.setImeOptions(imeOptions);
    }

    @Override
    public void setForgottenPasswordVisibility(boolean visible) {
        // Every visibility setter here uses GONE, not INVISIBLE, so hidden parts take no space in
        // the form.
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
        mTextInputEmail.setEnabled(enabled);
    }

    @Override
    public void setPassword1Visibility(boolean visible) {
        mTextInputLayoutPassword1.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPasswordLayoutVisibility(boolean visible) {
        mLinPassword.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPassword2Visibility(boolean visible) {
        mTextInputLayoutPassword2.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTermsAndConditions(Spanned spantext) {
        mCheckBoxTerms.setText(spantext);
        // LinkMovementMethod makes the links in the spanned text tappable; without it they show
        // but do nothing.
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
        // One switch shows or hides the whole consent block: the terms box, the privacy text, the
        // marketing opt-out and the divider.
        mCheckBoxTerms.setVisibility(visible? View.VISIBLE: View.GONE);
        mTextViewPrivacy.setVisibility(visible? View.VISIBLE: View.GONE);
        mCheckBoxOptOut.setVisibility(visible? View.VISIBLE: View.GONE);
        mDivider.setVisibility(visible? View.VISIBLE: View.GONE);
    }

    @Override
    public void requestFocusTermsCheckbox() {
        // Only scrolls to the checkbox; it does not give it focus.
        scrollToView(mCheckBoxTerms);
    }

    private void scrollToView(View view) {
        // Posted so the scroll happens after layout, when getTop has a value. getTop is relative
        // to the view's parent, so it matches the scroll offset only when the view sits directly
        // in the scroll content; a field nested one layout deeper would give its offset within
        // that layout.
        mScrollView.post(() -> mScrollView.smoothScrollTo(0, view.getTop()));
    }

    @Override
    public void showEmailError(int resId) {
        mTextInputLayoutEmail.setErrorEnabled(true);
        mTextInputLayoutEmail.setError(getString(resId));
        // Each error also scrolls to its field, so the last error shown decides where the form
        // ends up.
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
        // The checkbox has no layout around it, so the error is set on the view itself.
        mCheckBoxTerms.setError(getString(resId));
        scrollToView(mCheckBoxTerms);
    }

    @Override
    public void hideErrors() {
        // Clears all four messages in one call and leaves the scroll position where it is.
        mTextInputLayoutEmail.setError(null);
        mTextInputLayoutPassword1.setError(null);
        mTextInputLayoutPassword2.setError(null);
        mCheckBoxTerms.setError(null);
    }

    @Override
    public void setNextButtonEnabled(Boolean enabled) {
        // The Boolean is unboxed for setEnabled, so the presenter must not pass null.
        mButtonNext.setEnabled(enabled);
    }

    @Override
    public void setOptOutText(Spanned spantext) {
        mCheckBoxOptOut.setText(spantext);
    }

    @Override
    public boolean isPmMarketingChecked() {
        // Returns the raw checked state of the opt-out box; how that maps to consent is left to
        // the presenter.
        return mCheckBoxOptOut.isChecked();
    }
}
