/*
 * Connects a PopupAmazonMigration to its views. The constructor finds the blurb text and the login
 * button and stores them in the activity's fields. It then attaches debounced click listeners that
 * call onLoginClick and onContinueClick. unbind undoes all of this and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.dorvavo.magclonerbase.ui.popups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PopupAmazonMigration_ViewBinding implements Unbinder {
  private PopupAmazonMigration target;

  /**
   * view2131886340 holds the login button and view2131886341 the continue button, so unbind can
   * remove their listeners.
   */
  private View view2131886340;

  private View view2131886341;

  @UiThread
  public PopupAmazonMigration_ViewBinding(PopupAmazonMigration target) {
    // The window's decor view is used as the search root, so every view in the content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupAmazonMigration_ViewBinding(final PopupAmazonMigration target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.popup_amazon_migration_text, "field 'mTextView'", TextView.class);
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.popup_amazon_migration_button_login, "field 'mButtonLogin' and method 'onLoginClick'");
    target.mButtonLogin = Utils.castView(view, R.id.popup_amazon_migration_button_login, "field 'mButtonLogin'", Button.class);
    view2131886340 = view;
    // The debouncing listener drops quick repeat taps, so a double tap does not call setResult and
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // The continue button has no field on the activity; it is kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.popup_amazon_migration_button_continue, "method 'onContinueClick'");
    view2131886341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupAmazonMigration target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call trips the check above.
    this.target = null;

    target.mTextView = null;
    target.mButtonLogin = null;

    // Removing the listeners stops them from keeping a reference to the activity through the inner
    // classes.
    view2131886340.setOnClickListener(null);
    view2131886340 = null;
    view2131886341.setOnClickListener(null);
    view2131886341 = null;
  }
}
