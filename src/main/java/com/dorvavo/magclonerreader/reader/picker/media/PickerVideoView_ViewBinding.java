/*
 * Binds a PickerVideoView's exo player view, icon image and fullscreen button from a source view,
 * and routes clicks on the fullscreen button to the view's onFullscreenClick. The constructor
 * fills the target's fields and keeps the button so that unbind can detach its listener and then
 * null every bound field.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.dorvavo.azure.R;

public class PickerVideoView_ViewBinding implements Unbinder {
  private PickerVideoView target;

  /**
   * Kept because unbind must remove the click listener after the target's own field is cleared.
   */
  private View mFullscreenView;

  @UiThread
  public PickerVideoView_ViewBinding(PickerVideoView target) {
    // With no separate source, the target view's own hierarchy is searched.
    this(target, target);
  }

  @UiThread
  public PickerVideoView_ViewBinding(final PickerVideoView target, View source) {
    this.target = target;

    View view;
    target.mSimpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.view_picker_video_exo_player, "field 'mSimpleExoPlayerView'", SimpleExoPlayerView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.view_picker_video_exo_icon, "field 'mImageView'", ImageView.class);
    // A single lookup supplies both the field and the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.exo_fullscreen, "field 'mImageButtonFullscreen' and method 'onFullscreenClick'");
    target.mImageButtonFullscreen = Utils.castView(view, R.id.exo_fullscreen, "field 'mImageButtonFullscreen'", ImageButton.class);
    mFullscreenView = view;
    // The debouncing listener drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFullscreenClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerVideoView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleExoPlayerView = null;
    target.mImageView = null;
    target.mImageButtonFullscreen = null;

    mFullscreenView.setOnClickListener(null);
    mFullscreenView = null;
  }
}
