/*
 * A LinearLayout panel that plays a list of audio pickers: it inflates its own layout, binds
 * widgets with ButterKnife, and forwards each user action (list taps, seek drags, play, previous,
 * next, close) to an injected PickerAudioViewPresenter. The presenter calls back through its View
 * interface to update the seek bar, track name, play icon and list adapter, and to schedule its
 * progress refresh on this view's message queue. The constructor injects dependencies, then
 * inflates and binds, and only then calls mPresenter.init, so the presenter is handed a view whose
 * widgets already exist. Attach and detach events restart and cancel the progress refresh.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;

import java.util.ArrayList;

import javax.inject.Inject;

public class PickerAudioView extends LinearLayout implements PickerAudioViewPresenter.View {
    @Inject LayoutInflater mLayoutInflater;
    @Inject PickerAudioViewPresenter mPresenter;
    @BindView(R.id.pickerAudioList) ListView mListView;
    @BindView(R.id.pickerAudioTrackName) TextView mTextViewTrackName;
    @BindView(R.id.pickerAudioPlay) ImageButton mPlayButton;
    @BindView(R.id.pickerAudioSeekBar) SeekBar mSeekBar;
    @BindView(R.id.pickerAudioRewind) ImageButton mRewindButton;
    @BindView(R.id.pickerAudioNext) ImageButton mNextButton;
    /**
     * Set from the attach and detach callbacks; isVisible combines it with visibility so the
     * progress loop stops while detached.
     */
    private boolean isAttachedToWindow;

    /**
     * The application context must be a BaseApplication, otherwise the cast throws
     * ClassCastException.
     */
    public PickerAudioView(Context context) {
        super(context);
        ((BaseApplication) context.getApplicationContext()).getAppComponent().plusViewComponent(new ViewModule(context))
                .inject(this);
        initUi();
        mPresenter.init(this);
    }

    private void initUi() {
        // With attachToRoot true the layout's children are added to this view, which ButterKnife
        // then binds; bind has to follow the inflate.
        LayoutInflater.from(getContext()).inflate(R.layout.reader_audio, this, true);
        ButterKnife.bind(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.startTrack(position);
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the presenter's own setProgress calls on each refresh
                // would otherwise feed back into the player as seeks.
                if (fromUser) {
                    // Progress is in milliseconds because the bar's max is set to the track
                    // duration.
                    mPresenter.setPosition(progress);
                }
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @OnClick(R.id.pickerAudioClose) void onClickClose() {
        mPresenter.close();
    }

    @OnClick(R.id.pickerAudioPlay) void onClickPlay() {
        mPresenter.togglePlaying();
    }

    @OnClick(R.id.pickerAudioRewind) void onClickPrevious() {
        mPresenter.previous();
    }

    @OnClick(R.id.pickerAudioNext) void onClickNext() {
        mPresenter.next();
    }

    @Override
    public void setSeekbarDuration(int duration) {
        mSeekBar.setMax(duration);
    }

    @Override
    public void setSeekbarProgress(int progress) {
        mSeekBar.setProgress(progress);
    }

    @Override
    public void setSkipButtonsEnabled(boolean enabled) {

    }

    @Override
    public void setTrackName(String name) {
        mTextViewTrackName.setText(name);
    }

    @Override
    public void show() {
        // Returns early when already visible so the enter animation and the refresh loop are not
        // restarted.
        if (getVisibility() == VISIBLE) { return; }
        setVisibility(VISIBLE);
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_enter));
        // Restarts the refresh loop, which updateProgress ends whenever the view is not visible.
        mPresenter.updateProgress();
    }

    @Override
    public void hide() {
        // Returns early when already gone so the exit animation does not replay.
        if (getVisibility() == GONE) { return; }
        setVisibility(GONE);
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_exit));
    }

    @Override public void scrollToPosition(int position) {
        mListView.smoothScrollToPosition(position);
    }

    @Override public void setPlayButtonImage(@DrawableRes int resId) {
        mPlayButton.setImageResource(resId);
    }

    @Override public void setAdapter(PickerAudioViewPresenter.Adapter adapter) {
        mListView.setAdapter(adapter);
    }

    /**
     * INVISIBLE counts as not gone here, so it leads to hide.
     */
    public void toggleVisible() {
        if (getVisibility() == GONE) {
            show();
        } else {
            hide();
        }
    }

    /**
     * Releases the player and audio focus; a later start request builds a new player.
     */
    public void stop() {
        mPresenter.release();
    }

    public void setPickerArray(ArrayList<Picker> pickerArray, Issue issue) {
        mPresenter.setPickerArray(pickerArray, issue);
    }

    public boolean isPlaying(Picker picker) {
        return mPresenter.isPickerPlaying(picker);
    }

    public void startPlaying(Picker picker) {
        mPresenter.startPlaying(picker);
    }

    @Override public Context getViewContext() {
        return getContext();
    }

    @Override
    public boolean isVisible() {
        // Both must hold: a VISIBLE but detached view reports false, which ends the refresh loop.
        return getVisibility() == VISIBLE && isAttachedToWindow;
    }

    /**
     * View.postDelayed runs the runnable on the UI thread, so the presenter's refreshes touch
     * widgets on the right thread.
     */
    @Override public void postDelayedRunnable(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    @Override public void removeAudioCallback(Runnable runnable) {
        removeCallbacks(runnable);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWindow = true;
        // Restarts progress refresh, which stopped while detached because isVisible was false.
        mPresenter.updateProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWindow = false;
        // Only the pending refresh is cancelled here; the player is released only through stop.
        mPresenter.onDestroy();
    }
}
