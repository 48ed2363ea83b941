package app.dispatch2;

import android.util.Log;

/** Stand-in for one Firebase Analytics monitor log level. */
public class MonitorLevel {
    private final int priority;

    public MonitorLevel(int priority) {
        this.priority = priority;
    }

    public void log(String first, String second) {
        Log.println(priority, "FA", first + ": " + second);
    }
}
