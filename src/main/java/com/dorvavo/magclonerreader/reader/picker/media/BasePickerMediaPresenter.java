/*
 * Wraps a lazily created ExoPlayer for a media presenter. Subclasses supply the Context and react
 * to start and finish callbacks, while this class owns the player, prepares media from a Uri and
 * tracks audio focus. getPlayer creates the player on first use through mPlayerFactory and
 * registers this object as its event listener, so playback state changes flow into
 * onPlayerStateChanged. That method requests focus when playback becomes ready and wanted, gives
 * it up when playback pauses or ends, and calls onPlaybackStarted or onPlaybackFinished. release
 * tears the player down, and a later getPlayer call builds a fresh one; mAudioManager and mAppInfo
 * must be injected before media is prepared or any state change arrives.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorvavo.magclonerreader.utils.AppInfo;

import javax.inject.Inject;

abstract class BasePickerMediaPresenter implements ExoPlayer.EventListener {

    @Inject AudioManager mAudioManager;
    @Inject AppInfo mAppInfo;
    /**
     * Not final, so another factory can be assigned; it is only read when a player is created.
     */
    PlayerFactory mPlayerFactory = new PlayerFactoryImpl();
    /**
     * Null until getPlayer first runs, and null again after release.
     */
    @Nullable private SimpleExoPlayer mPlayer;
    private AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only a permanent loss is handled: playback is paused and the subclass is told
            // playback finished; transient losses and regained focus change nothing.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                if (mPlayer != null) {
                    mPlayer.setPlayWhenReady(false);
                }
                onPlaybackFinished();
            }
        }
    };

    /**
     * Registering the listener here is what routes state changes into onPlayerStateChanged;
     * without it neither the focus handling nor the subclass callbacks would run.
     */
    private void createPlayer() {
        mPlayer = mPlayerFactory.getPlayer();
        mPlayer.addListener(this);
    }

    /**
     * Used both to build the data source user agent and to construct the player.
     */
    abstract Context getContext();

    abstract void onPlaybackFinished();

    abstract void onPlaybackStarted();

    @Override public void onLoadingChanged(boolean isLoading) { }

    /**
     * Pausing before release stops the audio at once; focus is abandoned even when no player
     * exists, and clearing mPlayer makes the next getPlayer build a new player.
     */
    void release() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
            mPlayer.release();
            mPlayer = null;
        }
        mAudioManager.abandonAudioFocus(afChangeListener);
    }

    /**
     * Each call after release creates a new player and registers this listener on it again.
     */
    SimpleExoPlayer getPlayer() {
        if (mPlayer == null) {
            createPlayer();
        }
        return mPlayer;
    }

    @Override public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity() {

    }

    /**
     * Example: after prepareMedia and setPlayWhenReady(true), the player reaches STATE_READY with
     * playWhenReady true, so focus is requested and onPlaybackStarted runs; a later pause reports
     * READY with false, abandoning focus and calling onPlaybackFinished. BUFFERING and IDLE fall
     * through with no callback.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == ExoPlayer.STATE_ENDED) {
            mAudioManager.abandonAudioFocus(afChangeListener);
            onPlaybackFinished();
        } else if (playbackState == ExoPlayer.STATE_READY) {
            if (playWhenReady) {
                // Requested on every transition into ready-and-playing, for example again after
                // buffering ends.
                mAudioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                onPlaybackStarted();
            } else {
                mAudioManager.abandonAudioFocus(afChangeListener);
                onPlaybackFinished();
            }
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    /**
     * Reports 0 instead of creating a player, unlike getPlayer.
     */
    public long getCurrentPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Builds an extractor-based source for the file or stream at uri, with a user agent made from
     * the app name that mAppInfo supplies.
     */
    void prepareMedia(Uri uri) {
        // Measures bandwidth during playback. Can be null if not required.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Produces DataSource instances through which media data is loaded.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(
                getContext(), mAppInfo.getAppName()), bandwidthMeter);
        // Produces Extractor instances for parsing the media data.
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // This is the MediaSource representing the media to be played.
        MediaSource videoSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null,
                null);
        // Creates the player if needed; playback begins only once the caller also sets
        // playWhenReady.
        getPlayer().prepare(videoSource);
    }

    /**
     * Position is in milliseconds, as ExoPlayer's seekTo expects.
     */
    void setPosition(long position) {
        getPlayer().seekTo(position);
    }

    /**
     * Inner, non-static class so it can call the enclosing presenter's getContext; each player
     * gets its own bandwidth meter and track selector.
     */
    private class PlayerFactoryImpl implements PlayerFactory {
        @Override public SimpleExoPlayer getPlayer() {
            // 1. Create a default TrackSelector
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

            // 2. Create the player
            return ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        }
    }

    /**
     * Abstraction over player construction; createPlayer is its only caller here.
     */
    interface PlayerFactory {
        SimpleExoPlayer getPlayer();
    }
}
