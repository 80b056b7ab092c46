/*
 * Connects WebViewSearch to its inflated children. The constructor finds each required view by id,
 * casts it, assigns it to the target's field, and attaches debounced click listeners that call the
 * target's handlers. unbind undoes all of this and may run only once.
 */
package com.dorvavo.epubreader.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;

public class WebViewSearch_ViewBinding implements Unbinder {
  private WebViewSearch target;

  private View viewNext;

  private View viewPrevious;

  private View viewClose;

  @UiThread
  public WebViewSearch_ViewBinding(WebViewSearch target) {
    // The target view itself is used as the root to search for children.
    this(target, target);
  }

  @UiThread
  public WebViewSearch_ViewBinding(final WebViewSearch target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.articleSearchEditText, "field 'mEditText'", EditText.class);
    target.mTextViewResult = Utils.findRequiredViewAsType(source, R.id.articleSearchTextViewResults, "field 'mTextViewResult'", TextView.class);
    // findRequiredView throws if the id is missing. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.articleSearchButtonNext, "field 'mButtonNext' and method 'onButtonNextClick'");
    target.mButtonNext = Utils.castView(view, R.id.articleSearchButtonNext, "field 'mButtonNext'", ImageButton.class);
    viewNext = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so one tap
    // triggers one findNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.articleSearchButtonPrevious, "field 'mButtonPrevious' and method 'onButtonPreviousClick'");
    target.mButtonPrevious = Utils.castView(view, R.id.articleSearchButtonPrevious, "field 'mButtonPrevious'", ImageButton.class);
    viewPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonPreviousClick();
      }
    });
    // The close button only gets a listener and has no field on the target.
    view = Utils.findRequiredView(source, R.id.articleSearchButtonClose, "method 'onButtonCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewSearch target = this.target;
    // The target is cleared right after this check, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mTextViewResult = null;
    target.mButtonNext = null;
    target.mButtonPrevious = null;

    // Removing the listeners drops their anonymous classes, which hold references to the target.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
