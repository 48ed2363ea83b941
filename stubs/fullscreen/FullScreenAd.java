package fullscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' full-screen ad; a load never fills and fails on the main looper. */
public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, a3.e_2 request, final c3.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.a(new a3.i(3, "No fill."));
            }
        });
    }
}
