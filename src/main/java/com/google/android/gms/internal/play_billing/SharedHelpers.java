/*
 * Small static helpers for logging, string joining, float animation and notifications. The
 * notification helpers return the builder they were given, so calls chain: setTitle, then
 * setTextIconIntent, then notify. notify sets the auto-cancel and ongoing flags last and posts
 * under id, so a later notify with the same id replaces the earlier notification.
 */
package com.google.android.gms.internal.play_billing;

import android.animation.FloatEvaluator;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Helpers that the app's code and the bundled smiley faces call. */
public final class SharedHelpers {

    /** Logs the builder's text with s appended. */
    public static void logAppended(StringBuilder sb, String s, String tag) {
        // The builder is changed in place, so the caller's StringBuilder keeps s afterwards.
        sb.append(s);
        Log.d(tag, sb.toString());
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static float evaluate(float to, FloatEvaluator evaluator, float fraction, float from) {
        // to comes first in the arguments but is the end value, and from is the start:
        // evaluate(10, e, 0.5f, 0) gives 0 + 0.5 × (10 − 0) = 5.
        return evaluator.evaluate(fraction, (Number) from, (Number) to);
    }

    public static PendingIntent activityIntent(Context context, Class cls, Context owner, int requestCode, int flags) {
        // The Intent is built from context, but the PendingIntent is made on owner; the two may
        // differ.
        return PendingIntent.getActivity(owner, requestCode, new Intent(context, cls), flags);
    }

    /** Sets the title from a string resource. */
    public static Notification.Builder setTitle(Context context, int titleRes, Notification.Builder builder) {
        return builder.setContentTitle(context.getString(titleRes));
    }

    /** Sets the text, the small icon and the tap intent. */
    public static Notification.Builder setTextIconIntent(Context context, int textRes, Notification.Builder builder, int iconRes, PendingIntent intent) {
        return builder.setContentText(context.getString(textRes)).setSmallIcon(iconRes).setContentIntent(intent);
    }

    public static void notify(Notification.Builder builder, boolean autoCancel, boolean ongoing, NotificationManager manager, int id) {
        builder.setAutoCancel(autoCancel).setOngoing(ongoing);
        manager.notify(id, builder.build());
    }
}
