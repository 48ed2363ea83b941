/*
 * Seek-bar listener for PickerFragment: each progress change stores the value as selectedMinutes
 * and rewrites the label, while releasing the thumb calls reloadItems, so one drag reloads once
 * rather than at every step.
 */
package app.media2;

import android.widget.SeekBar;
import android.widget.TextView;

public final class SelectedMinutesListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView label;
    public final PickerFragment fragment;

    public SelectedMinutesListener(PickerFragment fragment, TextView label) {
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PickerFragment fragment = this.fragment;
        // Stored on every change, including ones where fromUser is false.
        fragment.selectedMinutes = progress;
        label.setText("Selected: " + fragment.selectedMinutes + " minutes");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No action needed
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        fragment.reloadItems();
    }
}
