package app.activity;

import android.app.Activity;

/** Stand-in for androidx ActivityCompat.requestPermissions. */
public final class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // This calls the API 23 Activity method directly, while ActivityCompat also handles older
        // releases and checks the permission names first.
        activity.requestPermissions(permissions, requestCode);
    }
}
