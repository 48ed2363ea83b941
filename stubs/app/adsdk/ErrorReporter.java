package app.adsdk;

import android.util.Log;

/** Stand-in for Google Mobile Ads' error reporter. */
public class ErrorReporter {
    public void report(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
