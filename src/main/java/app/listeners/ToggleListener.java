/*
 * Handles a checked-state change in one of two ways picked by mode. Mode 0 saves the new state
 * under DontShowAutoStart in the SharedPreferences passed as target. Any other mode forwards the
 * event to the listener held in the Chip's E field.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.mivilin.messageseveryone.activities.MainActivity;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public ToggleListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:{
                int defaultValue = MainActivity.DEFAULT_VALUE;
                SharedPreferences.Editor edit = ((SharedPreferences) target).edit();
                edit.putBoolean("DontShowAutoStart", isChecked);
                // apply commits the change in memory right away and writes it to disk in the
                // background, so this handler does not wait on storage.
                edit.apply();
                return;
            }
            default:{
                Chip chip = (Chip) target;
                CompoundButton.OnCheckedChangeListener listener = chip.E;
                // If the chip holds no listener, the change goes nowhere.
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            }
        }
    }
}
