package firebase;

/** Stand-in for FirebaseApp: the default app instance. */
public class DefaultAppProvider {
    private static final DefaultAppProvider defaultApp = new DefaultAppProvider();

    public static DefaultAppProvider get() {
        // Always returns the instance; FirebaseApp throws when the default app is not initialized.
        return defaultApp;
    }
}
