// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.TrackGroupArray): only passed to listeners.
package com.google.android.exoplayer2.source;

/**
 * Holds no track groups, unlike ExoPlayer's.
 */
public final class TrackGroupArray {
}
