package app.dispatch2;

/** Stand-in for Firebase Analytics' monitor holder, with its log channel. */
public class Monitor {
    public MonitorChannel channel;

    public static void checkInitialized(MonitorChannel channel) {
        if (channel == null) {
            throw new IllegalStateException("Monitor channel not initialized");
        }
    }
}
