package app.adstats;

import android.util.Log;
import com.google.android.gms.internal.ads.cl;

/** Stand-in for Google Mobile Ads' latency logger. */
public final class LatencyLogger {
    public static void logLatency(cl context, String name, long millis) {
        Log.d("Ads", name + ": " + millis + " ms");
    }
}
