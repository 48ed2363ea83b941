package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads checked exception (signal append failure). */
public class B4_2 extends Exception {
}
