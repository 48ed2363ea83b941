/*
 * Saves the agreement checkbox state to the MyAppPrefChecked preferences on every change and, when
 * the box becomes checked, asks the splash activity to refresh its state. Unchecking only saves
 * false and triggers no refresh.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import com.mivilin.messageseveryone.activities.SplashActivity;

/**
 * Listener for Checkbox
 */
public final class TermsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SplashActivity activity;

    public TermsCheckListener(SplashActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("MyAppPrefChecked", Context.MODE_PRIVATE).edit();
        editor.putBoolean("cbIagreeChecked", isChecked);
        editor.apply();



        // Continue one second after the box is checked
        if (isChecked) {

            // Posting to the main Looper keeps refreshState on the UI thread. Nothing cancels the
            // post, so the refresh still runs if the box is unchecked again within that second.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.refreshState();
                }
            }, 1000);
        }

    }
}
