package perf;

import android.content.SharedPreferences;

/** Stand-in for Firebase Performance's device cache (its lazily opened preferences). */
public class PrefsHolder {
    public SharedPreferences prefs;
}
