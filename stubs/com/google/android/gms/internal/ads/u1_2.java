package com.google.android.gms.internal.ads;

import mediautil.ParsableBuffer;

/** Stand-in for ExoPlayer's TrackFragment (one fragment's runs and sample encryption data). */
public final class u1_2 {
    public int c;
    public int[] f = new int[0];
    public boolean j;
    public boolean[] k = new boolean[0];
    public boolean l;
    public long m;
    public boolean n;
    public Object o;
    public Object p;
    public Object q = new ParsableBuffer();

    public u1_2(int kind) {
    }
}
