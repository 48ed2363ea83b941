package rtsp;

import collect.BuiltList;
import collect.ListBuilder;

/** Stand-in for ExoPlayer's SDP session description parser (splits the body into lines). */
public final class DescriptionParser {
    public static BuiltList parse(String description) {
        ListBuilder lines = new ListBuilder();
        // ExoPlayer builds a SessionDescription instead, rejecting malformed lines.
        for (String line : description.split("\r?\n")) {
            lines.add(line);
        }
        return lines.build();
    }
}
