package errors;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play Core's review error tables: description and doc anchor per error code. */
public class ReviewErrorCodes {
    public static final Map<Integer, String> descriptions = new HashMap<>();
    public static final Map<Integer, String> anchors = new HashMap<>();

    static {
        // Only code -1 is listed; Play Core defines more codes.
        descriptions.put(-1, "The Play Store app is either not installed or not the official version.");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
