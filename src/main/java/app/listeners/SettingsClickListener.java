/*
 * Click handler for the settings screen whose mode, fixed at construction, chooses one of three
 * actions. Mode 0 starts background task 22 on a new thread. Mode 1 deletes the recovery folders
 * and confirms with a toast. Any other mode resets the auto-start prompt flag and opens
 * notification-listener access settings.
 */
package app.listeners;

import app.listeners.TaskRunnable;
import toast.CustomToast;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mivilin.messageseveryone.R;
import com.mivilin.messageseveryone.activities.SettingsActivity;
import com.mivilin.messageseveryone.service.MediaChatListenerService;

import java.io.File;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The task runs on a plain new thread, off the UI thread, and TaskRunnable
                // receives the activity, code 22 and no extra data.
                new Thread(new TaskRunnable(activity, 22, null)).start();
                break;

            case 1:
                Log.d("DeleteFiles", "Starting to delete recovery files...");
                String[] folders = {"WARecovery", "WBRecovery"};
                for (String folder : folders) {
                    // Both folders sit under the app-specific external files directory, and
                    // deleteRecursively is called for each name without first checking that the
                    // folder exists.
                    File file = new File(activity.getExternalFilesDir(null), folder);
                    Log.d("DeleteFiles", "Attempting to delete: " + file.getPath());
                    SettingsActivity.deleteRecursively(file);
                }
                // The button switches to its checked look and the toast shows after the loop,
                // whatever each delete did.
                activity.deleteStatus.setBackgroundResource(R.drawable.custom_rounded_button_chk);
                CustomToast.make(activity, activity.getResources().getString(R.string.recovered_files_deleted), Toast.LENGTH_SHORT, R.style.MyAppTheme).showToast();
                break;

            default: // mode 2
                SharedPreferences.Editor editor = activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit();
                // Writing false clears the "DontShowAutoStart" choice in AppPrefs, and apply saves
                // it asynchronously.
                editor.putBoolean("DontShowAutoStart", false);
                editor.apply();
                // Open the notification access settings for the listener service
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
                    intent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                            new ComponentName(activity, MediaChatListenerService.class).flattenToString());
                    // resolveActivity returns null when no installed activity handles the detail
                    // action, so the general listener list is opened instead.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                    }
                } else {
                    activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                }

        }
    }
}
