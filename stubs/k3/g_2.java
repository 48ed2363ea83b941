package k3;

/** Stand-in for Google Mobile Ads' logger under its obfuscated name: j warns, g logs an error. */
public final class g_2 {
    public static void j(String message, Throwable error) {
        adutil.AdLogger.warn(message, error);
    }

    public static void g(String message, Throwable error) {
        adutil.AdLogger.error(message, error);
    }
}
