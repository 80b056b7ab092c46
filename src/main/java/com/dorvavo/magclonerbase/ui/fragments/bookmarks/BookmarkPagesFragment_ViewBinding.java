/*
 * Connects mGridView of BookmarkPagesFragment to the view found in its inflated layout and clears
 * it on unbind. ButterKnife.bind creates this object, and unbind may be called at most once.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

/**
 * Binds mGridView from the inflated view. It throws if R.id.bookmarkGrid is missing or is not a
 * GridView.
 */
public class BookmarkPagesFragment_ViewBinding implements Unbinder {
  private BookmarkPagesFragment target;

  @UiThread
  public BookmarkPagesFragment_ViewBinding(BookmarkPagesFragment target, View source) {
    // The target is kept so that unbind can clear its field later.
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.bookmarkGrid, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkPagesFragment target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes a second unbind fail the check above.
    this.target = null;

    target.mGridView = null;
  }
}
