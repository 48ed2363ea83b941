package builders;

import collect.HeaderMultimap;
import rtsp.Headers;
import rtsp.ParsedMessage;

import java.util.List;

/** Stand-in for ExoPlayer's RTSP headers builder (R8-merged with the SETUP response). */
public final class HeaderBuilder {
    public final HeaderMultimap headers = new HeaderMultimap();

    public HeaderBuilder(int kind) {
    }

    public HeaderBuilder(ParsedMessage session, int kind) {
        add("Session", session.value);
    }

    public HeaderBuilder(String userAgent, int cseq, String sessionId) {
        add("User-Agent", userAgent);
        add("CSeq", String.valueOf(cseq));
        add("Session", sessionId);
    }

    /**
     * Null values are skipped here, while ExoPlayer's add trims the value and so fails on null.
     */
    private void add(String name, String value) {
        if (value != null) {
            headers.put(Headers.normalize(name), value);
        }
    }

    public void addAll(List lines) {
        for (Object line : lines) {
            String text = (String) line;
            int colon = text.indexOf(':');
            if (colon > 0) {
                add(text.substring(0, colon), text.substring(colon + 1).trim());
            }
        }
    }

    public Headers build() {
        return new Headers(this);
    }
}
