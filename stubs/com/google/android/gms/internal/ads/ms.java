package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;

/** Stand-in for a Google Mobile Ads internal broadcast receiver; only its type is used. */
public abstract class ms extends BroadcastReceiver {
}
