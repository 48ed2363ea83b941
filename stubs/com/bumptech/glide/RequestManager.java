package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManager under its plain name (same as l_2). */
public class RequestManager extends l_2 {
    public RequestManager(b_2 glide, Context context) {
        super(glide, context);
    }
}
