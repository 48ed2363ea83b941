package K4;

import appupdate.InstallStateListener;

/** Stand-in for Play Core's AppUpdateManager interface; c unregisters an install-state listener. */
public interface d_2 {
    void c(InstallStateListener listener);
}
