package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import W1.x0_2;

/** Stand-in for ExoPlayer's PlayerView (holds the player and the controller flag, draws nothing). */
public class PlayerView extends FrameLayout {
    public x0_2 player;
    public boolean useController = true;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the player; ExoPlayer's PlayerView also attaches its video surface and controls
     * to it.
     */
    public void setPlayer(x0_2 player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
