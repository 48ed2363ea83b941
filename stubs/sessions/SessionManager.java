package sessions;

import android.os.Looper;

import player.TrackFormat;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for ExoPlayer's DefaultDrmSessionManager (reference count, looper, session acquisition). */
public abstract class SessionManager {
    public int refCount;
    public Looper looper;
    public final Set<SessionReference> references = new HashSet<>();

    public abstract Object acquire(Looper looper, Object dispatcher, TrackFormat format, boolean placeholder);
}
