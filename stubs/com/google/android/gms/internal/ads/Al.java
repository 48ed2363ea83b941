package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' merged init listener (kind 1: the settings manager's). */
public class Al {
    public final Object target;
    public final int kind;

    public Al(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
