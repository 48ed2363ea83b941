package push;

/** Stand-in for OneSignal's notifications manager: records the permission request. */
public class PushNotifications {
    public boolean permissionRequested;
    public PermissionCallback callback;

    public void requestPermission(boolean fallbackToSettings, PermissionCallback callback) {
        // Records the call only; OneSignal shows the system permission prompt.
        this.permissionRequested = true;
        this.callback = callback;
    }
}
