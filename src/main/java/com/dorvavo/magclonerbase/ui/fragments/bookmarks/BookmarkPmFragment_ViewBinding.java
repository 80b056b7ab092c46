/*
 * Looks up the five views of BookmarkPmFragment in an inflated layout and writes them into its
 * fields, and sets those fields back to null on unbind. The constructor runs once per
 * ButterKnife.bind call, and the object it builds is the Unbinder the fragment keeps.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

/**
 * Binds and clears the five views of BookmarkPmFragment.
 */
public class BookmarkPmFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to detect a repeat call.
   */
  private BookmarkPmFragment target;

  @UiThread
  public BookmarkPmFragment_ViewBinding(BookmarkPmFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has the wrong view type.
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_pane_layout, "field 'mSlidingLayout'", SlidingPaneLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pmBookmarksIssueList, "field 'mListView'", ListView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.pm_bookmarks_loading, "field 'mProgress'", ProgressBar.class);
    // mEmptyView is fetched without a type check because the field is a plain View.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mRightPane = Utils.findRequiredViewAsType(source, R.id.right_pane, "field 'mRightPane'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkPmFragment target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding keeps no reference to the fragment.
    this.target = null;

    // After this, any fragment code that touches these views without a null check throws.
    target.mSlidingLayout = null;
    target.mListView = null;
    target.mProgress = null;
    target.mEmptyView = null;
    target.mRightPane = null;
  }
}
