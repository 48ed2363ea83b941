package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for an R8-merged class: appcompat's ActionBar base, and view binding's findChildViewById. */
public class d_2 {
    public static View g(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Called when the bar is replaced; a plain bar has nothing to release. */
    public void w() {
    }
}
