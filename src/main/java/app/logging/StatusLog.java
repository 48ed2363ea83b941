/*
 * Returns a new builder holding a then b, ready for further appends.
 */
package app.logging;

/** Starts a log line from two parts. */
public final class StatusLog {
    public static StringBuilder builderOf(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
