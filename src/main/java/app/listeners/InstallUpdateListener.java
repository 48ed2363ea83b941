/*
 * Reacts to in-app update install states for MainActivity. State 11 shows the update snackbar, and
 * state 4 unregisters the activity's installListener. Any other state is only logged.
 */
package app.listeners;

import android.util.Log;

import com.google.android.play.core.install.zza;
import com.mivilin.messageseveryone.activities.MainActivity;

public final class InstallUpdateListener implements appupdate.InstallStateListener {
    public final MainActivity activity;

    public InstallUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onStateUpdated(zza state) {
        int i = state.a;
        MainActivity mainActivity = activity;
        if (i == 11) {
            int defaultValue = MainActivity.DEFAULT_VALUE;
            mainActivity.showUpdateSnackbar();
        } else {
            if (i != 4) {
                Log.i("MainActivity", "InstallStateUpdatedListener: state: " + i);
                return;
            }
            K4.d_2 updateManager = mainActivity.appUpdateManager;
            // When no update manager is set, the unregister step is skipped.
            if (updateManager != null) {
                updateManager.c(mainActivity.installListener);
            }
        }
    }
}
