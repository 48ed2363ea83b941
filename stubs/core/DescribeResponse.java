package core;

import collect.BuiltList;
import rtsp.Headers;

/** Stand-in for ExoPlayer's RTSP DESCRIBE response (headers, status, session description). */
public final class DescribeResponse {
    private final Headers headers;
    private final int status;
    private final BuiltList description;

    public DescribeResponse(Headers headers, int status, BuiltList description) {
        this.headers = headers;
        this.status = status;
        this.description = description;
    }
}
