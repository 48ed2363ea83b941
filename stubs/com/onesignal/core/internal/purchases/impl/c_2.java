package com.onesignal.core.internal.purchases.impl;

/** Stand-in for an R8-merged OneSignal purchase tracking class. */
public class c_2 {
    public static void a(c_2 tracker) {
    }
}
