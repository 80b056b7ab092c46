/*
 * Drives a PickerVideoView from the picker's settings, using the player held by
 * BasePickerMediaPresenter. init must be called first, because it stores the view and attaches the
 * player. setPicker then sets the start state of the icon, controls and player, picks a downloaded
 * file or the hyperlink as the source, and prepares it. Clicks, the fullscreen toggle and playback
 * callbacks from the base class update the view. isFullscreen tracks the toggle so that back
 * presses can leave fullscreen.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.utils.FileTools;

import javax.inject.Inject;

class PickerVideoViewPresenter extends BasePickerMediaPresenter
        implements SimpleExoPlayer.VideoListener {


    @Inject
    FileTools mFileTools;

    /**
     * Flipped by every onFullscreenTogglePress. It starts false, so the first toggle enters
     * fullscreen.
     */
    private boolean isFullscreen;
    /**
     * Saved by setPicker so that onPlaybackFinished can restore the same start state.
     */
    private boolean isActivity;
    private Picker mPicker;
    private View mView;

    @Inject
    PickerVideoViewPresenter() {
        super();
    }

    void init(View view) {
        mView = view;
        mView.setPlayer(getPlayer());
    }

    void setPicker(Picker picker, Issue issue) {
        setPicker(picker, issue, false);
    }

    void setPicker(Picker mPicker, Issue issue, boolean isActivity) {
        this.mPicker = mPicker;
        this.isActivity = isActivity;

        setupControls(isActivity);

        // && binds tighter than ||, so activity mode always auto-starts. Otherwise the type must
        // auto-start and the settings must not be a fullscreen hot spot; for example, an
        // auto-start type with a fullscreen hot spot outside the activity gives false.
        boolean autoStart = mPicker.getType().isAutoStartVideo() && !mPicker.getSettings().isFullScreenHotSpot() || isActivity;
        getPlayer().setPlayWhenReady(autoStart);

        Uri uri;
        // A downloaded copy is used when FileTools reports one exists; otherwise the picker's
        // hyperlink is parsed as the source.
        if (mFileTools.videoExists(issue, mPicker)) {
            uri = Uri.parse(mFileTools.getVideoPath(issue, mPicker));
        } else {
            uri = Uri.parse(mPicker.getHyperlink());
        }
        prepareMedia(uri);
    }

    public void start() {
        getPlayer().setPlayWhenReady(true);
        mView.setPlayerVisible(true);
    }

    void pause() {
        getPlayer().setPlayWhenReady(false);
    }

    void onFullscreenTogglePress() {
        if (isFullscreen) {
            mView.setFullscreen(false);
            mView.setFullscreenButton(R.drawable.ic_fullscreen);
        } else {
            mView.setFullscreen(true);
            mView.setFullscreenButton(R.drawable.ic_fullscreen_exit);
        }

        isFullscreen = !isFullscreen;
    }

    /*
     *
     * Private methods
     *
     *
     */
    private void setupControls(boolean isActivity) {

        // The icon image is set only when it will be shown: audio types get the audio icon, all
        // others the large video icon.
        if (!isActivity && mPicker.getSettings().isPlayButtonShown()) {
            if (mPicker.getType().isAudio()) {
                mView.setIconResource(R.drawable.audio_icon);
            } else {
                mView.setIconResource(R.drawable.video_icon_large);
            }
        }

        setPlayerViewStartState(isActivity);
    }

    private void setPlayerViewStartState(boolean isActivity) {
        mView.setIconVisible(mPicker.getSettings().isPlayButtonShown() && !isActivity);
        mView.setControlsEnabled(!mPicker.getSettings().hideControls());

        // The player starts visible in activity mode or for auto-start types; otherwise only the
        // icon shows until playback starts.
        mView.setPlayerVisible(isActivity || mPicker.getType().isAutoStartVideo());
    }

    /**
     * Returns whether the click was consumed. For auto-start types it restarts only after playback
     * has ended and returns false otherwise, leaving the touch unconsumed; other types restart on
     * every click and return true.
     */
    public boolean onClick() {
        boolean isHandled = true;
        if (mPicker.getType().isAutoStartVideo()) {
            int state = getPlayer().getPlaybackState();
            isHandled = state == ExoPlayer.STATE_ENDED;

            if (isHandled) {
                restartVideo();
            }

        } else {
            restartVideo();
        }
        return isHandled;
    }

    private void restartVideo() {
        // Seeks to the start before playing so that an ended video plays again from the beginning.
        getPlayer().seekTo(0);
        getPlayer().setPlayWhenReady(true);
        mView.setPlayerVisible(true);
        mView.setIconVisible(false);
    }

    @Override
    Context getContext() {
        return mView.getViewContext();
    }

    @Override
    void onPlaybackStarted() {
        mView.setPlayerVisible(true);
    }

    @Override
    void onPlaybackFinished() {
        // When playback ends the view returns to how setPicker first showed it; for example, the
        // icon is visible again if the play button is shown and this is not activity mode.
        setPlayerViewStartState(isActivity);
    }

    /**
     * Returns true when the back press was used to leave fullscreen, and false when the caller
     * should handle it.
     */
    boolean onBackPressed() {
        if (isFullscreen) {
            onFullscreenTogglePress();
            return true;
        }
        return false;
    }

    // Video Listener Methods

    @Override
    public void onVideoSizeChanged(int width,
                                   int height,
                                   int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    /*
     *
     * Contracts
     *
     *
     */
    interface View {

        void setPlayer(SimpleExoPlayer player);

        void setIconVisible(boolean visible);

        void setIconResource(@DrawableRes int resource);

        void setControlsEnabled(boolean enabled);

        void setPlayerVisible(boolean b);

        Context getViewContext();

        void setFullscreen(boolean fullscreen);

        void setFullscreenButton(@DrawableRes int resId);
    }
}
