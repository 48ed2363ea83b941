package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Stand-in for Glide's RequestManager (starts loads for one context). */
public class l_2 {
    public final b_2 w;
    public final Context x;

    public l_2(b_2 glide, Context context) {
        w = glide;
        x = context;
    }

    public j m(Uri uri) {
        return new j(w, this, Drawable.class, x).B(uri);
    }
}
