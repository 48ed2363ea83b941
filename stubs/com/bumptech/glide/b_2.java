package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's Glide singleton (holds the request-manager retriever). */
public class b_2 {
    private static b_2 instance;
    public final RequestManagerRetriever A_3 = new RequestManagerRetriever(this);

    /**
     * The context is ignored here; Glide uses it to build the singleton.
     */
    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
