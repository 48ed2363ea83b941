package com.google.android.gms.internal.ads;

/** Stand-in for Glide's DiskCache.Writer (writes one entry's data). */
public interface Fw {
}
