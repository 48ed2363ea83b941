package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads completed future. */
public class iw {
    private final Object value;

    public iw(Object value) {
        this.value = value;
    }
}
