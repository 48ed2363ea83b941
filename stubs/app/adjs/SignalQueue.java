package app.adjs;

import com.google.android.gms.internal.ads.Oq;

/** Stand-in for Google Mobile Ads' signal queue. */
public class SignalQueue {
    public final Oq signals = new Oq();
}
