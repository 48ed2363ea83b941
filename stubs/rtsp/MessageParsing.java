package rtsp;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** Stand-in for ExoPlayer's RTSP message parsing helpers. */
public final class MessageParsing {
    public static final Pattern REQUEST_PATTERN = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern STATUS_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String LINE_BREAK = "\r\n";
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
            "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static String methodName(int method) {
        return METHODS[method];
    }

    public static int parseMethod(String name) {
        int method = Arrays.asList(METHODS).indexOf(name);
        if (method < 1) {
            throw new IllegalArgumentException(name);
        }
        return method;
    }

    public static Uri withoutUserInfo(Uri uri) {
        String authority = uri.getEncodedAuthority();
        if (uri.getUserInfo() == null || authority == null) {
            return uri;
        }
        return uri.buildUpon().encodedAuthority(authority.substring(authority.indexOf('@') + 1)).build();
    }

    public static String userInfoOf(Uri uri) {
        return uri.getUserInfo();
    }

    public static AuthInfo parseAuthHeader(String header) {
        // Reads the scheme only; ExoPlayer also parses realm, nonce and opaque, and throws on
        // malformed headers.
        return new AuthInfo(header.startsWith("Digest") ? 2 : 1);
    }

    public static List<Integer> parsePublicHeader(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null) {
            for (String name : header.split(",")) {
                methods.add(parseMethod(name.trim()));
            }
        }
        return methods;
    }

    public static ParsedMessage parseSessionHeader(String header) {
        // ExoPlayer also parses the timeout and rejects malformed ids.
        return new ParsedMessage(header.split(";")[0].trim());
    }
}
