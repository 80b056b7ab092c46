// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.trackselection.TrackSelectionArray): only passed to listeners.
package com.google.android.exoplayer2.trackselection;

/**
 * Holds no selections, unlike ExoPlayer's.
 */
public final class TrackSelectionArray {
}
