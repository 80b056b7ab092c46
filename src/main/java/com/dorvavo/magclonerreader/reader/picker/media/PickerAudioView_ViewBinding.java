/*
 * Connects a PickerAudioView to the child views of a layout. The constructor looks up each
 * required view by resource id and stores the ones the view keeps as fields. It also attaches
 * listeners that call the view's onClickPlay, onClickPrevious, onClickNext and onClickClose
 * handlers. The clickable children are also held by this binding so that unbind can detach their
 * listeners. unbind clears the target's fields and listeners and works only once; a second call
 * throws.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.azure.R;

public class PickerAudioView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PickerAudioView target;

  /**
   * The four view fields hold the clickable children so that unbind can remove their listeners
   * later.
   */
  private View view2131886689;

  private View view2131886688;

  private View view2131886690;

  /**
   * Close button: the target has no field for it, so this is its only reference in the binding.
   */
  private View view2131886684;

  @UiThread
  public PickerAudioView_ViewBinding(PickerAudioView target) {
    // Uses the target itself as the root to search, for when the view's own hierarchy holds the
    // bound children.
    this(target, target);
  }

  @UiThread
  public PickerAudioView_ViewBinding(final PickerAudioView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source; the description string names the
    // field and method, so the error says what could not be bound.
    view = Utils.findRequiredView(source, R.id.pickerAudioPlay, "field 'mPlayButton' and method 'onClickPlay'");
    target.mPlayButton = Utils.castView(view, R.id.pickerAudioPlay, "field 'mPlayButton'", ImageButton.class);
    view2131886689 = view;
    // doClick forwards to the target's handler without passing on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.pickerAudioRewind, "field 'mRewindButton' and method 'onClickPrevious'");
    target.mRewindButton = Utils.castView(view, R.id.pickerAudioRewind, "field 'mRewindButton'", ImageButton.class);
    view2131886688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.pickerAudioNext, "field 'mNextButton' and method 'onClickNext'");
    target.mNextButton = Utils.castView(view, R.id.pickerAudioNext, "field 'mNextButton'", ImageButton.class);
    view2131886690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    // These three are found and cast by id and type in one step and get no listener, so unbind
    // only nulls them.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pickerAudioList, "field 'mListView'", ListView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.pickerAudioSeekBar, "field 'mSeekBar'", SeekBar.class);
    target.mTextViewTrackName = Utils.findRequiredViewAsType(source, R.id.pickerAudioTrackName, "field 'mTextViewTrackName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pickerAudioClose, "method 'onClickClose'");
    view2131886684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerAudioView target = this.target;
    // A second unbind stops here with an IllegalStateException instead of reaching the view fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mPlayButton = null;
    target.mRewindButton = null;
    target.mNextButton = null;
    target.mListView = null;
    target.mSeekBar = null;
    target.mTextViewTrackName = null;

    // Removing each listener drops the child view's reference to the anonymous listener, which
    // holds the target.
    view2131886689.setOnClickListener(null);
    view2131886689 = null;
    view2131886688.setOnClickListener(null);
    view2131886688 = null;
    view2131886690.setOnClickListener(null);
    view2131886690 = null;
    view2131886684.setOnClickListener(null);
    view2131886684 = null;
  }
}
