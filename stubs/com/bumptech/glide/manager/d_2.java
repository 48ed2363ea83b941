package com.bumptech.glide.manager;

import android.view.View;
import android.view.ViewTreeObserver;

/** Stand-in for Glide's first-frame draw listener on a view. */
public class d_2 implements ViewTreeObserver.OnDrawListener {
    public View w;
    public FirstFrameWaiter x;

    @Override
    public void onDraw() {
    }
}
