package rtsp;

/** Stand-in for ExoPlayer's parsed RTSP WWW-Authenticate header (only its scheme is read). */
public final class AuthInfo {
    public final int scheme;

    AuthInfo(int scheme) {
        this.scheme = scheme;
    }
}
