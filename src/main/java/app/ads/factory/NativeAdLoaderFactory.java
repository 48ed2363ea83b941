/*
 * Supplies a new NativeAdLoader on each invoke call through the shared INSTANCE.
 */
package app.ads.factory;

import D8.j;
import C8.a_2;

public final class NativeAdLoaderFactory extends j implements a_2 {
    public static final NativeAdLoaderFactory INSTANCE = new NativeAdLoaderFactory();

    public NativeAdLoaderFactory() {
        super(0);
    }

    @Override
    public final NativeAdLoader invoke() {
        // Nothing is cached, so every call builds a separate loader.
        return new NativeAdLoader();
    }
}
