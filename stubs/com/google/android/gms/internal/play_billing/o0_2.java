package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

/** Stand-in for Play Billing's internal helper: reads a response out of an intent, and logs. */
public final class o0_2 {
    public static d1.c_2 c(Intent intent, String tag) {
        d1.c_2 result = new d1.c_2();
        result.a = intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6);
        return result;
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
