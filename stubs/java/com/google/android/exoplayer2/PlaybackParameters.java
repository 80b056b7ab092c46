// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.PlaybackParameters): only passed to listeners.
package com.google.android.exoplayer2;

/**
 * This class has no speed or pitch, which ExoPlayer's PlaybackParameters carries.
 */
public final class PlaybackParameters {
}
