/*
 * Handles the settings button of an auto-start dialog. onClick tries each package and activity
 * pair in SCREENS in order and starts the first one the package manager can resolve. When none
 * resolves, it starts the app's details screen instead. It then dismisses the dialog passed in at
 * construction.
 */
package ui;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.mivilin.messageseveryone.activities.MainActivity;

/**
 * "Open settings" of the auto-start dialog (kind 1): opens the maker's auto-start screen when the
 * phone has one of the known ones, else the app's details screen, and closes the dialog.
 */
public final class AutoStartClickListener implements View.OnClickListener {
    /**
     * Each row is {package, activity class name}. Order matters because the first row that
     * resolves wins, so a phone that matches two rows gets the earlier one.
     */
    public static final String[][] SCREENS = {
            {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
            {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"}};
    public final MainActivity activity;
    public final int kind;
    public final Dialog dialog;

    public AutoStartClickListener(MainActivity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The fallback is built before the loop so it is what gets started when no row resolves.
        // The package URI names this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        for (String[] screen : SCREENS) {
            Intent candidate = new Intent().setComponent(new ComponentName(screen[0], screen[1]));
            // resolveActivity returns null when no installed activity matches the component, so
            // rows for absent screens are skipped without throwing.
            if (candidate.resolveActivity(activity.getPackageManager()) != null) {
                intent = candidate;
                break;
            }
        }
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
