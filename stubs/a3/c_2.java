package a3;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' AdLoader.Builder: b sets the native ad listener, c the ad listener, a builds. */
public class c_2 {
    public final Context context;
    public final LoaderDelegate b = new LoaderDelegate();

    public c_2(Context context, String adUnitId) {
        // The ad unit id is ignored; the real builder keeps it.
        this.context = context;
    }

    public void b(NativeAd.OnNativeAdLoadedListener listener) {
        b.adListener = listener;
    }

    public void c(b_2 listener) {
        b.failureListener = listener;
    }

    public d_2 a() {
        return new d_2(context, b);
    }
}
