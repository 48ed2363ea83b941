package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads flag; with no server config, p() reads its default value. */
public class j7_2 {
    public final Object b;

    public j7_2(Object defaultValue) {
        this.b = defaultValue;
    }

    public Object p() {
        return b;
    }
}
