package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' cached app settings: JSON text and update time. */
public class od {
    public final String e;
    public final long f;

    public od(String e, long f) {
        this.e = e;
        this.f = f;
    }
}
