package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd; a() destroys it. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract void a();
}
