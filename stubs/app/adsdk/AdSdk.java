package app.adsdk;

/** Stand-in for Google Mobile Ads' SDK singleton, with its error reporter. */
public final class AdSdk {
    public static final AdSdk instance = new AdSdk();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
