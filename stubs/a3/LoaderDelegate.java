package a3;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.l8_2;
import g3.X0_2;

/** Stand-in for Google Mobile Ads' remote native ad loader: keeps listeners and options; every load gets no fill. */
public class LoaderDelegate {
    public NativeAd.OnNativeAdLoadedListener adListener;
    public b_2 failureListener;
    public l8_2 options;

    public void F3(l8_2 options) throws RemoteException {
        this.options = options;
    }

    public void setNativeOptions(l8_2 options) throws RemoteException {
        F3(options);
    }

    /** Loads an ad; the failure listener hears "no fill" on the main looper. */
    public void U2(X0_2 parcel) throws RemoteException {
        // The parcel is ignored and no request goes out, so adListener is never called here.
        final b_2 listener = failureListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.b(new i(3, "No fill."));
            }
        });
    }

    public void loadAd(X0_2 parcel) throws RemoteException {
        U2(parcel);
    }
}
