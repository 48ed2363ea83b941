package rtsp;

import core.ResponseCallbacks;

/** Stand-in for ExoPlayer's RTSP message channel (its closed flag and message handler). */
public class MessageChannel {
    public boolean closed;
    public ResponseCallbacks handler;
}
