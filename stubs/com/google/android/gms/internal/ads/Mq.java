package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal type passed to i1.h_2. */
public class Mq {
}
