package W1;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for ExoPlayer's ListenerSet (delivers player state changes on the main looper). */
public final class ListenerSet {
    private final List<v0_2> listeners = new CopyOnWriteArrayList<>();
    /**
     * Fixed to the main looper; ExoPlayer's ListenerSet posts on the looper it is constructed
     * with.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void a(v0_2 listener) {
        listeners.add(listener);
    }

    void send(final int state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (v0_2 listener : listeners) {
                    listener.A(state);
                }
            }
        });
    }

    void clear() {
        listeners.clear();
    }
}
