package app.ipc;

import android.util.Log;
import com.google.android.gms.internal.measurement.L1_2;

/** Stand-in for Play services' MessengerIpcClient connection. */
public class MessengerConnection {
    public L1_2 messenger;
    public int state;
    public MessengerService service;

    public void fail(int code, String message) {
        // This only logs, while the Play services connection also unbinds and fails its pending
        // requests.
        Log.d("MessengerIpcClient", "Disconnected: " + message);
    }
}
