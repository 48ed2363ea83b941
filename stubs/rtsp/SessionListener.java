package rtsp;

/** Stand-in for ExoPlayer's RTSP session listener (told when a request fails). */
public interface SessionListener {
    void onError(String message, Throwable cause);
}
