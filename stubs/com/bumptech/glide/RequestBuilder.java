package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestBuilder under its plain name (same as j). */
public class RequestBuilder extends j {
    public RequestBuilder(b_2 glide, l_2 requestManager, Class<?> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }
}
