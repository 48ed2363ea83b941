package com.google.android.gms.internal.play_billing;

/** Stand-in for a Play Billing internal type that is only read into a local. */
public class y_2 {
}
