/*
 * Connects a CardRegisterView to the widgets in its layout. The constructor looks up three child
 * views by id and stores them in the view's fields. It then finds three buttons and sends each
 * click to the matching handler on the view. The button views are kept in this object so that
 * unbind can detach their listeners later. unbind clears the target reference first and throws if
 * it is called again.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class CardRegisterView_ViewBinding implements Unbinder {
  private CardRegisterView target;

  /**
   * Button views are held here, not on the target, so unbind can still reach them to remove their
   * click listeners.
   */
  private View btnRegister;
  private View btnRemind;
  private View dismiss;

  @UiThread
  public CardRegisterView_ViewBinding(final CardRegisterView object) {
    // The view is its own search root, so its own layout must contain every id bound below.
    this(object, object);
  }

  @UiThread
  public CardRegisterView_ViewBinding(final CardRegisterView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.mIssuesRoot = Utils.findRequiredViewAsType(source, R.id.pm_card_register_issues_root, "field 'mIssuesRoot'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pm_card_register_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mSubText = Utils.findRequiredViewAsType(source, R.id.pm_card_register_subtext, "field 'mSubText'", TextView.class);
    btnRegister = Utils.findRequiredView(source, R.id.pm_card_register_btn_register, "method 'onClickRegister'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not call
    // onClickRegister twice.
    btnRegister.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    btnRemind = Utils.findRequiredView(source, R.id.pm_card_register_btn_remind, "method 'onClickRemindMe'");
    btnRemind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemindMe();
      }
    });
    dismiss = Utils.findRequiredView(source, R.id.pm_card_register_dismiss, "method 'onClickDismiss'");
    dismiss.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardRegisterView target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIssuesRoot = null;
    target.mProgressBar = null;
    target.mSubText = null;

    // The anonymous listeners capture the target, so removing them stops the buttons from keeping
    // the view reachable.
    btnRegister.setOnClickListener(null);
    btnRegister = null;
    btnRemind.setOnClickListener(null);
    btnRemind = null;
    dismiss.setOnClickListener(null);
    dismiss = null;
  }
}
