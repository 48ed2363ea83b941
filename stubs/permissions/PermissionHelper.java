package permissions;

import android.content.Context;

/** Stand-in for androidx ContextCompat.checkSelfPermission. */
public final class PermissionHelper {
    public static int checkSelfPermission(Context context, String permission) {
        // ContextCompat answers POST_NOTIFICATIONS before API 33 from notification settings; this
        // stub asks the context directly.
        return context.checkSelfPermission(permission);
    }
}
