package push;

import android.content.Context;

/** Stand-in for the OneSignal SDK: holds the app id it was initialised with; no push service. */
public class PushSdk {
    private final PushDebug debug = new PushDebug();
    private final PushNotifications notifications = new PushNotifications();
    public Context context;
    public String appId;

    public PushDebug getDebug() {
        return debug;
    }

    public PushNotifications getNotifications() {
        return notifications;
    }

    public void initWithContext(Context context, String appId) {
        // Only stores both values; the OneSignal SDK also sets up push.
        this.context = context;
        this.appId = appId;
    }
}
