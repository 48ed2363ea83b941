package appupdate;

import com.google.android.play.core.install.zza;

import android.app.Activity;
import java.util.ArrayList;
import tasks.PendingTask;

/** Stand-in for Play Core's AppUpdateManager: keeps install listeners; no update is ever available. */
public class UpdateManager implements K4.d_2 {
    public final ArrayList<InstallStateListener> listeners = new ArrayList<>();

    public synchronized void registerListener(InstallStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void c(InstallStateListener listener) {
        unregisterListener(listener);
    }

    public PendingTask getUpdateInfo() {
        PendingTask task = new PendingTask();
        task.complete(new UpdateInfo(1, null), null);
        return task;
    }

    public void startUpdateFlowForResult(UpdateInfo info, Activity activity, int requestCode) {
        // This starts flexibleIntent without any check, while Play Core's method returns false
        // when the update type is not allowed.
        activity.startActivityForResult(info.flexibleIntent, requestCode);
    }

    /** Installs the downloaded update: the listeners hear status 4 (INSTALLED). */
    public void completeUpdate() {
        zza installed = new zza();
        installed.a = 4;
        for (InstallStateListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdated(installed);
        }
    }
}
