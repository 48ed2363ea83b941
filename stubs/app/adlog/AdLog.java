package app.adlog;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logger. */
public final class AdLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
