package appupdate;

import android.content.Intent;

/** Stand-in for Play Core's AppUpdateInfo: availability (1 none, 2 available) and the flexible flow's intent, if allowed. */
public class UpdateInfo {
    public final int updateAvailability;
    public final Intent flexibleIntent;

    public UpdateInfo(int updateAvailability, Intent flexibleIntent) {
        this.updateAvailability = updateAvailability;
        this.flexibleIntent = flexibleIntent;
    }
}
