package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads flag holder; g reads as false. */
public class L7_2 {
    public static final L7_2 g = new L7_2(Boolean.FALSE);
    private final Object value;

    public L7_2(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
