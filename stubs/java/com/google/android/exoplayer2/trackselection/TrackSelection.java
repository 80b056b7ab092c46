// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.trackselection.TrackSelection).
package com.google.android.exoplayer2.trackselection;

/**
 * No methods, unlike ExoPlayer's interface.
 */
public interface TrackSelection {

    interface Factory {
    }
}
