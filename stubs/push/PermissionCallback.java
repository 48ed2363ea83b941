package push;

/** Stand-in for the continuation the app passes to OneSignal's permission request. */
public class PermissionCallback {
}
