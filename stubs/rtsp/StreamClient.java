package rtsp;

import android.net.Uri;
import android.util.SparseArray;

import errors.StreamException;

/** Stand-in for ExoPlayer's RTSP client (state read and written while handling server messages). */
public class StreamClient {
    public int state;
    public SessionListener listener;
    public Uri uri;
    public String userInfo;
    public String sessionId;
    public boolean authRetried;
    public AuthInfo authInfo;
    public Holder sequence;
    public String userAgent;
    public MessageWriter sender;
    private final SparseArray<PendingRequest> pending = new SparseArray<>();

    public static SparseArray<PendingRequest> pendingRequests(StreamClient client) {
        return client.pending;
    }

    /**
     * Always tells the one listener, while ExoPlayer sends the error to its timeline or playback
     * listener depending on the session state.
     */
    public static void dispatchError(StreamClient client, StreamException error) {
        client.listener.onError(error.getMessage(), error);
    }

    public static Holder requestSender(StreamClient client) {
        return client.sequence;
    }

    public static Uri uriOf(StreamClient client) {
        return client.uri;
    }
}
