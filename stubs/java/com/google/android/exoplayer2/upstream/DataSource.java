// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.DataSource).
package com.google.android.exoplayer2.upstream;

/**
 * No open, read or close, unlike ExoPlayer's.
 */
public interface DataSource {

    interface Factory {
    }
}
