package app.concurrent;

import android.os.Looper;

/** Stand-in for Glide's main-thread assertion. */
public final class MainThread {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
