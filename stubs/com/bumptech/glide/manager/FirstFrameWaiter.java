package com.bumptech.glide.manager;

import android.view.View;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Glide's first-frame waiter: whether the first frame is set, and pending views. */
public class FirstFrameWaiter {
    public boolean x;
    public final Set<View> w = new HashSet<>();
}
