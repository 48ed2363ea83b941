package app.ads.factory;

/** Stand-in for the object NativeAdLoaderFactory's lazy factory builds. */
public final class NativeAdLoader {
}
