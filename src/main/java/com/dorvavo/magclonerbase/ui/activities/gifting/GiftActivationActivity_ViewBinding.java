/*
 * Connects the views of the gift activation layout to fields of GiftActivationActivity, wires five
 * listeners to its handler methods, and undoes all of it in unbind. The constructor resolves every
 * id against source, which is the window's decor view unless one is passed in. Each view that
 * receives a listener is also stored in a view2131230943-style field, so unbind can detach the
 * listener after the target's fields have been nulled. Build the binding on the UI thread once the
 * content view is set, and call unbind at most once.
 */
package com.dorvavo.magclonerbase.ui.activities.gifting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class GiftActivationActivity_ViewBinding implements Unbinder {
  private GiftActivationActivity target;

  /**
   * This field and the four like it keep each view that has a listener attached, so unbind can
   * still reach those views after the target fields are cleared.
   */
  private View view2131230943;

  private View view2131230948;

  private View view2131230949;

  private View view2131230945;

  private View view2131230952;

  @UiThread
  public GiftActivationActivity_ViewBinding(GiftActivationActivity target) {
    // The decor view only holds these ids after setContentView has run; otherwise every required
    // lookup fails in the constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftActivationActivity_ViewBinding(final GiftActivationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in the error message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mTextViewGiftTitle = Utils.findRequiredViewAsType(source, R.id.gift_textview_title, "field 'mTextViewGiftTitle'", TextView.class);
    target.mLinAccount = Utils.findRequiredViewAsType(source, R.id.gift_lin_account, "field 'mLinAccount'", LinearLayout.class);
    target.mLinCode = Utils.findRequiredViewAsType(source, R.id.gift_lin_code, "field 'mLinCode'", LinearLayout.class);
    target.mTextInputCode = Utils.findRequiredViewAsType(source, R.id.gift_textinput_code, "field 'mTextInputCode'", TextInputEditText.class);
    target.mTextInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.login_textinputlayout_email, "field 'mTextInputLayoutEmail'", TextInputLayout.class);
    target.mTextInputEmail = Utils.findRequiredViewAsType(source, R.id.login_textinput_email, "field 'mTextInputEmail'", TextInputEditText.class);
    target.mTextInputLayoutPassword1 = Utils.findRequiredViewAsType(source, R.id.login_textinputlayout_password1, "field 'mTextInputLayoutPassword1'", TextInputLayout.class);
    target.mTextInputPassword1 = Utils.findRequiredViewAsType(source, R.id.login_textinput_password1, "field 'mTextInputPassword1'", TextInputEditText.class);
    target.mTextInputLayoutPassword2 = Utils.findRequiredViewAsType(source, R.id.login_textinputlayout_password2, "field 'mTextInputLayoutPassword2'", TextInputLayout.class);
    target.mTextInputPassword2 = Utils.findRequiredViewAsType(source, R.id.login_textinput_password2, "field 'mTextInputPassword2'", TextInputEditText.class);
    // Lookup and cast are separate steps because the same view is needed as a plain View for the
    // listener and as a Button for the field. The description names both bindings so an error says
    // which one failed.
    view = Utils.findRequiredView(source, R.id.login_button_forgotten_password, "field 'mButtonForgottenPassword' and method 'forgottenPassword'");
    target.mButtonForgottenPassword = Utils.castView(view, R.id.login_button_forgotten_password, "field 'mButtonForgottenPassword'", Button.class);
    view2131230943 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so forgottenPassword is not called twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgottenPassword();
      }
    });
    target.mLinPassword = Utils.findRequiredViewAsType(source, R.id.login_lin_account_password, "field 'mLinPassword'", LinearLayout.class);
    target.mTextViewPasswordDescription = Utils.findRequiredViewAsType(source, R.id.login_textview_password_description, "field 'mTextViewPasswordDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_button_nextstep, "field 'mButtonNext' and method 'nextPressed'");
    target.mButtonNext = Utils.castView(view, R.id.login_button_nextstep, "field 'mButtonNext'", Button.class);
    view2131230948 = view;
    // nextPressed is wired the same debounced way, and its view is kept for unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button_print_sub, "field 'mButtonPrintSub' and method 'gotoPrintSub'");
    target.mButtonPrintSub = Utils.castView(view, R.id.login_button_print_sub, "field 'mButtonPrintSub'", Button.class);
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPrintSub();
      }
    });
    // The terms checkbox gets a checked-change listener rather than a click listener. It therefore
    // also fires when the state is set from code, not only when the user taps it.
    view = Utils.findRequiredView(source, R.id.login_checkbox_terms, "field 'mCheckBoxTerms' and method 'onTermsCheckboxChanged'");
    target.mCheckBoxTerms = Utils.castView(view, R.id.login_checkbox_terms, "field 'mCheckBoxTerms'", CheckBox.class);
    view2131230945 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state p1 is passed on; the button argument p0 is dropped.
        target.onTermsCheckboxChanged(p1);
      }
    });
    target.mTextViewPrivacy = Utils.findRequiredViewAsType(source, R.id.login_textview_privacy, "field 'mTextViewPrivacy'", TextView.class);
    target.mCheckBoxOptOut = Utils.findRequiredViewAsType(source, R.id.login_checkbox_optout, "field 'mCheckBoxOptOut'", CheckBox.class);
    // The divider and loading screen are bound as plain View, so they need no type cast.
    target.mDivider = Utils.findRequiredView(source, R.id.login_gdpr_divider, "field 'mDivider'");
    target.mTextViewRadioTitle = Utils.findRequiredViewAsType(source, R.id.login_radio_title, "field 'mTextViewRadioTitle'", TextView.class);
    target.mRadioNew = Utils.findRequiredViewAsType(source, R.id.login_radio_new, "field 'mRadioNew'", RadioButton.class);
    target.mRadioExisting = Utils.findRequiredViewAsType(source, R.id.login_radio_existing, "field 'mRadioExisting'", RadioButton.class);
    target.mLoadingScreen = Utils.findRequiredView(source, R.id.login_loading_screen, "field 'mLoadingScreen'");
    // The activate button has no field on the activity, so this binding only stores it for unbind
    // and attaches the click handler.
    view = Utils.findRequiredView(source, R.id.gift_button_activate, "method 'activatePressed'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activatePressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftActivationActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any work, so a call that fails part way still counts as unbound.
    this.target = null;

    target.mScrollView = null;
    target.mTextViewGiftTitle = null;
    target.mLinAccount = null;
    target.mLinCode = null;
    target.mTextInputCode = null;
    target.mTextInputLayoutEmail = null;
    target.mTextInputEmail = null;
    target.mTextInputLayoutPassword1 = null;
    target.mTextInputPassword1 = null;
    target.mTextInputLayoutPassword2 = null;
    target.mTextInputPassword2 = null;
    target.mButtonForgottenPassword = null;
    target.mLinPassword = null;
    target.mTextViewPasswordDescription = null;
    target.mButtonNext = null;
    target.mButtonPrintSub = null;
    target.mCheckBoxTerms = null;
    target.mTextViewPrivacy = null;
    target.mCheckBoxOptOut = null;
    target.mDivider = null;
    target.mTextViewRadioTitle = null;
    target.mRadioNew = null;
    target.mRadioExisting = null;
    target.mLoadingScreen = null;

    // Listeners are removed from the stored views, not from the target fields, because those
    // fields were already nulled above.
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    ((CompoundButton) view2131230945).setOnCheckedChangeListener(null);
    view2131230945 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
  }
}
