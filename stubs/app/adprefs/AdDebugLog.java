package app.adprefs;

import android.util.Log;

/** Stand-in for Google Mobile Ads' debug logger. */
public final class AdDebugLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
