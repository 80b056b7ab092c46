// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.ui.SimpleExoPlayerView): a FrameLayout that holds
// the player it shows. With no decoder there is no picture: it stays black like the real view's
// shutter before the first frame, and the children of its layout are drawn over it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {

    private SimpleExoPlayer mPlayer;
    private boolean mUseController = true;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayer(SimpleExoPlayer player) {
        mPlayer = player;
    }

    public void setUseController(boolean useController) {
        mUseController = useController;
    }
}
