package com.onesignal.common.threading;

/** Stand-in for an R8-merged OneSignal threading class. */
public class b_2 {
}
