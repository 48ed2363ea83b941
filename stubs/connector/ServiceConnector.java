package connector;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play Core's service connection manager: its handler runs queued requests. */
public class ServiceConnector {
    private Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
