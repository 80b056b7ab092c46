// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.trackselection.TrackSelector).
package com.google.android.exoplayer2.trackselection;

/**
 * No selectTracks, unlike ExoPlayer's TrackSelector.
 */
public abstract class TrackSelector {
}
