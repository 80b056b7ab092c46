// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.ExoPlaybackException): the error a player reports.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
