package rtsp;

import android.net.Uri;

import collect.BuiltList;
import collect.ListBuilder;
import player.MalformedException;

/** Stand-in for ExoPlayer's RTP-Info header parser (one entry per comma-separated track). */
public final class RtpInfoParser {
    public static BuiltList parse(Uri sessionUri, String header) throws MalformedException {
        ListBuilder entries = new ListBuilder();
        for (String entry : header.split(",")) {
            if (!entry.contains("url=")) {
                throw MalformedException.create("Missing url in RTP-Info: " + entry, null);
            }
            // Keeps the raw entry text; ExoPlayer parses url, seq and rtptime for each entry.
            entries.add(entry.trim());
        }
        return entries.build();
    }
}
