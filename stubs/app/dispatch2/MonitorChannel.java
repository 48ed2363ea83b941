package app.dispatch2;

import android.util.Log;

/** Stand-in for Firebase Analytics' monitor log channels. */
public class MonitorChannel {
    public final MonitorLevel warn = new MonitorLevel(Log.WARN);
}
