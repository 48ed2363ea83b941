package X4;

import a3.d_2;
import android.os.RemoteException;
import g3.A0_2;
import g3.X0_2;
import k3.g_2;

/** Stand-in for Google Mobile Ads' merged runnable (kind 28: load an ad on a background executor). */
public class a_2 implements Runnable {
    public final d_2 loader;
    public final int kind;
    public final A0_2 request;

    public a_2(d_2 loader, int kind, A0_2 request) {
        this.loader = loader;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.U2(X0_2.a(loader.a, request));
        } catch (RemoteException e) {
            g_2.g("Failed to load ad.", e);
        }
    }
}
