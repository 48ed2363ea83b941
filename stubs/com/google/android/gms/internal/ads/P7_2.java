package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' client-side flags: run init (a, b) or native loads (c) off the calling thread. */
public class P7_2 {
    public static final j7_2 a = new j7_2(Boolean.FALSE);
    public static final j7_2 b = new j7_2(Boolean.FALSE);
    public static final j7_2 c = new j7_2(Boolean.FALSE);
}
