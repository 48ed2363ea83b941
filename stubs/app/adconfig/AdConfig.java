package app.adconfig;

/** Stand-in for Google Mobile Ads' global config singleton, holding its flags. */
public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final AdFlags flags = new AdFlags();
}
