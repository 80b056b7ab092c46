/*
 * Binds EpubMainActivity's view fields to views looked up by id under a root view, after the base
 * class has bound its own fields, and clears them again on unbind. Each lookup goes through Butter
 * Knife's findRequiredViewAsType, which fails with an exception naming the field if the id is
 * absent or the view has the wrong type.
 */
package com.dorvavo.epubreader.ui.activities;

import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.internal.Utils;

import com.dorvavo.azure.R;

public class EpubMainActivity_ViewBinding extends BaseEpubActivity_ViewBinding {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private EpubMainActivity target;

  @UiThread
  public EpubMainActivity_ViewBinding(EpubMainActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpubMainActivity_ViewBinding(EpubMainActivity target, View source) {
    // The base binding runs first, so its fields are bound before this class binds its own.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.epub_sections_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.epub_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.epub_collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mImageViewHeader = Utils.findRequiredViewAsType(source, R.id.epub_imageview_header, "field 'mImageViewHeader'", ImageView.class);
    target.mRelativeLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.epub_sections_loading, "field 'mRelativeLayoutLoadingView'", RelativeLayout.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.epub_sections_progressview, "field 'mCircleProgressView'", CircleProgressView.class);
    target.mTextViewLoading = Utils.findRequiredViewAsType(source, R.id.epub_sections_loading_text, "field 'mTextViewLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    EpubMainActivity target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mCollapsingToolbarLayout = null;
    target.mImageViewHeader = null;
    target.mRelativeLayoutLoadingView = null;
    target.mCircleProgressView = null;
    target.mTextViewLoading = null;

    // Base fields are cleared last, the reverse of the order used when binding.
    super.unbind();
  }
}
