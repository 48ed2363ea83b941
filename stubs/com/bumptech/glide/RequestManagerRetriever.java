package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManagerRetriever (hands out a request manager for a context). */
public class RequestManagerRetriever {
    private final b_2 glide;

    public RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    public l_2 b(Context context) {
        return c(context);
    }

    /**
     * Makes a new manager on every call; Glide's retriever reuses one per activity or application.
     */
    public RequestManager c(Context context) {
        return new RequestManager(glide, context);
    }
}
