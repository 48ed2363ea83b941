package appupdate;

import com.google.android.play.core.install.zza;

/** Stand-in for Play Core's InstallStateUpdatedListener. */
public interface InstallStateListener {
    void onStateUpdated(zza state);
}
