package adsclient;

import android.content.Context;

/** Stand-in for Google Mobile Ads' settings manager: one-time SDK initialisation state. */
public class AdsSettingsManager {
    private static final AdsSettingsManager instance = new AdsSettingsManager();
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingsClient client;

    public static AdsSettingsManager getInstance() {
        return instance;
    }

    public void ensureClient(Context context) {
        synchronized (settingsLock) {
            if (client == null) {
                client = new SettingsClient();
            }
        }
    }

    /** Initialises the SDK; with no ad server there is nothing to fetch. */
    public void initializeNow(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
    }
}
