/*
 * Binds the text-mode floating action button of a ReaderPrintActivity. It stores the button in
 * target.mFab and sends its clicks, through a debouncing listener, to onClickTextMode. unbind
 * reverses this: it clears the field and the listener, then lets the base binding clear its own
 * views.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;

public class ReaderPrintActivity_ViewBinding extends ReaderBaseActivity_ViewBinding {
  private ReaderPrintActivity target;

  private View view2131886371;

  @UiThread
  public ReaderPrintActivity_ViewBinding(ReaderPrintActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReaderPrintActivity_ViewBinding(final ReaderPrintActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under the source, so a layout without
    // the button fails here at bind time.
    view = Utils.findRequiredView(source, R.id.reader_fab_textmode, "field 'mFab' and method 'onClickTextMode'");
    target.mFab = Utils.castView(view, R.id.reader_fab_textmode, "field 'mFab'", FloatingActionButton.class);
    // The bound view is kept so unbind can detach its click listener later.
    view2131886371 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap reaches
    // onClickTextMode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextMode();
      }
    });
  }

  @Override
  public void unbind() {
    ReaderPrintActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFab = null;

    view2131886371.setOnClickListener(null);
    view2131886371 = null;

    // The base binding is cleared after this class's own view and listener.
    super.unbind();
  }
}
