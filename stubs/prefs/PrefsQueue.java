package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** Stand-in for Firebase Messaging's SharedPreferencesQueue (entries saved joined under one key). */
public class PrefsQueue {
    public final ArrayDeque<String> entries = new ArrayDeque<>();
    public SharedPreferences prefs;
    public String key;
    public String separator;
}
