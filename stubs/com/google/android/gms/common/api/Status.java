package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** Stand-in for Play services' Status: a code and message. */
public class Status {
    public final int code;
    public final String message;

    /**
     * The resolution and connection result are dropped, unlike Play services' Status, which keeps
     * them.
     */
    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.code = code;
        this.message = message;
    }
}
