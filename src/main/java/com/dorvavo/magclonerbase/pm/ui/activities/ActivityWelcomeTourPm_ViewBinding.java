/*
 * Binds ActivityWelcomeTourPm's views on top of the bindings made by
 * ActivityWelcomeTourBase_ViewBinding. The constructor finds the animated view, the login button
 * and the recycler view under a root view and wires the login click. unbind later clears these
 * references and the listener, and it may run only once.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBase_ViewBinding;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedViewPm;

public class ActivityWelcomeTourPm_ViewBinding extends ActivityWelcomeTourBase_ViewBinding {
  private ActivityWelcomeTourPm target;

  private View view2131886391;

  @UiThread
  public ActivityWelcomeTourPm_ViewBinding(ActivityWelcomeTourPm target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWelcomeTourPm_ViewBinding(final ActivityWelcomeTourPm target, View source) {
    // The base bindings are made first; this class's own lookups follow.
    super(target, source);

    this.target = target;

    View view;
    target.mWelcomeTourAnimatedViewPm = Utils.findRequiredViewAsType(source, R.id.fragment_pm_welcome_animated_view, "field 'mWelcomeTourAnimatedViewPm'", WelcomeTourAnimatedViewPm.class);
    // Required lookups throw if the id is missing, naming the field and method in the message. The
    // button's view is kept in view2131886391 so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.welcome_tour_purchasing_btn_login, "field 'mButtonLogin' and method 'onClickLogin'");
    target.mButtonLogin = Utils.castView(view, R.id.welcome_tour_purchasing_btn_login, "field 'mButtonLogin'", Button.class);
    view2131886391 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not call onClickLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.welcome_tour_pm_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityWelcomeTourPm target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWelcomeTourAnimatedViewPm = null;
    target.mButtonLogin = null;
    target.mRecyclerView = null;

    view2131886391.setOnClickListener(null);
    view2131886391 = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
