/*
 * Keeps a native ad with its holder and makes the holder's view visible when an ad is bound.
 */
package ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import y0.a0_2;

/** A list row (or the exit sheet's view) that shows a loaded native ad. */
public final class NativeAdViewHolder extends a0_2 {
    public NativeAd ad;

    public NativeAdViewHolder(View view) {
        super(view);
    }

    public void bind(NativeAd ad) {
        this.ad = ad;
        // Binding replaces any ad held before and makes a VISIBLE, undoing any earlier hiding.
        a.setVisibility(View.VISIBLE);
    }
}
