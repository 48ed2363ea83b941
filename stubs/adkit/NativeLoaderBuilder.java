package adkit;

import a3.LoaderDelegate;
import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' AdLoader.Builder under its plain method names. */
public class NativeLoaderBuilder extends a3.c_2 {
    public final LoaderDelegate delegate = b;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    /**
     * Returns void; AdLoader.Builder's forNativeAd and withAdListener return the builder for
     * chaining.
     */
    public void forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        b(listener);
    }

    public void withListener(a3.b_2 listener) {
        c(listener);
    }

    public NativeLoader build() {
        return new NativeLoader(context, b);
    }
}
