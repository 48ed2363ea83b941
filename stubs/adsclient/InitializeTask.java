package adsclient;

import android.content.Context;

/** Stand-in for Google Mobile Ads' background init runnable (kinds 0 and 1: the two executors). */
public class InitializeTask implements Runnable {
    public final AdsSettingsManager manager;
    public final Context context;
    public final int kind;

    public InitializeTask(AdsSettingsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (manager.settingsLock) {
            manager.initializeNow(context);
        }
    }
}
