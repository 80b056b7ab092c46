// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.SimpleExoPlayer). No media is decoded and no
// sound or picture made: the player keeps its state as the real one would. prepare goes
// BUFFERING, then READY on the main looper (IDLE with onPlayerError if a local file is missing);
// the position runs on the clock while READY with playWhenReady; ENDED when it reaches the
// duration. The duration is read from the file's metadata (MediaMetadataRetriever); when it
// cannot be known it is 0 and playback never ends by itself.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer {

    public interface VideoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onRenderedFirstFrame();
    }

    private final Context mContext;
    /**
     * Callbacks always run on the main looper here, whereas ExoPlayer calls listeners on the
     * looper of the thread that created the player.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ExoPlayer.EventListener> mListeners = new ArrayList<>();
    private int mState = ExoPlayer.STATE_IDLE;
    private boolean mPlayWhenReady;
    private long mDurationMs;
    /** Position at mClockBaseMs (elapsedRealtime). */
    private long mPositionMs;
    private long mClockBaseMs;

    private final Runnable mEndRunnable = new Runnable() {
        @Override public void run() {
            mPositionMs = mDurationMs;
            mClockBaseMs = SystemClock.elapsedRealtime();
            setState(ExoPlayer.STATE_ENDED);
        }
    };

    SimpleExoPlayer(Context context) {
        mContext = context;
    }

    public void addListener(ExoPlayer.EventListener listener) {
        mListeners.add(listener);
    }

    /** Replaces any current media and starts from 0. */
    public void prepare(MediaSource mediaSource) {
        mHandler.removeCallbacksAndMessages(null);
        mPositionMs = 0;
        mDurationMs = 0;
        mClockBaseMs = SystemClock.elapsedRealtime();
        final Uri uri = mediaSource instanceof ExtractorMediaSource ? ((ExtractorMediaSource) mediaSource).getUri() : null;
        setState(ExoPlayer.STATE_BUFFERING);
        mHandler.post(new Runnable() {
            @Override public void run() {
                File file = getLocalFile(uri);
                if (file != null && !file.isFile()) {
                    mState = ExoPlayer.STATE_IDLE;
                    ExoPlaybackException error = new ExoPlaybackException(new FileNotFoundException(file.getPath()));
                    for (ExoPlayer.EventListener listener : new ArrayList<>(mListeners)) {
                        listener.onPlayerError(error);
                    }
                    return;
                }
                mDurationMs = readDurationMs(uri, file);
                mClockBaseMs = SystemClock.elapsedRealtime();
                setState(ExoPlayer.STATE_READY);
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady == playWhenReady) {
            return;
        }
        mPositionMs = getCurrentPosition();
        mClockBaseMs = SystemClock.elapsedRealtime();
        mPlayWhenReady = playWhenReady;
        scheduleEnd();
        for (ExoPlayer.EventListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayerStateChanged(mPlayWhenReady, mState);
        }
    }

    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    public int getPlaybackState() {
        return mState;
    }

    /** Seeking an ended player back inside the media makes it READY again. */
    public void seekTo(long positionMs) {
        mPositionMs = Math.max(0, mDurationMs > 0 ? Math.min(positionMs, mDurationMs) : positionMs);
        mClockBaseMs = SystemClock.elapsedRealtime();
        for (ExoPlayer.EventListener listener : new ArrayList<>(mListeners)) {
            listener.onPositionDiscontinuity();
        }
        if (mState == ExoPlayer.STATE_ENDED && (mDurationMs == 0 || mPositionMs < mDurationMs)) {
            setState(ExoPlayer.STATE_READY);
        } else {
            scheduleEnd();
        }
    }

    public long getCurrentPosition() {
        long position = mPositionMs;
        if (mState == ExoPlayer.STATE_READY && mPlayWhenReady) {
            position += SystemClock.elapsedRealtime() - mClockBaseMs;
        }
        return mDurationMs > 0 ? Math.min(position, mDurationMs) : position;
    }

    /** The media's length in ms, or 0 while unknown. */
    public long getDuration() {
        return mDurationMs;
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mState = ExoPlayer.STATE_IDLE;
        mListeners.clear();
    }

    private void setState(int state) {
        mState = state;
        scheduleEnd();
        for (ExoPlayer.EventListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayerStateChanged(mPlayWhenReady, mState);
        }
    }

    private void scheduleEnd() {
        mHandler.removeCallbacks(mEndRunnable);
        if (mState == ExoPlayer.STATE_READY && mPlayWhenReady && mDurationMs > 0) {
            mHandler.postDelayed(mEndRunnable, mDurationMs - getCurrentPosition());
        }
    }

    /** The file behind a plain path or file: URI, else null. */
    private static File getLocalFile(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        return null;
    }

    private long readDurationMs(Uri uri, File file) {
        if (uri == null || (file == null && !"content".equals(uri.getScheme()))) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (file != null) {
                retriever.setDataSource(file.getPath());
            } else {
                retriever.setDataSource(mContext, uri);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
