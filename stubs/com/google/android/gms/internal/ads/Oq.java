package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for Google Mobile Ads' signal deque holder. */
public class Oq {
    public final Deque<Object> a = new ArrayDeque<>();
}
