package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' native ad implementation; never created, as no ad ever fills. */
public abstract class lb extends NativeAd {
}
