package app.dispatch2;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Firebase Analytics' runtime: its monitor and its scheduler. */
public class AnalyticsRuntime {
    public Monitor monitor;
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public Handler scheduler() {
        return scheduler;
    }
}
