/*
 * Deferred work posted for the splash screen, with the mode choosing the job. Modes 0 and 2
 * continue the flow through SplashActivity.checkAppLock and differ only in when they log. Mode 1
 * refreshes the storage, battery and media indicators and sets the notification indicator from the
 * system's list of enabled listeners.
 */
package app.listeners;

import android.provider.Settings;
import android.util.Log;

import com.mivilin.messageseveryone.R;
import com.mivilin.messageseveryone.activities.SplashActivity;

public final class SplashTask implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashTask(SplashActivity activity, int mode) {
        this.mode = mode;

        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Log.e("SplashActivity", "Failed 8");
                SplashActivity.checkAppLock(activity);
                break;

            case 1:
                // Refresh the storage, battery and media status
                activity.updateStorageStatus();
                activity.updateBatteryStatus();
                activity.updateMediaStatus();

                String packageName = activity.getPackageName();
                // The secure setting lists enabled listeners as flattened component names, and a
                // plain substring test for the package name marks access as granted; a null value
                // falls through to the unchecked look.
                String flat = Settings.Secure.getString(activity.getContentResolver(), "enabled_notification_listeners");

                // Update the background for notification status
                if (flat != null && flat.contains(packageName)) {
                    activity.notificationStatus.setBackgroundResource(R.drawable.custom_rounded_button_chk);
                } else {
                    activity.notificationStatus.setBackgroundResource(R.drawable.custom_rounded_button_uncheck);
                }
                break;


            default: // case 2
                SplashActivity.checkAppLock(activity);
                Log.e("SplashActivity", "Failed 6");
        }
    }
}
