package rtsp;

import builders.HeaderBuilder;
import collect.FixedList;
import collect.HeaderMultimap;

import java.util.Locale;

/** Stand-in for ExoPlayer's RTSP headers (name to values, names compared case-insensitively). */
public final class Headers {
    public final HeaderMultimap values;

    public Headers(HeaderBuilder builder) {
        this.values = builder.headers;
    }

    public static String normalize(String name) {
        return name.trim().toLowerCase(Locale.ROOT);
    }

    public String get(String name) {
        FixedList list = values.get(normalize(name));
        // Returns the first value; ExoPlayer's RtspHeaders.get returns the last.
        return list.isEmpty() ? null : (String) list.get(0);
    }

    public HeaderMultimap asMultimap() {
        return values;
    }
}
