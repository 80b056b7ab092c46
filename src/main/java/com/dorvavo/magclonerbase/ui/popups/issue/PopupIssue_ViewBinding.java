/*
 * Binds a PopupIssue's views from a layout root to the activity's fields and wires the buy button
 * to onClickBuyButton; unbind undoes all of it. The one-argument constructor uses the window's
 * decor view as the root, so it must run after the content view is set. The instance keeps the
 * target and the button view. That lets unbind clear the twelve fields, detach the click listener
 * and refuse a second call.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.MagazineTypeIcon;

public class PopupIssue_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats null as the already-unbound marker.
   */
  private PopupIssue target;

  /**
   * The buy button view, kept so unbind can remove its listener after the target's mButton field
   * is already cleared.
   */
  private View view2131886635;

  @UiThread
  public PopupIssue_ViewBinding(PopupIssue target) {
    // Views are looked up under the decor view, which spans the whole window, so every id below
    // must exist in the layout set for this activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupIssue_ViewBinding(final PopupIssue target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has the wrong
    // type, so the layout and these fields must stay in step.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.popup_issue_textview_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.popup_issue_textview_description, "field 'mTextViewDescription'", TextView.class);
    target.mTextViewTitleName = Utils.findRequiredViewAsType(source, R.id.popup_issue_textview_title_name, "field 'mTextViewTitleName'", TextView.class);
    target.mTextViewTitleDescription = Utils.findRequiredViewAsType(source, R.id.popup_issue_textview_title_description, "field 'mTextViewTitleDescription'", TextView.class);
    target.mImageViewCover = Utils.findRequiredViewAsType(source, R.id.popup_issue_imageview_cover, "field 'mImageViewCover'", ImageView.class);
    // The button is fetched once as a plain View so the same reference can take the click listener
    // and be kept for unbind. It is then cast for the field.
    view = Utils.findRequiredView(source, R.id.popup_issue_button_buy_issue, "field 'mButton' and method 'onClickBuyButton'");
    target.mButton = Utils.castView(view, R.id.popup_issue_button_buy_issue, "field 'mButton'", AppCompatButton.class);
    view2131886635 = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // does not call onClickBuyButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyButton();
      }
    });
    target.mTextViewCustom = Utils.findRequiredViewAsType(source, R.id.popup_issue_textview_custom, "field 'mTextViewCustom'", TextView.class);
    target.mRecyclerViewPreview = Utils.findRequiredViewAsType(source, R.id.popup_issue_recyclerview_preview, "field 'mRecyclerViewPreview'", RecyclerView.class);
    target.mViewCustom = Utils.findRequiredView(source, R.id.popup_issue_custom, "field 'mViewCustom'");
    target.mViewEpub = Utils.findRequiredView(source, R.id.popup_issue_epub, "field 'mViewEpub'");
    target.mIconCustom = Utils.findRequiredViewAsType(source, R.id.popup_issue_custom_icon, "field 'mIconCustom'", MagazineTypeIcon.class);
    target.mIconEpub = Utils.findRequiredViewAsType(source, R.id.popup_issue_epub_icon, "field 'mIconEpub'", MagazineTypeIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // clearing a released target again.
    PopupIssue target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewDescription = null;
    target.mTextViewTitleName = null;
    target.mTextViewTitleDescription = null;
    target.mImageViewCover = null;
    target.mButton = null;
    target.mTextViewCustom = null;
    target.mRecyclerViewPreview = null;
    target.mViewCustom = null;
    target.mViewEpub = null;
    target.mIconCustom = null;
    target.mIconEpub = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131886635.setOnClickListener(null);
    view2131886635 = null;
  }
}
