/*
 * Writes one debug log line under tag: the prefix followed directly by value.
 */
package androidx.datastore.preferences.protobuf;

import android.util.Log;

/** Debug log helper. */
public final class DebugLog {
    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
