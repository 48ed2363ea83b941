/*
 * Writes a settings switch's new checked state as a boolean under the preference key given at
 * construction, through the editor held by the activity's ad manager, so the choice outlasts the
 * screen.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.mivilin.messageseveryone.activities.SettingsActivity;

/**
 * Persists a settings switch's checked state under its preference key.
 */
public final class PrefCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;
    public final String prefKey;

    public PrefCheckListener(SettingsActivity activity, String prefKey) {
        this.activity = activity;
        this.prefKey = prefKey;
    }

    @Override
    public final void onCheckedChanged(CompoundButton recordSwitch, boolean isEnabled) {
        SharedPreferences.Editor prefsEditor = activity.adManager.editor;
        prefsEditor.putBoolean(prefKey, isEnabled);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the check-change callback does not block on I/O.
        prefsEditor.apply();
    }
}
