/*
 * Reads and writes the MyAppPrefs shared preferences; each getInstance call makes a fresh wrapper
 * with its own editor.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: the switches' flags (all on by default except the app lock), the purchase
 * record and whether ads may load.
 */
public final class PrefsManager {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsManager(Context context, int mode) {
        prefs = context.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
        // Writes through editor take effect only after apply or commit, as ActivePurchaseListener
        // does with apply.
        editor = prefs.edit();
    }

    public static PrefsManager getInstance(Context context) {
        return new PrefsManager(context, 1);
    }

    public boolean getFlag(String key) {
        // An absent key reads true, except lock_app, which reads false; so a switch never set
        // shows as on while the app lock shows as off.
        return prefs.getBoolean(key, !"lock_app".equals(key));
    }

    public boolean isPurchased() {
        return prefs.getBoolean("ispurchased", false);
    }

    public boolean canLoadAd() {
        // A missing canLoadAd reads false, like ispurchased, so ads stay off until canLoadAd is
        // stored as true.
        return prefs.getBoolean("canLoadAd", false);
    }
}
