package errors;

/** Stand-in for ExoPlayer's RTSP playback exception. */
public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }

    public StreamException(Exception cause) {
        super(cause);
    }
}
