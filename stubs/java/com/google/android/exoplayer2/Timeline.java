// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.Timeline): only passed to listeners.
package com.google.android.exoplayer2;

/**
 * An empty final class here, whereas ExoPlayer's Timeline is abstract and describes windows and
 * periods.
 */
public final class Timeline {
}
