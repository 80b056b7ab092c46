// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.DefaultBandwidthMeter).
package com.google.android.exoplayer2.upstream;

/**
 * Measures nothing, unlike ExoPlayer's meter.
 */
public final class DefaultBandwidthMeter {
}
