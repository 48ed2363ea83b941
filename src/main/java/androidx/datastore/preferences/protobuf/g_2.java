package androidx.datastore.preferences.protobuf;

import android.util.Log;

/** R8-outlined debug log helper. */
public final class g_2 {
    public static void v(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
