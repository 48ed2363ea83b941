package rtsp;

import android.net.Uri;

/** Stand-in for an R8-merged RTSP holder: a response (status, headers, body) or the request sender (cSeq, client). */
public class Holder {
    public int number;
    public Object first;
    public Object second;

    public Holder(int number, Headers headers, String body) {
        this.number = number;
        this.first = headers;
        this.second = body;
    }

    /**
     * Both are empty; ExoPlayer's request sender writes the request to the server.
     */
    public void sendOptions(Uri uri, String sessionId) {
    }

    public void resendLast() {
    }
}
