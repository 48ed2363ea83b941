package rtsp;

/** Stand-in for ExoPlayer's sent RTSP request awaiting a response. */
public class PendingRequest {
    public int method;
    public Headers headers;
}
