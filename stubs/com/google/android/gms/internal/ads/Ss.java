package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' future helpers (an immediate future of a value). */
public final class Ss {
    public static iw h0(vk value) {
        return new iw(value);
    }
}
