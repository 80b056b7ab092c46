// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.ui.SimpleExoPlayerView): a FrameLayout for
// the player. With no decoder there is no picture: it stays black like the real view's shutter
// before the first frame, and the children of its layout are drawn over it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Ignores the player; ExoPlayer's view renders it and its controls.
     */
    public void setPlayer(SimpleExoPlayer player) {
    }

    public void setUseController(boolean useController) {
    }
}
