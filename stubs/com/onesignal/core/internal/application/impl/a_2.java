package com.onesignal.core.internal.application.impl;

import com.onesignal.common.threading.b_2;

/** Stand-in for an R8-merged OneSignal application service helper. */
public final class a_2 {
    public static void b(b_2 waiter) {
    }
}
