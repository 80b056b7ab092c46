// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection implements TrackSelection {

    public static final class Factory implements TrackSelection.Factory {

        /**
         * The meter is ignored, unlike ExoPlayer's factory.
         */
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
