package rtsp;

import errors.StreamException;

/** Stand-in for ExoPlayer's RTSP unsupported-transport error. */
public class TransportException extends StreamException {
    public TransportException(String message) {
        super(message);
    }
}
