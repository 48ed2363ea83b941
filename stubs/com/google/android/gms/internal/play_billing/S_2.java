package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's internal immutable list; A is the empty one. */
public class S_2 {
    public static final S_2 A = new S_2();
}
