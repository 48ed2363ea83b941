package adsclient;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.Al;
import com.google.android.gms.internal.ads.qa;

/** Stand-in for Google Mobile Ads' remote settings client: keeps the init listener and adapter creator. */
public class SettingsClient {
    public Al initListener;
    public qa adapterCreator;

    public void setInitListener(Al listener) throws RemoteException {
        this.initListener = listener;
    }

    public void setAdapterCreator(qa creator) throws RemoteException {
        this.adapterCreator = creator;
    }
}
