/*
 * Binds MoreFromPublisherActivity's four view fields and its header-button click to views found
 * under a root view, and undoes that in unbind. The one-argument constructor uses the window's
 * decor view as the root, so it must run after setContentView has inflated the layout. Every
 * lookup is required, so a missing id or a wrong view type throws during binding instead of
 * leaving a null field.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class MoreFromPublisherActivity_ViewBinding implements Unbinder {
  private MoreFromPublisherActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener.
   */
  private View view2131886325;

  @UiThread
  public MoreFromPublisherActivity_ViewBinding(MoreFromPublisherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreFromPublisherActivity_ViewBinding(final MoreFromPublisherActivity target,
      View source) {
    this.target = target;

    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.moreFromPubGridView, "field 'mGridView'", GridView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.moreFromPubProgress, "field 'mProgressBar'", ProgressBar.class);
    target.mTextViewError = Utils.findRequiredViewAsType(source, R.id.moreFromPubText, "field 'mTextViewError'", TextView.class);
    target.mPocketmagsHeader = Utils.findRequiredView(source, R.id.more_from_pub_pocketmags_header, "field 'mPocketmagsHeader'");
    view = Utils.findRequiredView(source, R.id.more_from_pub_button_pm, "method 'onHeaderClick'");
    view2131886325 = view;
    // A debouncing listener keeps rapid repeated taps from each reaching onHeaderClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFromPublisherActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mProgressBar = null;
    target.mTextViewError = null;
    target.mPocketmagsHeader = null;

    view2131886325.setOnClickListener(null);
    view2131886325 = null;
  }
}
