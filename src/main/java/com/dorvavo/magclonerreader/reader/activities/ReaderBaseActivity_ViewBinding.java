/*
 * Binds ReaderBaseActivity's view fields to views found by id in its layout, and attaches a click
 * handler to the thumbnails background. Binding happens in the constructor, and unbind() reverses
 * it by clearing every field and the listener, so one binding can be undone only once.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.reader.views.CustomViewPager;
import com.dorvavo.magclonerreader.reader.views.ReversibleSeekBar;
import com.viewpagerindicator.UnderlinePageIndicator;

public class ReaderBaseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() so the binding can clear the activity's fields; set to null afterwards to
   * mark the binding as used.
   */
  private ReaderBaseActivity target;

  /**
   * Keeps the view that received the click listener, so unbind can detach it even after the
   * activity's field has been cleared.
   */
  private View viewSource;

  @UiThread
  public ReaderBaseActivity_ViewBinding(ReaderBaseActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReaderBaseActivity_ViewBinding(final ReaderBaseActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view is of the wrong type. The field name
    // passed in appears in that error message.
    target.mDownloadingProgressBar = Utils.findRequiredViewAsType(source, R.id.readerProgressBar, "field 'mDownloadingProgressBar'", ProgressBar.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.readerRootLayout, "field 'mRoot'", FrameLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", CustomViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.readerUnderlinePageIndicator, "field 'mPageIndicator'", UnderlinePageIndicator.class);
    target.mThumbnailsBackground = Utils.findRequiredView(source, R.id.readerThumbnailsBackground, "field 'mThumbnailsBackground'");
    target.mRecyclerViewThumbnails = Utils.findRequiredViewAsType(source, R.id.reader_recyclerview_thumbnails, "field 'mRecyclerViewThumbnails'", RecyclerView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.readerSeekBar, "field 'mSeekBar'", ReversibleSeekBar.class);
    // The only optional binding, so contentsLayout may be null when the layout has no view with
    // that id.
    target.contentsLayout = Utils.findOptionalViewAsType(source, R.id.readerContentsLayout, "field 'contentsLayout'", LinearLayout.class);
    // The click listener goes on the thumbnails background view. A click on it calls
    // onClickThumbnailBackground, debounced against rapid repeats.
    view = target.mThumbnailsBackground;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickThumbnailBackground();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReaderBaseActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    target.mDownloadingProgressBar = null;
    target.mRoot = null;
    target.mPager = null;
    target.mPageIndicator = null;
    target.mThumbnailsBackground = null;
    target.mRecyclerViewThumbnails = null;
    target.mSeekBar = null;
    target.contentsLayout = null;

    // Removes the listener so the thumbnails background no longer references the activity after unbinding.
    viewSource.setOnClickListener(null);
    // Dropping the reference lets the view be collected along with the layout.
    viewSource = null;
  }
}
