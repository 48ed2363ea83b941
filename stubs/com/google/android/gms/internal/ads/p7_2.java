package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' flag registry: background init, native load and click-signal flags (all off). */
public class p7_2 {
    public static final j7_2 za = new j7_2(Boolean.FALSE);
    public static final j7_2 Aa = new j7_2(Boolean.FALSE);
    public static final j7_2 tb = new j7_2(Boolean.FALSE);

    /** Loads the flags for a context; with no server config, the defaults stand. */
    public static void a(Context context) {
    }
}
