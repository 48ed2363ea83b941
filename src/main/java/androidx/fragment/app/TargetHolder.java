/*
 * Stores an object with a kind; when a native ad loads, the kind decides where it goes, and any
 * kind other than 3 or 9 drops it.
 */
package androidx.fragment.app;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.lb;

import app.dispatch2.ValueHolder;
import app.media2.ChatFragment;
import com.mivilin.messageseveryone.activities.MainActivity;

/**
 * Holds a target for several kinds. As a native-ad listener, kind 3 keeps MainActivity's ad
 * and kind 9 adds ChatFragment's to its list; it also holds a product-details query's products
 * (made from a ValueHolder), and, as kinds 4 and 18, only its target.
 */
public final class TargetHolder implements NativeAd.OnNativeAdLoadedListener {
    public final Object target;
    public final int kind;

    public TargetHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * A holder built from a ValueHolder gets kind 0, so onNativeAdLoaded ignores ads for it.
     */
    public TargetHolder(ValueHolder products) {
        this(products, 0);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Kind 3 casts the ad to lb and overwrites MainActivity's adDisposable, while kind 9
        // appends to ChatFragment's list, so ads accumulate there.
        if (kind == 3) {
            ((MainActivity) target).adDisposable = (lb) ad;
        } else if (kind == 9) {
            ((ChatFragment) target).nativeAds.add(ad);
        }
    }
}
